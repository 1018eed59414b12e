/*
 * Immutable data holder with three nullable parts and one required zongShu summary.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanZhengYuan(
    val teZhen: BaZiYinYuanTeZhen?,
    val title: String?,
    val year: BaZiYinYuanYearX?,
    val zongShu: BaZiYinYuanZongShuX
)
