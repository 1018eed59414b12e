/*
 * Nests a nullable list of BaZiYinYuanDecXXX entries and a nullable ColorBaZiPan under a required
 * title.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanGanQingX(
    val dec: List<BaZiYinYuanDecXXX>?,
    val pan: ColorBaZiPan?,
    val title: String
)
