package com.velviria.almanac.almanac.bean

import com.velviria.almanac.base.bean.setting.FeiXingMode

import java.util.Calendar

/**
 * <p>
 * Description：飞星
 */

class FeiXingData(
        val mode: FeiXingMode,
        val calendar: Calendar,
        val jiuGongYear: List<Int>?,
        val jiuGongMonth: List<Int>?,
        val jiuGongDay: List<Int>?,
        val jiuGongHour: List<Int>?,
        val ymdhIndex: IntArray
)
