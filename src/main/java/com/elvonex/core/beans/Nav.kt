/*
 * A navigation entry with an id and a name. WealCodes<Nav> carries a list of these.
 */
package com.elvonex.core.beans

data class Nav(val id: String, val name: String)
