/*
 * Immutable value holder combining four nullable sections; consumers must null-check each.
 */
package com.velviria.almanac.fate.bean

data class MingGeMingPanJieDu(
    val buQuanFangAn: MingGeBuQuanFangAn?,
    val ganZhiGuanXi: MingGeGanZhiGuanXi?,
    val title: String?,
    val xiYongShenPart: MingGeXiYongShenPart?
)
