/*
 * Bundles a title, wuXing text, xiYonGShenDesc text and a nested MingGeMingCiShiYi, any of which
 * may be null.
 */
package com.velviria.almanac.fate.bean

data class MingGeXiYongShenPart(
    val mingCiShiYi: MingGeMingCiShiYi?,
    val title: String?,
    val wuXing: String?,
    val xiYonGShenDesc: String?
)
