package com.velviria.almanac.fate.bean

/**
 * @ Des : 命盘解析-富贵
 */
 data class WealthShiHeFangShi(
        val dec: List<WealthDec>?,
        val title: String
)
