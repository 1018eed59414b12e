/*
 * Describes a related person's birth details; only username is non-null.
 */
package com.velviria.almanac.fate.bean

data class UserFileMan(
    val birthday: String?,
    val clear_hour: Int?,
    val gender: Int?,
    val is_solar: Int?,
    val username: String
)
