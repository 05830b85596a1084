package com.elvonex.core.beans

data class Share(val title: String, val url: String)
