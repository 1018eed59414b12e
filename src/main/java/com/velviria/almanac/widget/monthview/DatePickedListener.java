/*
 * Callback that receives a picked day together with its isPx and forceJump flags and an optional
 * jump action.
 */
package com.velviria.almanac.widget.monthview;

import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.base.bean.DateJumpAction;

import javax.annotation.Nullable;

public interface DatePickedListener {
	public void onDatePicked(CalendarDayInfo dayInfo, boolean isPx, boolean forceJump, @Nullable DateJumpAction jumpAction);
}
