/*
 * Converts between Calendar values and Lunar objects, with the calendar arithmetic delegated to
 * com.nlf.calendar. solarToLundar truncates the input to the minute and checks
 * LunarCache.lunarCache by a yyyyMMddHHmm key; otherwise it builds a Lunar from the library's
 * lunar date and 干支 indices and stores it in the cache. lundarToSolar goes the other way,
 * translating this package's 13~24 leap-month numbers into the library's negative months through
 * toNlfMonth. The remaining helpers format dates as text, report month lengths and leap months,
 * and count days by epoch day.
 */
package com.velviria.alg.lunar;

import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import android.content.Context;

import java.time.LocalDate;
import java.util.Calendar;

/**
 * 公历与农历互转，由 com.nlf.calendar 计算。农历月 1~12，闰月为 13~24（闰四月为 16）。
 */
public class LunarConverter {

    /**
     * 公历转农历（含年月日时的干支）。23 点起日柱与时柱算作次日。
     */
    public static Lunar solarToLundar(Calendar cal) {
        // The Calendar is cloned so that zeroing its fields leaves the caller's Calendar
        // unchanged.
        Calendar solar = (Calendar) cal.clone();
        // Truncating to the minute matches the cache key, so every call within one minute maps to
        // one Lunar.
        solar.set(Calendar.SECOND, 0);
        solar.set(Calendar.MILLISECOND, 0);
        // Keyed by the wall-clock minute, yyyyMMddHHmm.
        long id = ((((solar.get(Calendar.YEAR) * 100L + solar.get(Calendar.MONTH) + 1) * 100
                + solar.get(Calendar.DAY_OF_MONTH)) * 100 + solar.get(Calendar.HOUR_OF_DAY)) * 100) + solar.get(Calendar.MINUTE);
        // A hit returns the same shared Lunar instance to every caller.
        Lunar lunar = LunarCache.lunarCache.get(id);
        if (lunar != null) {
            return lunar;
        }
        com.nlf.calendar.Lunar l = Solar.fromYmdHms(solar.get(Calendar.YEAR), solar.get(Calendar.MONTH) + 1,
                solar.get(Calendar.DAY_OF_MONTH), solar.get(Calendar.HOUR_OF_DAY), solar.get(Calendar.MINUTE), 0).getLunar();
        // The library reports a leap month as negative; -4 (闰四月) becomes 12 - (-4) = 16.
        int month = l.getMonth();
        // The year, month and day pillars use the library's Exact indices, while the time pillar
        // uses the plain ones; each stem and branch pair is folded into 0~59.
        lunar = new Lunar(solar, l.getYear(), month < 0 ? 12 - month : month, l.getDay(),
                Lunar.getSixtyYearCyclica(l.getYearGanIndexExact(), l.getYearZhiIndexExact()),
                Lunar.getSixtyYearCyclica(l.getMonthGanIndexExact(), l.getMonthZhiIndexExact()),
                Lunar.getSixtyYearCyclica(l.getDayGanIndexExact(), l.getDayZhiIndexExact()),
                Lunar.getSixtyYearCyclica(l.getTimeGanIndex(), l.getTimeZhiIndex()));
        LunarCache.lunarCache.put(id, lunar);
        return lunar;
    }

    /**
     * 公历年月日（月为 1~12）转农历，时间为当天 0 点
     */
    public static Lunar solarToLundar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every time field, so the result is midnight; the month is shifted to
        // Calendar's 0-based form.
        c.clear();
        c.set(year, month - 1, day);
        return solarToLundar(c);
    }

    /**
     * 农历转公历，时间为当天 0 点。year 年没有该闰月时按平月算；day 超过该月天数时取月末。
     */
    public static Calendar lundarToSolar(int year, int month, int day) {
        // Translates 13~24 into the library's month number before the length lookup.
        int m = toNlfMonth(year, month);
        // Clamps the day into the month: 30 in a 29-day month becomes 29, and 0 becomes 1.
        day = Math.max(1, Math.min(day, LunarMonth.fromYm(year, m).getDayCount()));
        Solar s = com.nlf.calendar.Lunar.fromYmd(year, m, day).getSolar();
        Calendar c = Calendar.getInstance();
        c.clear();
        // The library's solar month is 1-based, so it is shifted back; because of clear(), the
        // time stays at midnight.
        c.set(s.getYear(), s.getMonth() - 1, s.getDay());
        return c;
    }

    /**
     * 农历转公历，时间为当天 hour 点
     */
    public static Calendar lundarToSolar(int year, int month, int day, int hour) {
        Calendar c = lundarToSolar(year, month, day);
        // Only the hour is set, so minutes and seconds stay 0.
        c.set(Calendar.HOUR_OF_DAY, hour);
        return c;
    }

    /**
     * 农历日期文字，如 甲子年正月初一 子时；unknownHour 时末尾为 未知时辰
     */
    public static String getNongliStr(Context context, Calendar cal, boolean unknownHour) {
        Lunar lunar = solarToLundar(cal);
        // % 12 maps lunarTime 12 (23 点) to 子时, since DATA_SHI has 12 entries.
        return Lunar.getLunarYearGanzhi(lunar) + "年" + Lunar.getLunarMonthString(lunar) + Lunar.getLunarDayString(lunar) + " "
                + (unknownHour ? "未知时辰" : Lunar.DATA_SHI[lunar.getLunarTime() % 12]);
    }

    /**
     * 公历日期文字，如 2024年1月1日 8时；unknownHour 时末尾为 未知时辰
     */
    public static String getGongliStr(Context context, Calendar cal, boolean unknownHour) {
        // Reads the Calendar's own fields directly, with no conversion.
        return cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日 "
                + (unknownHour ? "未知时辰" : cal.get(Calendar.HOUR_OF_DAY) + "时");
    }

    /**
     * 农历月的天数（29 或 30）
     */
    public static int getLunarMonthDays(int year, int month) {
        return LunarMonth.fromYm(year, toNlfMonth(year, month)).getDayCount();
    }

    /**
     * 闰几月，没有闰月时为 0
     */
    public static int getLunarLeapMonth(int year) {
        return LunarYear.fromYear(year).getLeapMonth();
    }

    /**
     * 两个日期相差的天数（只看年月日），end 在 start 之后为正
     */
    public static long daysBetween(Calendar start, Calendar end) {
        // Going through LocalDate ignores the time of day, so Jan 1 23:00 to Jan 2 01:00 counts as
        // 1.
        return toLocalDate(end).toEpochDay() - toLocalDate(start).toEpochDay();
    }

    static Calendar getSolarTermCalendar(int year, int index) {
        // The lunar year's list starts with the previous year's 大雪 and 冬至, so 小寒 is at 2.
        Solar s = Solar.fromJulianDay(LunarYear.fromYear(year).getJieQiJulianDays().get(index + 2));
        Calendar c = Calendar.getInstance();
        c.clear();
        // Keeps the term's moment down to the second, in the Calendar's default zone.
        c.set(s.getYear(), s.getMonth() - 1, s.getDay(), s.getHour(), s.getMinute(), s.getSecond());
        return c;
    }

    private static int toNlfMonth(int year, int month) {
        // For example, in a year whose leap month is 4, 16 becomes -4; if that year has a
        // different leap month or none, 16 falls back to plain month 4.
        if (month > 12) {
            month -= 12;
            return getLunarLeapMonth(year) == month ? -month : month;
        }
        return month;
    }

    private static LocalDate toLocalDate(Calendar c) {
        // Built from the Calendar's field values in its own time zone.
        return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
