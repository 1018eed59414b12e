/*
 * Holds an optional title and an optional list of LiuNianDecXXXX entries.
 */
package com.velviria.almanac.fate.bean

data class LiuNianZongYun(
    val dec: List<LiuNianDecXXXX>?,
    val title: String?
)
