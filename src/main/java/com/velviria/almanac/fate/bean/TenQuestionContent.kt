/*
 * Pairs a title that must not be null with an optional list of dec strings.
 */
package com.velviria.almanac.fate.bean

data class TenQuestionContent(
    val dec: List<String>?,
    val title: String
)
