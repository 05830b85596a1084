/*
 * Pairs an address id with its text. Equality compares both fields.
 */
package com.elvonex.core.beans

data class Address(val id: String, val address: String)
