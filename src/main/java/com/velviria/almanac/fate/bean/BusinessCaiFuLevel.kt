/*
 * Required title plus optional desc; levelNum is nullable, so absent differs from zero.
 */
package com.velviria.almanac.fate.bean

data class BusinessCaiFuLevel(
    val desc: String?,
    val levelNum: Int?,
    val title: String
)
