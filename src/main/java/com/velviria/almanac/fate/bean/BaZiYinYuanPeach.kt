/*
 * Holds separate negative and positive groups of YinYuanPeach entries, each with its own count and
 * description, plus an optional pan and a required title.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanPeach(
    val negative: List<YinYuanPeach>?,
    val negativeCount: Double?,
    val negativeDesc: String?,
    val pan: ColorBaZiPan?,
    val positive: List<YinYuanPeach>?,
    val positiveCount: Double?,
    val positiveDesc: String?,
    val title: String
)
