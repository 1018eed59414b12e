/*
 * Immutable value with a required title, an optional dec list and an optional pan.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanBaZi(
    val dec: List<BaZiYinYuanDec>?,
    val pan: ColorBaZiPan?,
    val title: String
)
