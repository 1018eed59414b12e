/*
 * User details carried in HealthData; only username is non-nullable, birthday and gender may be
 * null.
 */
package com.velviria.almanac.fate.bean

data class HealthUserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String
)
