package com.velviria.almanac.fate.bean

/**
 * 单个元素
 */
data class CompleteUserInfoCurrentData(
    var index: Int?, //选中的index
    var text: String? = null,
    var title: String? = null,
    var is_solar: Int? = -1,
    var is_clear_hour: Int? = -1
)
