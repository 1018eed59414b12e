package com.velviria.almanac.perpetualcalendar.view.monthview;

import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;

/**
 * Told of the day that MonthView picks: the one tapped, or the one marked selected while drawing.
 */
public interface DatePickedListener {
    void onDatePicked(CalendarDayInfo dayInfo);
}
