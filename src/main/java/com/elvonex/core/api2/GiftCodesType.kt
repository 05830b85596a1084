package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Gift

/**
 * Gives f0 the Codes<Gift> shape that requestGifts parses.
 */
class GiftCodesType : k.i.k.e_2<Codes<Gift>>()
