/*
 * A point detail line holding an id and a title, compared by value.
 */
package com.elvonex.core.beans

data class PointDetail(val id: String, val title: String)
