package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game

/**
 * Gives f0 the Codes<Game> shape that requestSearchGames parses.
 */
class SearchGamesCodesType : k.i.k.e_2<Codes<Game>>()
