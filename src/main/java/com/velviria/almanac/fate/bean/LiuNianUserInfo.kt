package com.velviria.almanac.fate.bean

/**
 * @param birthday 生日
 * @param gender  性别
 * @param username  用户昵称
 */
data class LiuNianUserInfo(
    val birthday: String?,
    val gender: String?,
    val username: String?
)
