/*
 * Immutable holder of one optional string and three optional string lists, all nullable.
 */
package com.velviria.almanac.fate.bean

data class BieRenYinXiang(
    val biao_ti: String?,
    val biao_xian: List<String>?,
    val jian_yi: List<String>?,
    val kan_fa: List<String>?
)
