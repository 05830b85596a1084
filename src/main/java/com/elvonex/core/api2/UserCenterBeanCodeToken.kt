package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenterBean

/**
 * Gives f0 the Code<UserCenterBean> shape that requestUserCenterBean parses.
 */
class UserCenterBeanCodeToken : k.i.k.e_2<Code<UserCenterBean>>()
