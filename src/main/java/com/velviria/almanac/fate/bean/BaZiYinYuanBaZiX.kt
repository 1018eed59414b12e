/*
 * Immutable value pairing a required title with an optional list of strings.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanBaZiX(
    val dec: List<String>?,
    val title: String
)
