/*
 * A named parser type for replies that wrap SafetyV3 in Code.
 */
package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SafetyV3
import rxhttp.wrapper.parse.SimpleParser

class SafetyV3TypeToken : SimpleParser<Code<SafetyV3>>()
