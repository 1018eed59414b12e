/*
 * Carries the same level and level_id lists as WealthPoCaiRiQi plus content, desc and untyped
 * scores; only title is non-null.
 */
package com.velviria.almanac.fate.bean

data class WealthPoCaiZhiShu(
    val content: List<String>?,
    val desc: String?,
    val level: List<String>?,
    val level_id: List<Int>?,
    val scores: Any?,
    val title: String
)
