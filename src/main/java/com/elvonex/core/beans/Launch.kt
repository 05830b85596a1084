/*
 * Launch content as an image string and a url string.
 */
package com.elvonex.core.beans

data class Launch(val image: String, val url: String)
