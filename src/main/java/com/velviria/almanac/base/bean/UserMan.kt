/*
 * Plain data holder for a person's birth details, gender and username.
 */
package com.velviria.almanac.base.bean

data class UserMan(
        var birthday: String?,
        var clear_hour: Int?,
        var gender: Int?,
        var is_solar: Int?,
        var username: String?
)
