/*
 * Holds a title and three optional parts; callers must handle any field being null.
 */
package com.velviria.almanac.fate.bean

data class MingPanJieDu(
    val buQuanFangAn: MgBuQuanFangAn?,
    val ganZhiGuanXi: MgGanZhiGuanXi?,
    val title: String?,
    val xiYongShenPart: MgXiYongShenPart?
)
