/*
 * Ties an optional answer, question and questionId to a userInfo that must be present.
 */
package com.velviria.almanac.fate.bean

data class TenQuestionData(
    val answer: TenQuestionAnswer?,
    val question: String?,
    val questionId: Int?,
    val userInfo: TenQuestionUserInfo
)
