/*
 * Pairs a required title with an optional dec string, compared by value.
 */
package com.velviria.almanac.fate.bean

data class WealthCaiYunZongShu(
    val dec: String?,
    val title: String
)
