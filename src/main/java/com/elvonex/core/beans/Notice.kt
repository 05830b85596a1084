/*
 * One notice with an id and title. NoticeCodesType parses pages of these.
 */
package com.elvonex.core.beans

data class Notice(val id: String, val title: String)
