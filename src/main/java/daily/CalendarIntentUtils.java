/*
 * Picks the calendar a screen should show from an optional incoming intent and a current calendar.
 * A nonzero long under "ext_data", read as epoch milliseconds, wins unless it falls on the same
 * day as the given calendar. Otherwise the given calendar is kept, or the current time is used
 * when it is null.
 */
package daily;

import android.content.Intent;

import java.util.Calendar;

import almanac.calendar.DateUtils;

public class CalendarIntentUtils {
    public static Calendar getDateInfoFromIntent(Calendar calendar, Intent intent) {
        long extraTime;
        label35:
        {
            if (intent != null) {
                extraTime = intent.getLongExtra("ext_data", 0L);
                // Zero is the getLongExtra default, so a missing extra and an explicit zero both
                // fall back to the given calendar.
                if (0L != extraTime) {
                    break label35;
                }

                if (calendar == null) {
                    calendar = Calendar.getInstance();
                    return calendar;
                }
            } else {
                if (calendar == null) {
                    Calendar now = Calendar.getInstance();
                    return now;
                }

                return calendar;
            }

            return calendar;
        }

        Calendar fromIntent = Calendar.getInstance();
        fromIntent.clear();
        fromIntent.setTimeInMillis(extraTime);
        if (calendar != null) {
            boolean sameDay = DateUtils.isSameDay(calendar, fromIntent);
            // On a same-day match the passed calendar is returned, so it keeps its own time of day
            // rather than the intent's.
            if (sameDay) {
                return calendar;
            }
        }

        calendar = fromIntent;
        return calendar;
    }
}
