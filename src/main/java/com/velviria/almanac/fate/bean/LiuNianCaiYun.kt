/*
 * Holds a nullable list of LiuNianDecX entries plus a nullable title.
 */
package com.velviria.almanac.fate.bean

data class LiuNianCaiYun(
    val dec: List<LiuNianDecX>?,
    val title: String?
)
