package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;

import com.velviria.alg.lunar.LunarConverter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings of the prayer altar. Days are written "yyyy-MM-dd"; server times are in seconds.
 */
public class DateUtil {

    private static final String DAY = "yyyy-MM-dd";

    /** Today's day of the lunar month, 1 to 30. */
    public static int getCurLunarDay() {
        return LunarConverter.solarToLundar(Calendar.getInstance()).getLunarDay();
    }

    public static String getFormatString(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String dateToStr(Date date) {
        return getFormatString(DAY, date);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getStringDateShort() {
        return dateToStr(new Date());
    }

    /**
     * Today as "yyyy-MM-dd", the form getTwoDay parses (the wish lists count days from it) and the
     * daily flags in the preferences are kept in.
     */
    public static String getYYYYMMDate() {
        return getFormatString(DAY, new Date());
    }

    public static boolean isToday(String day) {
        return getStringDateShort().equals(day);
    }

    /**
     * The day of a time in seconds, as "yyyy-MM-dd".
     */
    public static String getStringDate(Context context, Long timeSeconds) {
        return dateToStr(new Date((timeSeconds == null ? 0L : timeSeconds) * 1000L));
    }

    /**
     * Days from day2 to day1 (both "yyyy-MM-dd"), as text; "" when either does not parse.
     */
    public static String getTwoDay(String day1, String day2) {
        SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.getDefault());
        try {
            long diff = format.parse(day1).getTime() - format.parse(day2).getTime();
            return String.valueOf(Math.round(diff / (24 * 60 * 60 * 1000.0)));
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Time left until endTime (milliseconds), as "2天03:04:05", or "03:04:05" under a day; 0 once
     * past.
     */
    public static String getEndTimeForNow(long endTime) {
        long left = Math.max(0, endTime - System.currentTimeMillis()) / 1000;
        long days = left / (24 * 3600);
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", left / 3600 % 24, left / 60 % 60, left % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
