/*
 * Groups a CalendarMode with two integer image values and a text color that can be changed later.
 */
package com.velviria.almanac.base.bean.setting

import com.velviria.almanac.calendar.CalendarMode

class CalendarModeData(
    val mode: CalendarMode,
    val img: Int,
    val bgImg: Int,
    var textColor: Int
)
