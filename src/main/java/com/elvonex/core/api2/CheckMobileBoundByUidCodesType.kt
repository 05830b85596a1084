package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * 检查当前账号是否绑定手机
 */
class CheckMobileBoundByUidCodesType:SimpleParser<Code<String>>()
