package app.almanac.model

import java.util.Calendar

/**
 * @param calendar 查看的日期
 * @param jiuGongYear 九星归元飞星星列表
 */
class JiuGongChart(
    val calendar: Calendar,
    val jiuGongYear: List<Int>?,
    val jiuGongMonth: List<Int>?,
    val jiuGongDay: List<Int>?,
    val jiuGongHour: List<Int>? = null
)
