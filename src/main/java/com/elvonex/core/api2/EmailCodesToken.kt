package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<String> shape that requestEmailCodes parses.
 */
class EmailCodesToken : SimpleParser<Code<String>>()
