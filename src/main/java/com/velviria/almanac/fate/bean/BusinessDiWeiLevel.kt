/*
 * Titled level record carrying an optional desc text and a nullable levelNum.
 */
package com.velviria.almanac.fate.bean

data class BusinessDiWeiLevel(
    val desc: String?,
    val levelNum: Int?,
    val title: String
)
