package com.velviria.almanac.fate.bean

/**
 * @ Des : 命盘解析-富贵-天干---地支之间的关系
 */
 data class WealthTgdz(
        val color: String?,
        val mark: Int?,
        val tag: Any?,
        val value: String?,
        val wuxing: String
)
