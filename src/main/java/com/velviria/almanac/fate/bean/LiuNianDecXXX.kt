/*
 * Pairs an optional title with one optional dec string; equality compares both.
 */
package com.velviria.almanac.fate.bean

data class LiuNianDecXXX(
        val dec: String?,
        val title: String?
)
