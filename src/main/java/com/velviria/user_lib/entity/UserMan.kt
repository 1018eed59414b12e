package com.velviria.user_lib.entity

/**
 * 用户信息
 *
 */
data class UserMan(
    var birthday: String?,
    var clear_hour: Int?,
    var gender: Int?,
    var is_solar: Int?,
    var username: String?
)
