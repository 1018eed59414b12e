package com.velviria.almanac.fate.bean

/**
 * @ Des : 命盘解析-富贵
 */
 data class WealthShiYi(
        val dec: List<String>?,
        val title: String
)
