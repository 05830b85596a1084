/*
 * Parses a response body into a Code wrapper holding a String.
 */
package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class CodeStringType : SimpleParser<Code<String>>()
