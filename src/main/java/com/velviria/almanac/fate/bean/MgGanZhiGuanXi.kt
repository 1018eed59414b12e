/*
 * Groups two relation strings, a description list, a nested MgShiYi and an untyped colorBaZiPan.
 */
package com.velviria.almanac.fate.bean

data class MgGanZhiGuanXi(
    val colorBaZiPan: Any?,
    val desc: List<String>?,
    val diZhiGuanXi: String?,
    val shiYi: MgShiYi?,
    val tianGanGuanXi: String?,
    val title: String?
)
