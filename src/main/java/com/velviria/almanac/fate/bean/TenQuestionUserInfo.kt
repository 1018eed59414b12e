/*
 * Holds a user's name, birthday, gender and tags; only username is non-null.
 */
package com.velviria.almanac.fate.bean

data class TenQuestionUserInfo(
    val birthday: String?,
    val gender: String?,
    val tags: List<String?>?,
    val username: String
)
