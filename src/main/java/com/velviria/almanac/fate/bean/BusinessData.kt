/*
 * Aggregates the nested business records; userInfo is required, and every other section may be
 * null.
 */
package com.velviria.almanac.fate.bean

data class BusinessData(
    val baZi: BaZi?,
    val career: BusinessCareer?,
    val order: BusinessOrder?,
    val pan: ColorBaZiPan?,
    val shiYeGuiRen: BusinessShiYeGuiRen?,
    val startBusiness: StartBusiness?,
    val userInfo: UserInfo
)
