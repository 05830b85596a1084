package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * 检查账号是否绑定手机
 */
class BoundStatusCodeType:SimpleParser<Code<String>>()
