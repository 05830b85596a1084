package com.elvonex.core.listener

/**
 * The answers of AccountRepository and GameApi; a caller overrides only those it waits for.
 */
interface AccountCallback {
    /**
     * Every method has an empty default, so an answer nobody overrides is dropped without notice.
     */
    fun success(data: Any?) {}
    fun pageSuccess(data: Any?, p: Int, max_p: Int) {}
    fun error(message: String) {}
    fun failed() {}
    fun onSuccess(data: Any?) {}
    fun onPage(data: Any?, p: Int, max_p: Int) {}
    fun onDone() {}
    fun onFailure() {}
}
