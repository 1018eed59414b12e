package com.velviria.almanac.fate.bean

/**
 * 起大运
 */
data class DaYunQiDaYun(
        val baZiDaYun: String?,
        val mingCiShiYi: DaYunMingCiShiYi?,
        val title: String
)
