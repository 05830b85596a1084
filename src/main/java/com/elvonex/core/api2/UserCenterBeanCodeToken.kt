package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenterBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<UserCenterBean> shape that requestUserCenterBean parses.
 */
class UserCenterBeanCodeToken : SimpleParser<Code<UserCenterBean>>()
