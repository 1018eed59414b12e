/*
 * Wraps a nullable code, BaZiYinYuanData payload and message, each with a default.
 */
package com.velviria.almanac.fate.bean

data class ZalroMexBaZiYinYuanBean(
    val code: Int? = 0,
    val data: BaZiYinYuanData? = null,
    val message: String? = ""
)
