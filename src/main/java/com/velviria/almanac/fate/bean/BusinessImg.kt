package com.velviria.almanac.fate.bean

/**
 *说明：事业建议（遇到贵人）的图片描述
 */
data class BusinessImg(
    val dec: String?,
    val title: String
)
