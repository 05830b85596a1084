package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<String> shape that requestLogin parses.
 */
class LoginCodeToken : SimpleParser<Code<String>>()
