/*
 * One gift with an id and name. GiftCodesType parses pages of these.
 */
package com.elvonex.core.beans

data class Gift(val id: String, val name: String)
