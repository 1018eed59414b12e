/*
 * Carries a user's birthday, gender and username, each of which may be null.
 */
package com.velviria.almanac.fate.bean

data class MingGeUserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String?
)
