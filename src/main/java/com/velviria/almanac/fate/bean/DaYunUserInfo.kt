/*
 * Carries a user's required name plus optional birthday and gender strings.
 */
package com.velviria.almanac.fate.bean

data class DaYunUserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String
)
