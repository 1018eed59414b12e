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
}
