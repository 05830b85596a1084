package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import rxhttp.wrapper.parse.SimpleParser

/**
 * 检测新消息
 */
class CheckNewMessageCodesType:SimpleParser<Code<String>>()
