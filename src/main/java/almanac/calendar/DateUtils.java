/*
 * Static helpers that turn Calendar objects, millisecond values and second-based timestamps into
 * formatted strings, day boundaries, and day, hour, month or year differences, and that compare
 * dates by their calendar fields. Every SimpleDateFormat is built fresh inside the call, so no
 * formatter state is kept between calls or threads. Most helpers read fields in the default time
 * zone. Some methods take seconds and multiply or divide by 1000, while others take milliseconds,
 * so callers must pass the unit each method expects. Title builders join the solar date with the
 * lunar month and day from LunarConverter and with localized strings and arrays from app
 * resources.
 */
package almanac.calendar;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.helper.LanguageHelper;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * format类型
     */
    public static final String DATE_FORMAT_M_D = "yyyy年MM月dd日";
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";

    public static final String DATE_FORMAT_ALL = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_ALL_2 = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_M_D_H_M = "MM月dd日 HH:mm";
    public static final String DATE_FORMAT_H_M = "HH:mm";
    public static final String DATE_FORMAT_Y_M_D = "yyyy年MM月dd日";
    public static final String DATE_FORMATMM_DD = "MM-dd";
    public static final String DATE_FORMAT_Y_M_D_H = "yyyy年MM月dd日 HH";
    public static final String DATE_FORMAT_Y_M_D_H_M = "yyyy年MM月dd日 HH:mm";

    public static final String DATE_FORMAT_YYYY_MM = "yyyy.MM";
    public static final String DATE_FORMAT_Y_M2 = "yyyy-MM";


    /**
     * 年
     */
    public static final String DATE_FORMAT_Y = "yyyy年";
    /**
     * 精确到月份（无天日期）
     */
    public static final String DATE_FORMAT_Y_M = "yyyy年MM月";

    /**
     * 精确到秒
     */
    public static final String DATE_FORMAT_Y_M_D_H_M_S = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * SECOND through DAY count seconds, not milliseconds, so they only fit values already divided
     * by 1000; DAY works out to 86,400.
     */
    public static final long SECOND = 1;
    public static final long MINUTE = SECOND * 60;
    public static final long HOUR = MINUTE * 60;
    public static final long DAY = HOUR * 24;


    /**
     * These two count milliseconds instead: ONE_HOUR is 3,600,000 and ONE_DAY is 86,400,000, both
     * small enough for int arithmetic.
     */
    public static final long ONE_HOUR = 1000 * 60 * 60;
    public static final long ONE_DAY = ONE_HOUR * 24;


    /**
     * 将日期格式化成字符串
     *
     * @param format 想要格式化的日期格式
     * @param cal    时间
     */
    public static String getDateFormat(String format, Calendar cal) {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException. The catch then falls back to year-month-day with a 1-based
        // month and no zero padding, so 5 March 2024 becomes "2024-3-5".
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(cal.getTimeInMillis()));
        } catch (Exception e) {
            return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * 当前日期格式化成字符串
     */
    public static String todayFormatStr(String format) {
        // Formats the current instant in the default zone. Unlike getDateFormat, an invalid
        // pattern is not caught here.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    /**
     * 将指定日期格式化成字符串
     *
     * @param format
     * @return
     */
    public static String todayFormatStr(String format, Calendar cal) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * 按毫秒时间戳格式化时间
     *
     * @param format 日期格式
     * @param time   毫秒数时间戳
     */
    public static String formatTime(String format, long time) {
        // The millisecond value passes through a default-zone Calendar, so the text shows local
        // wall-clock time for that instant.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return sdf.format(cal.getTime());
    }

    /**
     * 得到年月字符串
     */
    public static String getYearMonth(Context context, Calendar cal) {
        // Month is made 1-based before formatting, so March 2024 gives "2024Year 3 Month".
        return String.format("%1$sYear %2$s Month", cal.get(Calendar.YEAR) + "", (cal.get(Calendar.MONTH) + 1) + "");
    }


    /**
     * 秒级时间戳转日期，格式 yyyy年MM月dd日
     *
     * @param time
     * @return
     */
    public static String timeToMothDayStr(long time) {
        // Takes seconds, not milliseconds, because timestamp2Str multiplies its argument by 1000.
        return timestamp2Str(time, DATE_FORMAT_Y_M_D);
    }

    /**
     * 字符串时间转Calendar实例
     *
     * @param strFormat 时间格式，如：yyyy-MM-dd HH:mm
     */
    public static Calendar StringToCalendar(String strDate, String strFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            date = sdf.parse(strDate);
            // clear() runs only after parse succeeds. On a ParseException the trace is printed and
            // the returned Calendar still holds the current time rather than null.
            calendar.clear();
            calendar.setTimeInMillis(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /**
     * 获取时间的时分，格式 HH:mm
     *
     * @param cal
     * @return
     */
    public static String getHour(Calendar cal) {
        // HH is the 24-hour field, so 3:05 pm gives "15:05".
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_H_M);
        return sdf.format(new Date(cal.getTimeInMillis()));
    }

    /**
     * 时间戳转日期
     *
     * @param time 毫秒数时间戳
     * @return
     */
    public static String getDateFormatYMD(long time) {
        // Goes through formatYearMonthDay, so the month in the result stays 0-based.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        return formatYearMonthDay(cal);
    }

    /**
     * 将时间转换成 年-月-日 格式，月份从0开始
     *
     * @param cal
     * @return
     */
    protected static String formatYearMonthDay(Calendar cal) {
        // No zero padding is applied, so 5 March 2024 gives "2024-2-5".
        String format = String.format("%d-%d-%d", cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal
                .get(Calendar.DAY_OF_MONTH));
        return format;
    }

    /**
     * 将字符串转换为时间戳
     *
     * @param time
     * @return
     */
    public static long str2long(String dateFormat, String time) {
        // When the text does not match the pattern, the ParseException is printed and 0 is
        // returned instead of throwing.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取对于公历的0点0分0秒的时间戳
     *
     * @param timestamp
     * @return 秒数[系统表示时间戳的毫秒与获取起点时间的毫秒差值]
     */
    public static long get0TimeOfTimestamp(long timestamp) {
        // Round-trips through text. The seconds timestamp is formatted as the local date, then "
        // 00:00:00" is appended, which matches DATE_FORMAT_Y_M_D_H_M_S. Parsing that back gives
        // local midnight, which is divided to seconds. A parse failure makes str2long return 0, so
        // the result is 0.
        String date = timestamp2Str(timestamp, DATE_FORMAT_Y_M_D);
        long millis = str2long(DATE_FORMAT_Y_M_D_H_M_S, date + " 00:00:00");
        return millis / 1000;
    }

    /**
     * 获取对于公历的23点59分59秒的时间戳
     *
     * @param timestamp
     * @return 秒数[系统表示时间戳的毫秒与获取起点时间的毫秒差值]
     */
    public static long getEndTimeOfTimestamp(long timestamp) {
        // Same round trip with " 23:59:59". On a day without a clock shift the result is 86,399
        // seconds after get0TimeOfTimestamp for the same input.
        String date = timestamp2Str(timestamp, DATE_FORMAT_Y_M_D);
        long millis = str2long(DATE_FORMAT_Y_M_D_H_M_S, date + " 23:59:59");
        return millis / 1000;
    }

    /**
     * 格式化秒级时间戳
     *
     * @param timestamp
     * @param format
     * @return
     */
    public static String timestamp2Str(long timestamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The argument is in seconds and is scaled to milliseconds here, so passing a millisecond
        // value lands far in the future.
        return sdf.format(new Date(timestamp * 1000));
    }

    /**
     * 将秒级时间戳转换成 MM月dd日 HH:mm 格式
     *
     * @param timestamp
     * @return
     */
    public static String timeToMothDayHourStr(long timestamp) {
        // Seconds in; the year is left out, e.g. "03月05日 15:30".
        return timestamp2Str(timestamp, DATE_FORMAT_M_D_H_M);
    }

    /**
     * 根据当前时间得到指定时间的相对描述，如n分钟前、n天前
     *
     * @param time 指定时间
     */
    public static String getBefore(Context context, long time) {
        long cuurent = System.currentTimeMillis();
        // time is in seconds while currentTimeMillis is in milliseconds, so time is scaled up
        // before subtracting and the gap is divided back to seconds. Math.abs makes future times
        // count the same as past ones.
        long offset = Math.abs((time * 1000 - cuurent) / 1000);
        // Entries 0 to 3 are read by index, so the resource array needs at least four items. Only
        // entries 1 to 3 get a number in front.
        String[] arr_ = context.getResources().getStringArray(R.array.alc_time_before);
        // Counts are truncated. An offset of 7,500 seconds is at least HOUR (3,600) and below DAY,
        // so the result is "2" followed by arr_[2].
        if (offset < MINUTE) {
            //1分钟前
            return arr_[0];
        } else if (MINUTE <= offset && offset < HOUR) {
            //<1小时
            return offset / MINUTE + arr_[1];
        } else if (HOUR <= offset && offset < DAY) {
            //<1天
            return offset / HOUR + arr_[2];
        } else {
            //n天前
            return (offset / DAY) + arr_[3];
        }
    }

    /**
     * 获取当前时间是距离离现在时间的天数
     *
     * @param target
     * @return
     */
    public static int offsetDays(Calendar target) {
        int daysBetween = 0;

        // Sets hour, minute and second on the caller's Calendar, so the argument is changed by
        // this call. Milliseconds keep their old value.
        target.set(Calendar.HOUR_OF_DAY, 0);
        target.set(Calendar.MINUTE, 0);
        target.set(Calendar.SECOND, 0);
        // current keeps the present time of day, so the loops below measure from the target's
        // midnight to now.
        Calendar current = Calendar.getInstance();//当前日期

        Date currentTime = current.getTime();
        Date targetTime = target.getTime();
        if (isSameDay(current, target)) {//如果是同一天
            daysBetween = 0;
        } else if (targetTime.before(currentTime)) {//如果目标日期已经过去

            // Past target: steps the target forward one day at a time, counting down, until it is
            // no longer before now or lands on today's date. A target two days ago at midnight
            // steps to yesterday (-1), then to today (-2), and stops on isSameDay.
            while (targetTime.before(currentTime)) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(targetTime);
                calendar.add(Calendar.DAY_OF_MONTH, 1); //把日期往后增加一天.整数往后推,负数往前移动
                targetTime = calendar.getTime(); //这个时间就是日期往后推一天的结果
                daysBetween--;
                if (isSameDay(calendar, current)) break;
            }
        } else {
            // Future target: steps a copy of now forward while it is still before the target's
            // midnight. With now at 15:00 and a target two days ahead, tomorrow 15:00 gives +1 and
            // is still before, then the next day 15:00 gives +2 and is not, so the result is 2.
            // Each day costs one loop pass.
            while (currentTime.before(targetTime)) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentTime);
                calendar.add(Calendar.DAY_OF_MONTH, 1); //把日期往后增加一天.整数往后推,负数往前移动
                currentTime = calendar.getTime(); //这个时间就是日期往后推一天的结果
                daysBetween++;
            }
        }

        return daysBetween;
    }

    /**
     * 获取当前时间是距离离现在时间的天数
     *
     * @param target  今天
     * @param current 哪一天
     * @return
     */
    public static long offsetDays(long target, long current) {
        // Both arguments are milliseconds. The gap is turned into seconds and divided by DAY,
        // truncating toward zero, so 36 hours gives 1 and -36 hours gives -1.
        long offset = (target - current) / 1000;
        return offset / DAY;
    }

    /**
     * 获取当前时间是距离离现在时间过来的多少小时
     *
     * @param target
     * @return
     */
    public static long offsetHour(long target) {
        long now = System.currentTimeMillis();

        // offset % DAY removes whole days before dividing by HOUR, so only the leftover hours are
        // returned. A target 50 hours ahead gives 50 mod 24 = 2. Java's % keeps the sign, so past
        // targets give zero or negative values.
        long offset = (target - now) / 1000;
        return offset % DAY / HOUR;
    }


    /**
     * 获取当前时间是距离离现在时间过来的多少天
     *
     * @param target
     * @return
     */
    public static long offsetDays(long target) {
        long now = System.currentTimeMillis();

        // Whole 24-hour spans between now and the millisecond target, truncated toward zero.
        // Anything less than a day away in either direction gives 0.
        long offset = (target - now) / 1000;
        long day = offset / DAY;
        return day;
    }

    /**
     * 获取两个日期按年月日相差的天数
     *
     * @param target
     * @return
     */
    public static int offsetDays(Calendar target, Calendar current) {
        // Only year, month and day are copied into cleared Calendars, so neither argument is
        // changed. The result is target minus current: positive when target is later.
        Calendar current_ = Calendar.getInstance();
        current_.clear();
        current_.set(Calendar.YEAR, current.get(Calendar.YEAR));
        current_.set(Calendar.MONTH, current.get(Calendar.MONTH));
        current_.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH));

        Calendar target_ = Calendar.getInstance();
        target_.clear();
        target_.set(Calendar.YEAR, target.get(Calendar.YEAR));
        target_.set(Calendar.MONTH, target.get(Calendar.MONTH));
        target_.set(Calendar.DAY_OF_MONTH, target.get(Calendar.DAY_OF_MONTH));

        BigDecimal overMil = new BigDecimal(target_.getTimeInMillis());
        BigDecimal estimateMil = new BigDecimal(current_.getTimeInMillis());
        overMil = overMil.subtract(estimateMil);
        // 24*60*60*1000 is 86,400,000, which fits in int.
        BigDecimal day = new BigDecimal(24 * 60 * 60 * 1000);

        // Both sides are at midnight in the default zone, so the time of day does not count.
        // The quotient is rounded to the nearest whole day, so a 23- or 25-hour day counts as 1.
        // For example, 172,800,000 ms / 86,400,000 = 2.
        int offsetDays = overMil.divide(day, 0, BigDecimal.ROUND_HALF_UP).intValue();
        return offsetDays;
    }

    /**
     * 获取绝对差，
     *
     * @param current
     * @param target
     * @return
     */
    public static int absOffsetDays(Calendar current, Calendar target) {
        // current is passed as offsetDays' first parameter, so the signed value is current minus
        // target. Taking the absolute value makes the order of the two arguments irrelevant.
        return Math.abs(offsetDays(current, target));
    }

    /**
     * 按年月日比较两个日期
     *
     * @param current
     * @param target
     * @return 小于0表示current在target之前，0表示同一天，大于0表示之后
     */
    public static int compareCalendar(Calendar current, Calendar target) {
        // Uses the same year/month/day copies as offsetDays, so two times on one date, such as
        // 08:00 and 22:00, compare as 0.
        Calendar current_ = Calendar.getInstance();
        current_.clear();
        current_.set(Calendar.YEAR, current.get(Calendar.YEAR));
        current_.set(Calendar.MONTH, current.get(Calendar.MONTH));
        current_.set(Calendar.DAY_OF_MONTH, current.get(Calendar.DAY_OF_MONTH));

        Calendar target_ = Calendar.getInstance();
        target_.clear();
        target_.set(Calendar.YEAR, target.get(Calendar.YEAR));
        target_.set(Calendar.MONTH, target.get(Calendar.MONTH));
        target_.set(Calendar.DAY_OF_MONTH, target.get(Calendar.DAY_OF_MONTH));

        return Long.compare(current_.getTimeInMillis(), target_.getTimeInMillis());
    }

    /**
     * 判断时间是否在之前的现在
     *
     * @param now       现在
     * @param afterTime 之前
     */
    public static boolean isBefore(Calendar now, Calendar afterTime) {
        // Walks fields from year down to second and returns true at the first field where now is
        // smaller. Times equal down to the second give false, and milliseconds are never read.
        // Each Calendar's fields are read in its own time zone.
        if (now.get(Calendar.YEAR) < afterTime.get(Calendar.YEAR)) return true;
        if (now.get(Calendar.YEAR) > afterTime.get(Calendar.YEAR)) return false;
        if (now.get(Calendar.MONTH) < afterTime.get(Calendar.MONTH)) return true;
        if (now.get(Calendar.MONTH) > afterTime.get(Calendar.MONTH)) return false;
        if (now.get(Calendar.DAY_OF_MONTH) < afterTime.get(Calendar.DAY_OF_MONTH)) return true;
        if (now.get(Calendar.DAY_OF_MONTH) > afterTime.get(Calendar.DAY_OF_MONTH)) return false;
        if (now.get(Calendar.HOUR_OF_DAY) < afterTime.get(Calendar.HOUR_OF_DAY)) return true;
        if (now.get(Calendar.HOUR_OF_DAY) > afterTime.get(Calendar.HOUR_OF_DAY)) return false;
        if (now.get(Calendar.MINUTE) < afterTime.get(Calendar.MINUTE)) return true;
        if (now.get(Calendar.MINUTE) > afterTime.get(Calendar.MINUTE)) return false;
        if (now.get(Calendar.SECOND) < afterTime.get(Calendar.SECOND)) return true;

        return false;
    }

    /**
     * 生成日记标题的时间描述，格式：年.月.日 + 农历月日
     *
     * @param cal
     * @return
     */
    public static String getBianQianTitleDate(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        Lunar lunarCalendar = LunarConverter.solarToLundar(cal);

        int lunarMonth = lunarCalendar.getLunarMonth();
        int lunarDay = lunarCalendar.getLunarDay();

        String month_str = Lunar.getLunarMonthString(lunarMonth);
        String day_str = Lunar.getLunarDayString(lunarDay);

        // 5 March 2024 gives "2024.3.5" with no zero padding, then two spaces, then the lunar
        // month string and the lunar day string.
        return new StringBuffer().append(year).append(".").append(month).append(".").append(day).append("  ").append(month_str).append(day_str).toString();
    }

    /**
     * 生成吉日标题的时间描述：月日 (农历月日) 星期 时:分
     *
     * @param cal
     * @return
     */
    public static String getJiriTitleDate(Context context, Calendar cal) {
        // The month-day part comes from getMonthDay, so its form depends on the language code from
        // LanguageHelper.
        String date = getMonthDay(context, cal);
        String time = new SimpleDateFormat(DATE_FORMAT_H_M).format(cal.getTime());
        Lunar lunarCalendar = LunarConverter.solarToLundar(cal);

        int lunarMonth = lunarCalendar.getLunarMonth();
        int lunarDay = lunarCalendar.getLunarDay();

        String month_str = Lunar.getLunarMonthString(lunarMonth);
        String day_str = Lunar.getLunarDayString(lunarDay);
        // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. Subtracting 1 makes a 0-based index,
        // so the array needs seven entries and its first entry is used for Sunday.
        String weekStr = context.getResources().getStringArray(R.array.almanac_week_cn)[cal.get(Calendar.DAY_OF_WEEK) - 1];

        return new StringBuffer().append(date).append(" (").append(month_str).append(day_str).append(") ").append(weekStr).append(" ").append(time).toString();
    }

    /**
     * 判断是否是同一天
     *
     * @param current
     * @param target
     * @return
     */
    public static boolean isSameDay(Calendar current, Calendar target) {
        // Fields are read in each Calendar's own zone, so two Calendars for one instant in
        // different zones can give different dates.
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH);
        int day = current.get(Calendar.DAY_OF_MONTH);

        int year1 = target.get(Calendar.YEAR);
        int month1 = target.get(Calendar.MONTH);
        int day1 = target.get(Calendar.DAY_OF_MONTH);

        return (year == year1 && month == month1 && day == day1);
    }


    public static boolean isSameDay(Calendar target) {
        // Compares the target against the device's current local date.
        Calendar current = Calendar.getInstance();
        return isSameDay(current, target);
    }

    public static boolean isSameDay(long now, long target) {
        // Both values are milliseconds, read as dates in the default zone.
        Calendar current = Calendar.getInstance();
        current.clear();
        current.setTimeInMillis(now);

        Calendar target_ = Calendar.getInstance();
        target_.clear();
        target_.setTimeInMillis(target);
        return isSameDay(current, target_);
    }


    public static boolean isSameMonth(Calendar current, Calendar target) {
        return current.get(Calendar.YEAR) == target.get(Calendar.YEAR) && current.get(Calendar.MONTH) == target.get(Calendar.MONTH);
    }

    public static boolean isSameYear(Calendar current, Calendar target) {
        return current.get(Calendar.YEAR) == target.get(Calendar.YEAR);
    }

    public static boolean isSameWeek(Calendar current, Calendar target) {
        // Sets DAY_OF_WEEK to MONDAY on both arguments, so the callers' Calendars are changed. The
        // week used follows each Calendar's own first-day-of-week setting. Both must then agree on
        // YEAR and WEEK_OF_YEAR.
        current.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int yearOfWeek = current.get(Calendar.YEAR);
        int weekOfYear = current.get(Calendar.WEEK_OF_YEAR);

        target.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int yearOfWeek1 = target.get(Calendar.YEAR);
        int weekOfYear1 = target.get(Calendar.WEEK_OF_YEAR);

        return (yearOfWeek == yearOfWeek1 && weekOfYear == weekOfYear1);
    }

    public static boolean isSameHour(Calendar current, Calendar target) {
        // Requires the same date first, so matching hours on different days give false.
        return (isSameDay(current, target) && current.get(Calendar.HOUR_OF_DAY) == target.get(Calendar.HOUR_OF_DAY));
    }

    public static boolean isSameMinute(Calendar current, Calendar target) {
        return (isSameHour(current, target) && current.get(Calendar.MINUTE) == target.get(Calendar.MINUTE));
    }

    public static boolean isSameWeek(long current, long target) {
        // Fresh Calendars are built from the millisecond values, so isSameWeek's changes do not
        // reach the caller.
        Calendar current_ = Calendar.getInstance();
        current_.setTimeInMillis(current);

        Calendar target_ = Calendar.getInstance();
        target_.setTimeInMillis(target);

        return isSameWeek(current_, target_);
    }

    /**
     * 判断是否今天
     *
     * @param timestamp
     * @return
     */
    public static boolean isSameDay(long timestamp) {
        // timestamp is in milliseconds. The result is true only when it falls on the device's
        // current local date.
        Calendar current = Calendar.getInstance();

        Calendar target = Calendar.getInstance();
        target.clear();
        target.setTimeInMillis(timestamp);

        return DateUtils.isSameDay(current, target);
    }

    /**
     * 判断目标时间是否昨天
     *
     * @param timestamp
     * @return
     */
    public static boolean isYesterday(long timestamp) {
        // Adds exactly 24 hours and checks whether the result lands on today's date. Yesterday at
        // 10:00 plus 24 hours is today at 10:00, so the result is true.
        timestamp += 1000 * 60 * 60 * 24;
        Calendar target = Calendar.getInstance();
        target.clear();
        target.setTimeInMillis(timestamp);
        return DateUtils.isSameDay(target);
    }

    /**
     * 根据编辑窗的当前位置获取当前日期
     *
     * @param calendar1
     * @return
     */
    public static String getRiChengDateString(Context context, Calendar calendar1) {
        // The month is made 1-based and both numbers are passed as strings into the localized
        // month-day resource.
        String date = context.getString(R.string.alc_date_format_md_text, (calendar1.get(Calendar.MONTH) + 1) + "", calendar1.get(Calendar.DAY_OF_MONTH) + "");
        String time = new SimpleDateFormat(DATE_FORMAT_H_M).format(calendar1.getTime());
        Lunar lunarCalendar = LunarConverter.solarToLundar(calendar1);

        int lunarMonth = lunarCalendar.getLunarMonth();
        int lunarDay = lunarCalendar.getLunarDay();

        String month_str = Lunar.getLunarMonthString(lunarMonth);
        String day_str = Lunar.getLunarDayString(lunarDay);
        String weekStr = context.getResources().getStringArray(R.array.almanac_week_cn)[calendar1.get(Calendar.DAY_OF_WEEK) - 1];

        // Lunar month and day are added only for resource codes 0 and 1 from LanguageHelper. Other
        // codes give date, weekday and time only.
        int resCode = LanguageHelper.getResConfigCode(context);
        StringBuffer buffer = new StringBuffer();
        buffer.append(date);
        buffer.append(" ");
        if (resCode == 0 || resCode == 1) {
            buffer.append(month_str);
            buffer.append(day_str);
            buffer.append(" ");
        }
        buffer.append(weekStr);
        buffer.append(" ");
        buffer.append(time);
        return buffer.toString();
    }

    /**
     * 相对时间
     *
     * @param now    现在
     * @param before 之前
     * @return
     */
    public static long getInterval(Calendar now, Calendar before) {
        //当前时间的毫秒
        long today_time = now.getTimeInMillis();
        //起始时间的毫秒
        long date_start_time = before.getTimeInMillis();

        // Elapsed milliseconds are divided by one day and truncated toward zero, so 47 hours gives
        // 1 and a before later than now gives zero or less. Unlike offsetDays(Calendar, Calendar),
        // this counts 24-hour spans, not calendar dates.
        long interval = today_time - date_start_time;
        long days = interval / (1000 * 60 * 60 * 24);
        return days;
    }

    /**
     * 获取接收的Calendar与currentCl相差的年份
     *
     * @param now
     * @param currentCl
     * @return
     */
    public static int getIntervalYear(Calendar now, Calendar currentCl) {
        // Only YEAR fields are subtracted, so 31 December 2023 and 1 January 2024 differ by 1.
        int currentYear = now.get(Calendar.YEAR);
        int lastYear = currentCl.get(Calendar.YEAR);

        return (currentYear - lastYear);
    }

    /**
     * 获取所在月份最后一天23:59:59的时间戳
     *
     * @param calendar
     * @return 秒级时间戳
     */
    public static long getMothEndTime(Calendar calendar) {
        // Works on a copy, so the argument is untouched. getActualMaximum gives the month's
        // length, e.g. 29 for February 2024. set() then moves the copy to 23:59:59 of that day,
        // and the leftover milliseconds vanish in the division to seconds.
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(calendar.getTimeInMillis());

        int day = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), day, 23, 59, 59);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * 获取当天开始的时间戳
     *
     * @param calendar
     * @return 秒级时间戳
     */
    public static long getDayStartTime(Calendar calendar) {
        // A copy is reset to 00:00:00.000 in the default zone and returned as seconds.
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(calendar.getTimeInMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis() / 1000;
    }

    /**
     * 获取当天结束的时间戳
     *
     * @param calendar
     * @return 秒级时间戳
     */
    public static long getDayEndTime(Calendar calendar) {
        // The 999 ms is dropped by the integer division, so the result is 23:59:59 of that day in
        // seconds.
        Calendar cal = Calendar.getInstance();

        cal.setTimeInMillis(calendar.getTimeInMillis());
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        return cal.getTimeInMillis() / 1000;
    }


    /**
     * 将数字转换为2位数字
     *
     * @param number
     * @return
     */
    public static String getNumberInTwo(int number) {
        // Values below 10 get a leading "0", so 7 gives "07" and 12 gives "12".
        if (number < 10) {
            return "0" + number;
        }
        return String.valueOf(number);
    }

    /**
     * 将时间按东八区与默认时区的时差进行换算
     *
     * @param mill
     * @return
     */
    public static long convertSystemTime(long mill) {
        TimeZone tz = TimeZone.getTimeZone("GMT+8"); //使用GMT+8表示北京时区
        Calendar calendar = Calendar.getInstance(tz);

        calendar.setTimeInMillis(mill);

        // Shifts the instant by the gap between the fixed GMT+8 raw offset and the default zone's
        // raw offset. A device at GMT+0 gets 28,800,000 ms (8 hours) added. Raw offsets leave
        // daylight saving out.
        int offset = tz.getRawOffset() - TimeZone.getDefault().getRawOffset();
        calendar.add(Calendar.MILLISECOND, offset);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取两个日期之间相差的整月数
     *
     * @param nowCl
     * @param item
     * @return
     */
    public static int getMonthsBetween(Calendar nowCl, Calendar item) {
        Calendar minDate;
        Calendar maxDate;

        // Ordering the two dates first means the result is never negative.
        if (nowCl.after(item)) {
            minDate = item;
            maxDate = nowCl;
        } else {
            minDate = nowCl;
            maxDate = item;
        }

        int year = maxDate.get(Calendar.YEAR) - minDate.get(Calendar.YEAR);
        int month = maxDate.get(Calendar.MONTH) - minDate.get(Calendar.MONTH);
        int totalMonth = month;
        if (year != 0) {
            totalMonth = month + 12 * year;
        }

        // One month is dropped when the later date's day of month is smaller. From 15 January to
        // 14 March the month gap is 2, and 14 < 15 makes it 1.
        if (maxDate.get(Calendar.DAY_OF_MONTH) < minDate.get(Calendar.DAY_OF_MONTH)) {
            totalMonth--;
        }

        return totalMonth;
    }

    /**
     * 按指定的一周第一天，获取所在星期最后一天的日期
     *
     * @param startDay 一周的第一天
     * @param calendar
     * @return 月中的日期
     */
    public static int getEndDayInWeek(Calendar calendar, int startDay) {
        // Works on a copy whose week starts at startDay. It sets DAY_OF_WEEK to the day chosen by
        // getEndDayOfWeekByFirstDay and returns only the resolved day of month, so the month of
        // that date is not reported.
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(calendar.getTimeInMillis());

        cal2.setFirstDayOfWeek(startDay);
        cal2.set(Calendar.HOUR_OF_DAY, 23);
        cal2.set(Calendar.MINUTE, 59);
        cal2.set(Calendar.SECOND, 59);

        int endDay = getEndDayOfWeekByFirstDay(startDay);
        cal2.set(Calendar.DAY_OF_WEEK, endDay);
        return cal2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 根据一周的第一天得到一周的最后一天
     *
     * @param firstDay
     * @return
     */
    public static int getEndDayOfWeekByFirstDay(int firstDay) {
        // Calendar day constants run from SUNDAY = 1 to SATURDAY = 7, so the day before firstDay
        // is firstDay - 1, with 0 wrapping to 7. MONDAY (2) gives SUNDAY (1), and SUNDAY (1) gives
        // SATURDAY (7).
        int endDay = firstDay - 1;
        if (endDay == 0) {
            endDay = 7;
        }
        return endDay;
    }


    /**
     * 获取当前月份最大日期星期为结束星期的日期
     *
     * @param calendar
     * @return
     */
    public static int getLastDayInWeekOfMonth(Calendar calendar, int endDayOfWeek) {
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(calendar.getTimeInMillis());
        // The copy is moved to the month's last day. add() below then steps one day into the next
        // month before getEndDayInWeek runs with endDayOfWeek as the week's first day, and the day
        // of month found is reduced modulo 7.
        cal2.set(Calendar.DAY_OF_MONTH, cal2.getActualMaximum(Calendar.DAY_OF_MONTH));
        cal2.set(Calendar.HOUR_OF_DAY, 23);
        cal2.set(Calendar.MINUTE, 59);
        cal2.set(Calendar.SECOND, 59);

        cal2.add(Calendar.DAY_OF_MONTH, 1);
        int endDayInWeek = getEndDayInWeek(cal2, endDayOfWeek);
        return endDayInWeek % 7;
    }

    public static String getYearMonthDay(Context context, Calendar calendar) {
        // The month is made 1-based, and all three numbers go into the localized year-month-day
        // resource as strings.
        String var = context.getString(R.string.alc_date_format_ymd_text, calendar.get(Calendar.YEAR) + "",
                (calendar.get(Calendar.MONTH) + 1) + "", calendar.get(Calendar.DAY_OF_MONTH) + "");
        return var;
    }

    public static String getMonthDay(Context context, Calendar calendar) {
        int resConfigCode = LanguageHelper.getResConfigCode(context);
        // Code 2 switches to full English month names with a padded day, e.g. "March 05". Other
        // codes use the localized numeric resource.
        if (resConfigCode == 2) {
            return new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(new Date(calendar.getTimeInMillis()));
        }
        String var = context.getString(R.string.alc_date_format_md_text, (calendar.get(Calendar.MONTH) + 1) + "",
                calendar.get(Calendar.DAY_OF_MONTH) + "");
        return var;
    }

    public static SpannableString getOffsetSpannable(Context context, String day, String unit) {
        String content = context.getString(R.string.alc_notes_richeng_offset_day, day, unit);
        SpannableString ss = new SpannableString(content);
        int redColor = context.getResources().getColor(R.color.alc_note_richeng_offset_red_color);
        // Span offsets are char indexes into the formatted resource text. The first pair covers
        // [3, 3 + day length), and the second pair covers from two chars after the day to one char
        // past the unit length. For day "12" and a one-char unit these are [3, 5) and [7, 9). The
        // text must be at least 6 + day length + unit length chars, or setSpan throws
        // IndexOutOfBoundsException.
        ss.setSpan(new ForegroundColorSpan(redColor), 3, day.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(30, true), 3, day.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小 true表示单位是sp
        ss.setSpan(new ForegroundColorSpan(redColor)
                , 3 + 2 + day.length(), 3 + 3 + day.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(30, true), 3 + 2 + day.length()
                , 3 + 3 + day.length() + unit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置字体大小 true表示单位是sp
        return ss;
    }

    public static String getFormatString(String format, Date date) {
        // Any exception, such as an invalid pattern, is printed and yields an empty string.
        try {
            return new SimpleDateFormat(format).format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 转换到东八区GMT时间
     *
     * @param calendar
     * @return
     */
    public static Calendar getGmtCalendar(Calendar calendar) {
        TimeZone timeZone = TimeZone.getTimeZone("GMT+08:00");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(timeZone);
        // format() sets the formatter's own Calendar, which carries the GMT+08:00 zone, to the
        // given instant. getCalendar then returns that Calendar, so the instant is unchanged while
        // its fields read in GMT+8. The format call must come before getCalendar for the result to
        // hold the given time.
        String date = format.format(calendar.getTime());
        return format.getCalendar();
    }

    public static String getSimpleDateInfo(Calendar calendar) {
        // No zero padding: 5 March 2024 09:07:03 gives "[2024/3/5-9:7:3]".
        String timeDate = String.format("[%d/%d/%d-%d:%d:%d]",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
        return timeDate;
    }

    public static String getSimpleDateInfo(long time) {
        Calendar calendar = Calendar.getInstance();
        // The millisecond value is read in the default zone.
        calendar.clear();
        calendar.setTimeInMillis(time);
        return getSimpleDateInfo(calendar);
    }

    public static int getWeek(int day) {
        int r = 0;
        // Maps Calendar constants to Monday = 1 through Saturday = 6. SUNDAY and any other value
        // fall to default and give 0.
        switch (day) {
            case Calendar.MONDAY:
                r = 1;
                break;
            case Calendar.TUESDAY:
                r = 2;
                break;
            case Calendar.WEDNESDAY:
                r = 3;
                break;
            case Calendar.THURSDAY:
                r = 4;
                break;
            case Calendar.FRIDAY:
                r = 5;
                break;
            case Calendar.SATURDAY:
                r = 6;
                break;
            default:
                break;
        }
        return r;
    }

    public static boolean isSameMinute(long now, long target) {
        // Millisecond values are read in the default zone. Seconds and milliseconds are ignored,
        // so 10:15:00 and 10:15:59 on one date give true.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();

        calendar.setTimeInMillis(now);

        Calendar calendar_1 = Calendar.getInstance();
        calendar_1.clear();
        calendar_1.setTimeInMillis(target);

        return isSameMinute(calendar, calendar_1);
    }
}
