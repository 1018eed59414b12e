/*
 * Pairs a nullable title with a nullable list of MgDec entries.
 */
package com.velviria.almanac.fate.bean

data class MgShiShenXingContent(
    val dec: List<MgDec>?,
    val title: String?
)
