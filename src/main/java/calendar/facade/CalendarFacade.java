/*
 * Static entry points that forward each calendar request to the calendar provider held by the
 * ModuleProviders singleton. The provider is looked up again on every call, so callers never hold
 * a reference to it.
 */
package calendar.facade;

import app.provider.ModuleProviders;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

public final class CalendarFacade {

    public static Fragment getCalendarFragment(long date, int pageIndex) {
        return ModuleProviders.getInstance().getCalendarProvider().newInstance(date, pageIndex);
    }

    public static boolean isCalendarFragment(Fragment fragment) {
        return ModuleProviders.getInstance().getCalendarProvider().isCalendarFragment(fragment);
    }

    public static void showDateCalendar(Fragment fragment, Calendar date) {
        ModuleProviders.getInstance().getCalendarProvider().showDate(fragment, date);
    }

}
