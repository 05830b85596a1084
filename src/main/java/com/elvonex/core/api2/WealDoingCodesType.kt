package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.WealDoing
import k.i.k.e_2

/**
 * 福利活动
 */
class WealDoingCodesType:e_2<Codes<WealDoing>>()
