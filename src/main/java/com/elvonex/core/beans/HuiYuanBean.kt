/*
 * Holds a name and an expire string. Both are non-null Strings.
 */
package com.elvonex.core.beans

data class HuiYuanBean(val name: String, val expire: String)
