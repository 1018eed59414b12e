/*
 * Holds a title that must be non-null and a nullable list of strings in dec.
 */
package com.velviria.almanac.fate.bean

data class DaYunMingCiShiYi(
    val dec: List<String>?,
    val title: String
)
