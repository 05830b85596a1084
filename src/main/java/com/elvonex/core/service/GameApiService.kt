/*
 * Declares the game catalogue lookups: hot, new, ad, ranked and per-category lists, categories,
 * single games and gift codes. Each takes its query values plus an AccountCallback for the result
 * and returns nothing itself.
 */
package com.elvonex.core.service

import com.elvonex.core.listener.AccountCallback

/**
 * The catalogue calls of GameApi.
 */
interface GameApiService {
    fun getHotGames(listener: AccountCallback)
    fun getNewGames(page: Int, listener: AccountCallback)
    fun getCategories(listener: AccountCallback)
    fun getGameInfoById(id: Int, listener: AccountCallback)
    fun getGiftCode(id: String, listener: AccountCallback)
    fun getAdGames(listener: AccountCallback)
    fun getRankGames(t: Int, type: Int, page: Int, listener: AccountCallback)
    fun getCategoryGames(type: Int, page: Int, listener: AccountCallback)
}
