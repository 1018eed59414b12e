/*
 * Title with a list of text lines; the list and each line may be null.
 */
package com.velviria.almanac.fate.bean

data class MingGeMingCiShiYi(
    val dec: List<String?>?,
    val title: String?
)
