/*
 * Combines a required WealthZuHeBaZi with an optional ColorBaZiPan, WealthGuShuShiYi and title.
 */
package com.velviria.almanac.fate.bean

data class WealthCaiYunAnalysis(
    val colorBaZiPan: ColorBaZiPan?,
    val guShuShiYi: WealthGuShuShiYi?,
    val title: String?,
    val zuHeBaZi: WealthZuHeBaZi
)
