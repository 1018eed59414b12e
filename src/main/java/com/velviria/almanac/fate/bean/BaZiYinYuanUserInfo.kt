/*
 * Holds three strings: birthday and gender may be null, username may not.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanUserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String
)
