package com.velviria.almanac.fate.bean

/**
 * 格
 * tag : 天乙贵人格
 * count : 1
 */
data class MingGeShiShenXingX(
    val count: String?,
    val name: String?,
    val tag: String?,
)
