package com.velviria.almanac.fate.bean

/**
 * @ Des : 命盘解析-富贵-财神指导
 */
 data class WealthShenCaiZhiDao(
    val dec: List<String>?,
    val title: String
)
