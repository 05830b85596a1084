/*
 * Gives toParser a Code<String> shape for replies with string data.
 */
package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

class StringCodeTypeToken : SimpleParser<Code<String>>()
