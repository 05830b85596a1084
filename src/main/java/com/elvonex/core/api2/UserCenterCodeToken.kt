package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserCenter

/**
 * Gives f0 the Code<UserCenter> shape that requestUserCenter parses.
 */
class UserCenterCodeToken : k.i.k.e_2<Code<UserCenter>>()
