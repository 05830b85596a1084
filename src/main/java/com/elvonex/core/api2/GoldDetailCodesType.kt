package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import k.i.k.e_2

/**
 * 金币明细
 */
class GoldDetailCodesType:e_2<Codes<GoldDetail>>()
