/*
 * Holds an id and title, delivered to requestTaskTop's callback when code is 1.
 */
package com.elvonex.core.beans

data class TaskTop(val id: String, val title: String)
