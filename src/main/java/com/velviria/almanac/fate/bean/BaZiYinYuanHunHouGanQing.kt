/*
 * Pairs a required title with an optional list of BaZiYinYuanDecX entries.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanHunHouGanQing( // 婚后感情
    val dec: List<BaZiYinYuanDecX>?,
    val title: String
)
