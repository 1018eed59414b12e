/*
 * Holds one color string and its description, nested inside WuXingResp's color lists.
 */
package com.velviria.almanac.dress.bean

data class WuXingColor(
    val color: String,
    val dec: String
)
