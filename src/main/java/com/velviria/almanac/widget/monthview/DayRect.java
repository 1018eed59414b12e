/*
 * Pairs a day's calendar info with the Rect it occupies, in public mutable fields assigned without
 * any checks.
 */
package com.velviria.almanac.widget.monthview;

import android.graphics.Rect;

import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;

public class DayRect {
    public CalendarDayInfo dayInfo;
    public Rect rect;

    public DayRect(CalendarDayInfo calendarDayInfo, Rect rect) {
        this.dayInfo = calendarDayInfo;
        this.rect = rect;
    }
}
