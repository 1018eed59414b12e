/*
 * Pairs a required title with an optional list of WealthDec entries.
 */
package com.velviria.almanac.fate.bean

data class WealthBuJianYiFangShi(
    val dec: List<WealthDec>?,
    val title: String
)
