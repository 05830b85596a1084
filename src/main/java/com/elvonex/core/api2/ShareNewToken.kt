package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ShareNewBean

/**
 * Gives f0 the Code<ShareNewBean> shape that requestShareFriend parses.
 */
class ShareNewToken : k.i.k.e_2<Code<ShareNewBean>>()
