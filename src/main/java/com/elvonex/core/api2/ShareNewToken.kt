package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.ShareNewBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * Gives toParser the Code<ShareNewBean> shape that requestShareFriend parses.
 */
class ShareNewToken : SimpleParser<Code<ShareNewBean>>()
