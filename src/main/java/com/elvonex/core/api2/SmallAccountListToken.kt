package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Codes<SmallAccountGame> shape that requestSmallAccountSelect parses.
 */
class SmallAccountListToken : SimpleParser<Codes<SmallAccountGame>>()
