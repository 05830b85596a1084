/*
 * A gold detail line holding an id and a title, compared by value.
 */
package com.elvonex.core.beans

data class GoldDetail(val id: String, val title: String)
