/*
 * Implements CalendarService as a service registered with ARouter. It opens the calendar preview
 * and detail activities, creates CalendarFragment instances and passes a date to a fragment only
 * when that fragment is a CalendarFragment.
 */
package com.velviria.almanac.perpetualcalendar;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity;
import com.velviria.almanac.perpetualcalendar.activity.CalendarPreviewActivity;

import java.util.Calendar;

import calendar.api.CalendarService;

/**
 * Callers find this implementation through ARouter by this path.
 */
@Route(path = "/calendar/service/main")
public class CalendarServiceImpl implements CalendarService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openCalendarPreview(Context context, int milliseconds) {
        CalendarPreviewActivity.start(context, milliseconds);
    }

    @Override
    public void openProCalendar(Context context, int eventsType, long millis) {
        CalendarDetailActivity.start(context, eventsType, millis);
    }

    /**
     * Any params are ignored; each call returns a new CalendarFragment.
     */
    @Override
    public Fragment newInstance(Object... params) {
        return new CalendarFragment();
    }

    @Override
    public boolean isCalendarFragment(Fragment fragment) {
        // instanceof is already false for null, so the null check does not change the result.
        return fragment!= null && fragment instanceof CalendarFragment;
    }

    @Override
    public void showDate(Fragment fragment, Calendar calendar) {
        // Fragments of any other type are left unchanged, with no error.
        if (isCalendarFragment(fragment)) {
            ((CalendarFragment)fragment).showDate(calendar);
        }
    }
}
