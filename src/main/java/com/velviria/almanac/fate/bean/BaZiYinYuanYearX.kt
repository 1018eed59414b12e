/*
 * Groups a required list of BaZiYinYuanYearXX entries with optional dec strings, explain and
 * title.
 */
package com.velviria.almanac.fate.bean

data class BaZiYinYuanYearX(
    val dec: List<String>?,
    val explain: BaZiYinYuanExplain?,
    val title: String?,
    val years: List<BaZiYinYuanYearXX>
)
