/*
 * Holds an optional WealthGeJu alongside a required, non-null WealthZongShu value.
 */
package com.velviria.almanac.fate.bean

data class WealthCaiFuGeJu(
    val geJu: WealthGeJu?,
    val zongShu: WealthZongShu
)
