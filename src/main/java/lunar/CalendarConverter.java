/*
 * Turns a lunar month into the Gregorian dates it covers, as "start~end" text, and from that picks
 * the start date of the lunar month that contains, follows or precedes a given day. A range is
 * built by converting lunar day 1 to a solar Calendar and adding the month's length, and the end
 * formatter then steps back one day. getMonthMingPanDate parses the start back out of the
 * "year-month-day" range text.
 */
package lunar;

import android.content.Context;

import java.util.Calendar;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

public class CalendarConverter {
    /**
     * Formats as "month.day"; when isEnd is set it first moves the passed Calendar back one day in
     * place, so the caller's object is changed.
     */
    public static String getGongLIYueriStr(Calendar c, boolean isEnd) {
        if (isEnd) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return String.format("%d.%d", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
    public static StringBuilder getGongliByNongli(int month, int year, boolean isNextTime) {
        StringBuilder sb = new StringBuilder();
        // Any month above 12 is reduced by 12 once before conversion.
        if (month>12) {
            month-=12;
        }
            Calendar c1 = LunarConverter.lundarToSolar(year, month, 1);
            Calendar c2 = LunarConverter.lundarToSolar(year, month, 1);
            // c2 becomes the solar day after the lunar month's last day; the end formatter's
            // one-day step back makes the range inclusive.
            c2.add(Calendar.DAY_OF_MONTH, LunarConverter.getLunarMonthDays(year, month));
        if (!isNextTime) {
            sb.append(getGongliYueriStr(c1, false) + "~" + getGongliYueriStr(c2, true));
        } else {
            sb.append(getGongLIYueriStr(c1, false) + "~" + getGongLIYueriStr(c2, true));
        }
        return sb;
    }
    /**
     * Same in-place one-day shift as getGongLIYueriStr, but with the year included, giving
     * "year-month-day" text that getMonthMingPanDate can split into three numbers.
     */
    public static String getGongliYueriStr(Calendar c, boolean isEnd) {
        if (isEnd) {
            c.add(Calendar.DAY_OF_MONTH, -1);
        }
        return String.format("%d-%d-%d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
    /**
     * 0 takes today's lunar month, 2 the lunar month of startCal, 1 the next and -1 the previous;
     * any other value leaves the range null, and the current moment is returned unchanged.
     */
    public static Calendar getMonthMingPanDate(int controllerDirect, Calendar startCal) {
        Calendar calendar = Calendar.getInstance();
        StringBuilder gongliByNongli = null;
        switch (controllerDirect) {
            case 0:
                Lunar suncaltoLundar = LunarConverter.solarToLundar(calendar);
                gongliByNongli = getGongliByNongli(suncaltoLundar.getLunarMonth(), suncaltoLundar.getLunarYear(), false);
                break;
            case 1:
                gongliByNongli = getNextLunarMonthRange(startCal);
                break;
            case 2:
                Lunar solartosun = LunarConverter.solarToLundar(startCal);
                gongliByNongli = getGongliByNongli(solartosun.getLunarMonth(), solartosun.getLunarYear(), false);
                break;
            case -1:
                gongliByNongli = getPreviousLunarMonthRange(startCal);
                break;
        }

        if (gongliByNongli == null)
            return calendar;
        String s = gongliByNongli.toString();
        // Only the start part is read; for example a start of "Y-3-7" sets MONTH to 2, since
        // Calendar months are zero-based, and DAY_OF_MONTH to 7, while time-of-day fields keep the
        // values from getInstance.
        String s0 = s.split("~")[0];
        String[] split = s0.split("-");
        calendar.set(Calendar.MONTH, Integer.parseInt(split[1]) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(split[2]));
        calendar.set(Calendar.YEAR, Integer.parseInt(split[0]));
        return calendar;
    }
    private static StringBuilder getPreviousLunarMonthRange(Calendar calendar) {
        Lunar suntocal = LunarConverter.solarToLundar(calendar);
        // Lunar month 1 wraps to month 12 of the previous lunar year.
        if (suntocal.getLunarMonth() == 1) {
            return getGongliByNongli(12, suntocal.getLunarYear() - 1, false);
        } else {
            return getGongliByNongli(suntocal.getLunarMonth() - 1, suntocal.getLunarYear(), false);
        }
    }
    private static StringBuilder getNextLunarMonthRange(Calendar calendar) {
        Lunar suntocal = LunarConverter.solarToLundar(calendar);
        // Lunar month 12 wraps to month 1 of the next lunar year.
        if (suntocal.getLunarMonth() == 12) {
            return getGongliByNongli(1, suntocal.getLunarYear() + 1, false);
        } else {
            return getGongliByNongli(suntocal.getLunarMonth() + 1, suntocal.getLunarYear(), false);
        }
    }
    /**
     * Builds the same text as the overload without a Context.
     */
    public static StringBuilder getGongliByNongli(Context context, int month, int year, boolean isNextTime) {
        StringBuilder sb = new StringBuilder();
        if (month>12) {
            month-=12;
        }
        Calendar c1 = LunarConverter.lundarToSolar(year, month, 1);
        Calendar c2 = LunarConverter.lundarToSolar(year, month, 1);
        c2.add(Calendar.DAY_OF_MONTH, LunarConverter.getLunarMonthDays(year, month));
        if (!isNextTime) {
            sb.append(getGongliYueriStr(c1, false) + "~" + getGongliYueriStr(c2, true));
        } else {
            sb.append(getGongLIYueriStr(c1, false) + "~" + getGongLIYueriStr(c2, true));
        }
        return sb;
    }
}
