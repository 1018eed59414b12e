/*
 * A minimal user identity, where gender is a String and username is non-null.
 */
package com.velviria.almanac.fate.bean

data class UserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String
)
