package com.elvonex.core.api2

import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes
import rxhttp.wrapper.parse.SimpleParser

/**
 * 福利导航
 */
class WealNavCodesType:SimpleParser<WealCodes<Nav>>()
