package com.velviria.almanac.fate.bean

/**
 * 流年流运
 */
data class RangeQuataTor(
    var content: String?,
    var surplusDays: Int?,
    var tag: String?,
    var tagLevel: Int?,
    var title: String?,
    var totalDays: Int?
)
