package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Codes<Discuss> shape that requestDiscusses parses.
 */
class DiscussCodesType : SimpleParser<Codes<Discuss>>()
