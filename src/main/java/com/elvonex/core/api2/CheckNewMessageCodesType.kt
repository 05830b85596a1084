package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import k.i.k.e_2

/**
 * 检测新消息
 */
class CheckNewMessageCodesType:e_2<Code<String>>()
