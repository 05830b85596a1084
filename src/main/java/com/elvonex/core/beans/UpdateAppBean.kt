/*
 * Holds a Long versionCode with a url, so codes compare as numbers.
 */
package com.elvonex.core.beans

data class UpdateAppBean(val versionCode: Long, val url: String)
