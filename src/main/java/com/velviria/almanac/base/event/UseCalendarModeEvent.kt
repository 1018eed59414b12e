package com.velviria.almanac.base.event

import com.velviria.almanac.calendar.CalendarMode

/**
 * 换用了日历样式
 */
class UseCalendarModeEvent(val mode: CalendarMode)
