package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss

/**
 * Gives f0 the Codes<Discuss> shape that requestDiscusses parses.
 */
class DiscussCodesType : k.i.k.e_2<Codes<Discuss>>()
