/*
 * Immutable value whose title is required, while its description, explanation and image are
 * optional; explanation and image are untyped.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanNegative(
    val dec: String?,
    val explain: Any?,
    val image: Any?,
    val title: String
)
