/*
 * Holds a required title plus an optional dec list and pan.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanYinYuanX(
    val dec: List<BaZiYinYuanDecXXXX>?,
    val pan: ColorBaZiPan?,
    val title: String
)
