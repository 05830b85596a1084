package com.elvonex.core.api2

import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealCodes
import k.i.k.e_2

/**
 * 福利导航
 */
class WealNavCodesType:e_2<WealCodes<Nav>>()
