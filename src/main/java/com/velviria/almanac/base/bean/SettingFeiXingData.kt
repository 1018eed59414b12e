package com.velviria.almanac.base.bean

/**
 * 说明： 飞星数据类
 */
data class SettingFeiXingData(
    val jiuGongYear: List<Int>?,
    val jiuGongMonth: List<Int>?,
    val jiuGongDay: List<Int>?,
    val jiuGongHour: List<Int>?,
    val ymdhIndex: IntArray
)
