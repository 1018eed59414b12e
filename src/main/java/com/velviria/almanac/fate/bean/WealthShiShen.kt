package com.velviria.almanac.fate.bean

/**
 * @ Des : 命盘解析-富贵-流时--中-天干对照表-十神
 */
 data class WealthShiShen(
        val color: String?,
        val mark: Int?,
        val tag: Any?,
        val value: String?,
        val wuxing: String
)
