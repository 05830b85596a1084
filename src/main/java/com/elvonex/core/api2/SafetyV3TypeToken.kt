package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SafetyV3
import k.i.k.e_2

/**
 * Named subclass keeping Code<SafetyV3> as a runtime type for parsing.
 */
class SafetyV3TypeToken : e_2<Code<SafetyV3>>()
