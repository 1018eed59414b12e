/*
 * Immutable record of one question: two non-null Ints plus five nullable strings, including tag
 * and tagCode.
 */
package com.velviria.almanac.fate.bean

data class Question(
    val id: Int,
    val num: Int,
    val question: String?,
    val tag: String?,
    val tagCode: String?,
    val type: String?,
    val example: String?
)
