/*
 * Pairs a nullable title with a nullable list of description strings.
 */
package com.velviria.almanac.fate.bean

data class MgShiYi(
    val dec: List<String>?,
    val title: String?
)
