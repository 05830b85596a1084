package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import rxhttp.wrapper.parse.SimpleParser

/**
 * 福利活动
 */
class WealDoingCodesType:SimpleParser<Codes<WealDoing>>()
