/*
 * Required username, with birthday and gender kept as optional raw strings.
 */
package com.velviria.almanac.fate.bean

data class ParentUserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String
)
