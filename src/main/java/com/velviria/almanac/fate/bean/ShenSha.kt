package com.velviria.almanac.fate.bean

/****************************
 * 说明 ：神煞
 **************************** */
data class ShenSha(
    val mark: Int?,
    val value: String?,
)
