/*
 * Holds a chart, relation strings, description lines and an explanation; all nullable.
 */
package com.velviria.almanac.fate.bean

data class MingGeGanZhiGuanXi(
    val colorBaZiPan: ColorBaZiPan?,
    val desc: List<String?>?,
    val diZhiGuanXi: String?,
    val shiYi: MingGeShiYi?,
    val tianGanGuanXi: String?,
    val title: String?
)
