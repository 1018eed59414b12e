/*
 * Pairs a key with a nullable DaYunYearDec value, an unlock flag and an optional intro that
 * defaults to null.
 */
package com.velviria.almanac.fate.bean

data class DaYunAnalyse(
    val isUnLock: Boolean,
    val key: String?,
    val value: DaYunData.DaYunYearDec?,
    val intro: String? = null
)
