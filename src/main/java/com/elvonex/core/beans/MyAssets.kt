/*
 * Gold and point amounts, both kept as Strings rather than numbers.
 */
package com.elvonex.core.beans

data class MyAssets(val gold: String, val point: String)
