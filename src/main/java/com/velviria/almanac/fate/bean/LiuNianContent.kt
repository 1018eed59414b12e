/*
 * Carries a nullable list of strings together with a nullable title.
 */
package com.velviria.almanac.fate.bean

data class LiuNianContent(
    val dec: List<String>?,
    val title: String?
)
