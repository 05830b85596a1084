/*
 * Holds a title with its content. As a data class it gets value equality.
 */
package com.elvonex.core.beans

data class AboutInfo(val title: String, val content: String)
