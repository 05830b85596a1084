/*
 * One discussion with an id and content. DiscussCodesType parses pages of these.
 */
package com.elvonex.core.beans

data class Discuss(val id: String, val content: String)
