package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import k.i.k.e_2

/**
 * 检查当前账号是否绑定手机
 */
class CheckMobileBoundByUidCodesType:e_2<Code<String>>()
