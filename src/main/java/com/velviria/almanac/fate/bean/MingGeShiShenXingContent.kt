package com.velviria.almanac.fate.bean

/**
 * 各种神的格
 * dec 每种事的逻辑 比如12神的生肖 或者每月的长生之类的
 */
data class MingGeShiShenXingContent(
    val dec: List<MingGeDec>?,
    val title: String?,
)
