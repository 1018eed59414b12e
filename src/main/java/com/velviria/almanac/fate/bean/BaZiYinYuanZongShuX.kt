/*
 * Mirrors BaZiYinYuanZongShu's fields, yet instances of the two types never compare equal.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanZongShuX(
    val dec: List<String>?,
    val title: String
)
