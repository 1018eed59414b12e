/*
 * Title plus a list of lines, where the list or any entry can be null.
 */
package com.velviria.almanac.fate.bean

data class MingGeMingCiShiYiX(
    val dec: List<String?>?,
    val title: String?
)
