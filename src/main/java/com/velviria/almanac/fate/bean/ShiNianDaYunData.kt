package com.velviria.almanac.fate.bean

/****************************
 * 说明 ：十年大运数据
 **************************** */
data class ShiNianDaYunData(
    val shiniandayun: JinSuanDaYunData?
)
