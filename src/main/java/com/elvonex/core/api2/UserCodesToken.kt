package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<String> shape that requestUserCodes parses.
 */
class UserCodesToken : SimpleParser<Code<String>>()
