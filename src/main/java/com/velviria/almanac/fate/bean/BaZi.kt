package com.velviria.almanac.fate.bean

/**
 * 说明：八字命理
 */
data class BaZi(
    val geJu: BusinessGeJu?,
    val houTian: BusinessHouTian?,
    val jieDu: BusinessJieDu?,
    val shiYe: BusinessShiYe?,
    val title: Any?,
    val xianTian: BusinessXianTian
)
