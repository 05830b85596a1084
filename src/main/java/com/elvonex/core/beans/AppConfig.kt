/*
 * One configuration entry as a name and value, both Strings.
 */
package com.elvonex.core.beans

data class AppConfig(val name: String, val value: String)
