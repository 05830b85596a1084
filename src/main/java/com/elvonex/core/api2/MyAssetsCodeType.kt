/*
 * Parser that reads a response body as Code wrapping MyAssets.
 */
package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import rxhttp.wrapper.parse.SimpleParser

class MyAssetsCodeType:SimpleParser<Code<MyAssets>>()
