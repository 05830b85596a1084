package com.elvonex.core.api2

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame

/**
 * Gives f0 the Codes<SmallAccountGame> shape that requestSmallAccountSelect parses.
 */
class SmallAccountListToken : k.i.k.e_2<Codes<SmallAccountGame>>()
