/*
 * Value holder pairing a required title with a nullable list of strings.
 */
package com.velviria.almanac.fate.bean

data class BusinessBadCareer(
    val dec: List<String>?,
    val title: String
)
