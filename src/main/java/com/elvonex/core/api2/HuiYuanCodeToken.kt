package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.HuiYuanBean

/**
 * Gives f0 the Code<HuiYuanBean> shape that requestMemberInfo parses.
 */
class HuiYuanCodeToken : k.i.k.e_2<Code<HuiYuanBean>>()
