package com.elvonex.core.api2

import com.elvonex.core.beans.Code

/**
 * Gives f0 the Code<String> shape that requestEmailCodes parses.
 */
class EmailCodesToken : k.i.k.e_2<Code<String>>()
