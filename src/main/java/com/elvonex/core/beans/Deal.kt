/*
 * A deal entry with an id and title. The data class supplies equality.
 */
package com.elvonex.core.beans

data class Deal(val id: String, val title: String)
