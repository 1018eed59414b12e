package oms.mmc.numerology;

import com.velviria.alg.lunar.LunarConverter;

import java.util.Calendar;

/**
 * Lunar calendar helpers, handed on to LunarConverter. Lunar months are 1 to 12; a leap month is
 * its month number plus 12.
 */
public final class NumerologyDateUtils {
    private NumerologyDateUtils() {
    }

    /** The solar date (at midnight) of a lunar date. */
    public static Calendar lundarToSolar(int lunarYear, int lunarMonth, int lunarDay) {
        return LunarConverter.lundarToSolar(lunarYear, lunarMonth, lunarDay);
    }

    /** The leap month of the lunar year (1 to 12), or 0 when it has none. */
    public static int getLunarLeapMonth(int lunarYear) {
        return LunarConverter.getLunarLeapMonth(lunarYear);
    }

    /** Days (29 or 30) of the lunar month. */
    public static int getLunarMonthDays(int lunarYear, int lunarMonth) {
        return LunarConverter.getLunarMonthDays(lunarYear, lunarMonth);
    }

    /** Days of the leap month of the lunar year, or 0 when it has none. */
    public static int getLunarLeapDays(int lunarYear) {
        int leap = getLunarLeapMonth(lunarYear);
        return leap == 0 ? 0 : LunarConverter.getLunarMonthDays(lunarYear, leap + 12);
    }

    /** A copy of the calendar at 00:00:00.000 of its day (the date without the time). */
    public static Calendar getDatePart(Calendar cal) {
        Calendar c = (Calendar) cal.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** The lunar date (with its ganzhi) of a solar time; hour 23 counts as the next day. */
    public static Lunar solarToLundar(Calendar solar) {
        return solarToLundar(solar, true);
    }

    /** isNextDayZaoZi: whether hour 23 counts as the next day for the day pillar. */
    public static Lunar solarToLundar(Calendar solar, boolean isNextDayZaoZi) {
        com.velviria.alg.lunar.Lunar l = LunarConverter.solarToLundar(solar);
        Lunar lunar = new Lunar();
        lunar.set((Calendar) solar.clone(), l.getLunarYear(), l.getLunarMonth(), l.getLunarDay(),
                Lunar.getLunarTime(solar.get(Calendar.HOUR_OF_DAY)), isNextDayZaoZi);
        return lunar;
    }

    /** The lunar date of a solar date (month 1 to 12) at midnight. */
    public static Lunar solarToLundar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return solarToLundar(c);
    }

    /** Whole days from start to end (negative when end is earlier). */
    public static long daysBetween(Calendar start, Calendar end) {
        return LunarConverter.daysBetween(start, end);
    }
}
