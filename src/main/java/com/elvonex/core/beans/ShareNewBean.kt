/*
 * A share entry holding a title and a url, both non-null Strings.
 */
package com.elvonex.core.beans

data class ShareNewBean(val title: String, val url: String)
