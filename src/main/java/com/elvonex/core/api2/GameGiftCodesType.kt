package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GameGift
import k.i.k.e_2

/**
 * 获取礼包
 */
class GameGiftCodesType:e_2<Codes<GameGift>>()
