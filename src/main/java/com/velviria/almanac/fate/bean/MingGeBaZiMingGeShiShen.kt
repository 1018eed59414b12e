package com.velviria.almanac.fate.bean

/**
 * 文件说明：命格八字，命局十神信息，包括命局十神星及十神内容列表。
 */
data class MingGeBaZiMingGeShiShen(
    val shiShenXing: MingGeShiShenXing?,
    val shiShenXingContentList: List<MingGeShiShenXingContent>?,
    val title: String?
)
