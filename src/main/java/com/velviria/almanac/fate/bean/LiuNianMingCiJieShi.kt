/*
 * Holds one optional title with an optional list of description strings.
 */
package com.velviria.almanac.fate.bean

data class LiuNianMingCiJieShi(
    val dec: List<String>?,
    val title: String?
)
