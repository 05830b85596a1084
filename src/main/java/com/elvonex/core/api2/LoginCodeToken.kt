package com.elvonex.core.api2

import com.elvonex.core.beans.Code

/**
 * Gives f0 the Code<String> shape that requestLogin parses.
 */
class LoginCodeToken : k.i.k.e_2<Code<String>>()
