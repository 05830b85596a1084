package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift
import rxhttp.wrapper.parse.SimpleParser

/**
 * 获取礼包
 */
class GameGiftCodesType:SimpleParser<Codes<GameGift>>()
