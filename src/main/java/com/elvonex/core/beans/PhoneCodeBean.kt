/*
 * Holds a code string with its name. Equality compares both fields.
 */
package com.elvonex.core.beans

data class PhoneCodeBean(val code: String, val name: String)
