/*
 * Wraps a nullable TenQuestionData payload with a nullable code and a non-null message.
 */
package com.velviria.almanac.fate.bean

data class TenQuestionBean(
    val code: Int?,
    val data: TenQuestionData?,
    val message: String
)
