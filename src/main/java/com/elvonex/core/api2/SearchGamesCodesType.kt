package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Codes<Game> shape that requestSearchGames parses.
 */
class SearchGamesCodesType : SimpleParser<Codes<Game>>()
