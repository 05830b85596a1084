package com.elvonex.core.api2

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.MyAssets
import k.i.k.e_2

/**
 * Code<MyAssets> is fixed in the supertype, which a subclass keeps readable at runtime.
 */
class MyAssetsCodeType:e_2<Code<MyAssets>>()
