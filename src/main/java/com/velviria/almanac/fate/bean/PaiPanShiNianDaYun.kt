package com.velviria.almanac.fate.bean

/**
 * 十年大运中的一步
 */
data class PaiPanShiNianDaYun(
    val title: String?,
    val dec: List<String>?
)
