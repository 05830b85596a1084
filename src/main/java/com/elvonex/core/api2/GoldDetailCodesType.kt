package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import rxhttp.wrapper.parse.SimpleParser

/**
 * 金币明细
 */
class GoldDetailCodesType:SimpleParser<Codes<GoldDetail>>()
