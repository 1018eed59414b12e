package com.velviria.almanac.fate.bean

/**
 * 大运排盘
 */
data class DaYunPaiPan(
        val colorBaZiPan: ColorBaZiPan?,
        val daYunZouShi: List<String>?,
        val daYunZouShiLevel: List<Int>?,
        val qiDaYun: DaYunQiDaYun?,
        val title: Any
)
