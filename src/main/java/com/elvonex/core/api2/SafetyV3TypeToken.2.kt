package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SafetyV3

/**
 * Gives f0 the Code<SafetyV3> shape that requestSafety parses.
 */
class SafetyV3TypeToken : k.i.k.e_2<Code<SafetyV3>>()
