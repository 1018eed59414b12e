/*
 * Pairs a required title with an optional list of BaZiYinYuanDecXX entries.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanHunHouShengHuo(
    val dec: List<BaZiYinYuanDecXX>?,
    val title: String
)
