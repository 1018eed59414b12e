/*
 * Formats dates and builds weekday label arrays that start from the first day of the week stored
 * in AlmanacPreferences. getWeekNames and getWidgetWeekDaysLable rotate a seven-entry array so
 * that index 0 holds the configured week head; the _e and _s variants only load the long or short
 * resource array and pass it to that rotation.
 */
package almanac.calendar;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AlmanacTextUtils {

    public static String getFormatString(String format, Date date) {
        // An invalid pattern or a null date throws here, and the exception is printed and turned
        // into an empty string.
        try {
            SimpleDateFormat f = new SimpleDateFormat(format);
            return f.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String[] getWeekNames(Context c) {
        int mWeekStart = AlmanacPreferences.getWeekHead(c);

        String[] mWeekNames = c.getResources().getStringArray(R.array.alc_week_short);
        String[] weeks = new String[mWeekNames.length];

        // The week head is read as 1-based, so it must be 1 to 7: k starts at head minus 1 and
        // wraps modulo 7. For example, head 2 reads source indices 1, 2, 3, 4, 5, 6 and then 0.
        for (int i = 0, k = mWeekStart - 1; i < 7; i++, k++, k %= 7) {
            weeks[i] = mWeekNames[k];
        }

        return weeks;
    }

    public static String[] getWidgetWeekDaysLable(Context context, String[] keys) {
        int heads = AlmanacPreferences.getWeekHead(context);
        String[] labels = new String[7];

        // keys must hold at least seven entries, and only the first seven are used.
        for (int i = 0, k = heads - 1; i < 7; i++, k++, k %= 7) {
            labels[i] = keys[k];
        }

        return labels;
    }


    public static String[] getWidgetWeekDaysLable_e(Context context, Resources res) {
        String[] keys = res.getStringArray(R.array.alc_data_week_days_e);
        return getWidgetWeekDaysLable(context, keys);
    }

    public static String[] getWidgetWeekDaysLable_s(Context context, Resources res) {
        String[] keys = res.getStringArray(R.array.alc_data_week_days_s);
        return getWidgetWeekDaysLable(context, keys);
    }

}
