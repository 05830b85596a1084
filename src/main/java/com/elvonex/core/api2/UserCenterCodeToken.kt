package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<UserCenter> shape that requestUserCenter parses.
 */
class UserCenterCodeToken : SimpleParser<Code<UserCenter>>()
