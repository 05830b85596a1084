package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Codes<Gift> shape that requestGifts parses.
 */
class GiftCodesType : SimpleParser<Codes<Gift>>()
