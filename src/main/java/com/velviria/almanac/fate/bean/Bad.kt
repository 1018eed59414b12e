package com.velviria.almanac.fate.bean

/**
 * 今日不利的一项
 */
data class Bad(
    var dec: String?,
    var title: String?
)
