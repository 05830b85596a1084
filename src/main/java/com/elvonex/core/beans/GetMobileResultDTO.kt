package com.elvonex.core.beans

/**
 * 获取手机号码返回的数据结构对象
 * @param mobile 手机号码
 */
data class GetMobileResultDTO(
    val mobile: String
)
