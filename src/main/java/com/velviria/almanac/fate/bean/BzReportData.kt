/*
 * Groups a report's title and description with its chart sections and a nullable list of report
 * entries.
 */
package com.velviria.almanac.fate.bean

data class BzReportData(
    val self: Self?,
    val daYunMingPan: DaYunMingPan?,
    val desc: String?,
    val liuNianQuataTor: LiuNianQuataTor?,
    val liuYueQuataTor: LiuYueQuataTor?,
    val title: String?,
    val xianTianMingPan: XianTianMingPan?,
    val list: List<BzReport>?
)
