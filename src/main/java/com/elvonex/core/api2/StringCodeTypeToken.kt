package com.elvonex.core.api2

import com.elvonex.core.beans.Code

/**
 * Same Code<String> shape as EmailCodesToken and UserCodesToken.
 */
class StringCodeTypeToken : k.i.k.e_2<Code<String>>()
