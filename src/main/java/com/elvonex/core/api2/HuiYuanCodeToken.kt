package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HuiYuanBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<HuiYuanBean> shape that requestMemberInfo parses.
 */
class HuiYuanCodeToken : SimpleParser<Code<HuiYuanBean>>()
