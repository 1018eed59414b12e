package com.velviria.almanac.fate.bean

/**
 * 文件说明：基本八字格局，关键字段地支
 */
data class MgZhiShen(
    val color: String?,
    val mark: String?,
    val subValue: String?,
    val tag: Any?,
    val value: String?,
    val wuxing: String?,
    val zangGan: String?
)
