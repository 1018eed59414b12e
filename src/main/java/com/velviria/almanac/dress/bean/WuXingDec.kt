/*
 * One description entry: title, text lines, tags and its wuXingId.
 */
package com.velviria.almanac.dress.bean

data class WuXingDec(
    val dec: List<String>?,
    val tag: List<String>?,
    val title: String?,
    val wuXingId: Int
)
