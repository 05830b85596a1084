package com.elvonex.core.beans

/**
 * A page of group chats plus the recommended ones (tuijian).
 */
data class GroupChat(val p: Int, val max_p: Int, val list: ArrayList<GroupChatItem>, val tuijian: ArrayList<GroupChatItem>)
