/*
 * Immutable per-year record; only year is non-null, and liuNian is untyped Any?.
 */
package com.velviria.almanac.fate.bean

data class WealthDaYun(
    val liuNian: Any?,
    val shiShen: String?,
    val shiShenColor: String?,
    val tgdz: List<AnalyseCauseData.Tgdz>?,
    val year: Int
)
