/*
 * Builds the seven weekday header labels for a month view, starting from the user's preferred
 * first weekday. Both methods rotate through the short weekday string array. They differ only in
 * the colour pair applied to array indices 0 and 6. The preference minus one must fall in 0..6,
 * and the array must hold seven names.
 */
package app.calendar.week;

import android.content.Context;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.widget.monthview.WeekLabelLayout;

public class WeekItemFactory {
    public static WeekLabelLayout.WeekLabel[] getDyWeekItems(Context context) {
        final int weekHead = AlmanacPreferences.getWeekHead(context) - 1;
        String[] week = context.getResources().getStringArray(R.array.alc_week_short);
        // For example, a week head of 2 starts j at 1, giving week[1] to week[6] and then week[0].
        // Indices 6 and 0 then land in slots 5 and 6 and take the highlight colour.
        int j = weekHead;
        WeekLabelLayout.WeekLabel[] weekItems = new WeekLabelLayout.WeekLabel[7];
        for (int i = 0; i < 7; i++) {
            weekItems[i] = new WeekLabelLayout.WeekLabel();
            weekItems[i].label = week[j];
            weekItems[i].textColor = (j == 0 || j == 6) ? R.color.alc_dy_primary_light : R.color.alc_dy_gray;
            j += 1;
            // Wrapping with modulo 7 lets the rotation run past the end of the array back to index
            // 0.
            j %= 7;
        }
        return weekItems;
    }

    public static WeekLabelLayout.WeekLabel[] getWeekItems(Context context) {
        int weekHead = AlmanacPreferences.getWeekHead(context) - 1;
        String[] week = context.getResources().getStringArray(R.array.alc_week_short);
        int j = weekHead;
        WeekLabelLayout.WeekLabel[] weekItems = new WeekLabelLayout.WeekLabel[7];
        for (int i = 0; i < 7; i++) {
            weekItems[i] = new WeekLabelLayout.WeekLabel();
            weekItems[i].label = week[j];
            weekItems[i].textColor = (j == 0 || j == 6) ? R.color.alc_base_red : R.color.alc_base_black;
            j += 1;
            j %= 7;
        }
        return weekItems;
    }
}
