/*
 * Pairs an optional title with one optional dec string.
 */
package com.velviria.almanac.fate.bean

data class LiuNianDecX(
        val dec: String?,
        val title: String?
)
