/*
 * Holds a record of text and numeric fields; zhengCaiYun alone is a non-null Int.
 */
package com.velviria.almanac.fate.bean

data class WealthGeJu(
    val analysis: String?,
    val level: String?,
    val levelId: Int?,
    val louCaiId: Int?,
    val louCaiZhiShu: String?,
    val pianCaiYun: Int?,
    val tag: String?,
    val title: String?,
    val zhengCaiYun: Int,
)
