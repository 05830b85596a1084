/*
 * One group chat entry. GroupChat holds lists of these for paging and recommendations.
 */
package com.elvonex.core.beans

data class GroupChatItem(val id: String, val name: String)
