/*
 * Wraps a nullable code and ShiNianDaYunData payload, but its message cannot be null.
 */
package com.velviria.almanac.fate.bean

data class ZalroMexDaYunBean(
    val code: Int?,
    val data: ShiNianDaYunData?,
    val message: String
)
