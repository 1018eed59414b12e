package com.velviria.almanac.base.bean

//的返回授权结果数据
data class WebPayData(
        var payStatus: Int? = null,
        var orderId: String? = null
)
