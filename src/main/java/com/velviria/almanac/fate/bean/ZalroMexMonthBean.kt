package com.velviria.almanac.fate.bean

/**
 * 本月命势
 */
data class ZalroMexMonthBean(
    val month: Month? = null,
    val paiPan: ColorBaZiPan? = null
)
