package oms.mmc.util;

import android.content.Context;

import oms.mmc.R;
import oms.mmc.numerology.Lunar;

/**
 * Dates as text: a solar date ("2024年5月1日") and a lunar date (year, month name, day name).
 */
public class DateStringUtils {

    /** month is 1-based. */
    public static String getFormatCalendarDateString(Context context, int year, int month, int day) {
        return year + context.getString(R.string.oms_mmc_year) + month + "月" + day + "日";
    }

    /** lunarMonth is 1 to 12; isLeap names it the leap month. */
    public static String getFormatLunarDateString(Context context, int lunarYear, int lunarMonth, int lunarDay,
                                                  boolean isLeap) {
        return lunarYear + context.getString(R.string.oms_mmc_year)
                + Lunar.getLunarMonthString(context, isLeap ? lunarMonth + 12 : lunarMonth)
                + Lunar.getLunarDayString(context, lunarDay);
    }
}
