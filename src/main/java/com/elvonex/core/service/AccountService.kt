/*
 * Declares the account operations as calls that return nothing and report back asynchronously.
 * loginByQqWx takes a lambda that receives the raw Code<String> envelope, and every other method
 * takes an AccountCallback as its last argument.
 */
package com.elvonex.core.service

import com.elvonex.core.beans.Code
import com.elvonex.core.listener.AccountCallback

/**
 * The account calls of AccountRepository.
 */
interface AccountService {
    fun login(name: String, password: String, listener: AccountCallback)
    fun sendMobileCode(phone: String, type: Int, listener: AccountCallback)
    /**
     * password and invite may be null. The listener sees the whole envelope, including its code
     * and message.
     */
    fun loginByQqWx(openid: String, type: String, password: String?, invite: String?, listener: (Code<String>) -> Unit)
    fun removeMobile(phone: String, code: String, sessionid: String, listener: AccountCallback)
    fun getMyBind(listener: AccountCallback)
    fun sendBindEmailCode(email: String, listener: AccountCallback)
    /**
     * phone and email are both nullable, so the caller passes whichever one the code was sent to.
     */
    fun resetPassword(phone: String?, email: String?, code: String, sessionid: String, password: String, listener: AccountCallback)
    fun smallSearch(listener: AccountCallback)
    /**
     * type chooses the order list and page selects which page of it is returned.
     */
    fun getMyOrder(type: Int, page: Int, listener: AccountCallback)
    fun sendBindCode(phone: String, listener: AccountCallback)
    fun getMyAddress(listener: AccountCallback)
    fun getRealNameInfo(value: String, listener: AccountCallback)
    fun deleteAddress(id: String, listener: AccountCallback)
    fun addAddress(value: String, listener: AccountCallback)
    fun sendEmailCode(email: String, type: Int, listener: AccountCallback)
    fun removeEmail(email: String, code: String, sessionid: String, listener: AccountCallback)
    fun getAccountInfo(listener: AccountCallback)
    /**
     * Here code is an Int, whereas removeMobile and resetPassword take it as a String.
     */
    fun bindPhone(phone: String, code: Int, sessionid: String, listener: AccountCallback)
    fun bindEmail(email: String, code: Int, sessionid: String, listener: AccountCallback)
    fun editPassword(oldPassword: String, password: String, rePassword: String, listener: AccountCallback)
    fun addFavorite(id: String, type: Int, listener: AccountCallback)
    fun getMyCollect(type: Int, page: Int, listener: AccountCallback)
    fun removeFavorite(id: String, type: Int, listener: AccountCallback)
}
