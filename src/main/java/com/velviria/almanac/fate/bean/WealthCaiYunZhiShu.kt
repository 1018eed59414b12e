/*
 * Carries a required title plus optional content, desc, untyped level entries, level ids and
 * integer scores.
 */
package com.velviria.almanac.fate.bean

data class WealthCaiYunZhiShu(
    val content: List<String>?,
    val desc: String?,
    val level: List<Any>?,
    val level_id: List<Int>?,
    val scores: List<Int>?,
    val title: String
)
