package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import k.i.k.e_2

/**
 * 检查账号是否绑定手机
 */
class BoundStatusCodeType:e_2<Code<String>>()
