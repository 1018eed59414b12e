package app.almanac.model

import java.util.Calendar

/**
 * 日历基本参数
 */
class FestivalEntry(
    val type: Int,
    val label: String,
    val calendar: Calendar = Calendar.getInstance(),
    val fesId: String = ""
)
