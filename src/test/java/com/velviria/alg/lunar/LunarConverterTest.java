/*
 * Tests LunarConverter and Lunar on early-2020s dates: conversion both ways around the lunar new
 * year, and leap months numbered as 12 plus the month. It also covers solar-term instants, the
 * stem-branch of year, month, day and hour with their turning points, and small index helpers. The
 * helpers at, ymd and hm build and print calendars in the default time zone. Test dates use noon
 * unless a test is probing an hour boundary.
 */
package com.velviria.alg.lunar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class LunarConverterTest {

    /**
     * clear() zeroes seconds and milliseconds so each calendar is exactly the minute asked for;
     * the month argument is 1-based.
     */
    private static Calendar at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute);
        return c;
    }

    /**
     * Calendar months are 0-based, so one is added before printing.
     */
    private static String ymd(Calendar c) {
        return String.format("%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    private static String hm(Calendar c) {
        return ymd(c) + String.format(" %02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    @Test
    public void chineseNewYearConvertsBothWays() {
        // Each pair is a lunar year and the solar date of its first day of the first month.
        String[][] newYears = {{"2020", "2020-01-25"}, {"2023", "2023-01-22"}, {"2024", "2024-02-10"}, {"2025", "2025-01-29"}};
        for (String[] ny : newYears) {
            int year = Integer.parseInt(ny[0]);
            assertEquals(ny[1], ymd(LunarConverter.lundarToSolar(year, 1, 1)));
            String[] d = ny[1].split("-");
            // Noon keeps the check away from the 23:00 rollover shown in the ganzhi test.
            Lunar lunar = LunarConverter.solarToLundar(at(year, Integer.parseInt(d[1]), Integer.parseInt(d[2]), 12, 0));
            assertEquals(year, lunar.getLunarYear());
            assertEquals(1, lunar.getLunarMonth());
            assertEquals(1, lunar.getLunarDay());
        }
        // The eve is 腊月三十 in 2024, but 腊月廿九 in 2025, whose twelfth month has 29 days.
        Lunar eve = LunarConverter.solarToLundar(at(2024, 2, 9, 12, 0));
        assertEquals(2023, eve.getLunarYear());
        assertEquals(12, eve.getLunarMonth());
        assertEquals("腊月", Lunar.getLunarMonthString(eve));
        assertEquals("三十", Lunar.getLunarDayString(eve));
        assertEquals("廿九", Lunar.getLunarDayString(LunarConverter.solarToLundar(at(2025, 1, 28, 12, 0))));
        // This is lunar 2024's twelfth month, the one that ends on the 2025 eve.
        assertEquals(29, LunarConverter.getLunarMonthDays(2024, 12));
    }

    @Test
    public void leapMonthsCountFromThirteen() {
        // The leap month's ordinary number is returned, with 0 for a year without one.
        assertEquals(2, LunarConverter.getLunarLeapMonth(2023));
        assertEquals(4, LunarConverter.getLunarLeapMonth(2020));
        assertEquals(0, LunarConverter.getLunarLeapMonth(2024));
        // 闰二月 2023 begins on 2023-03-22 and has 29 days; the ordinary second month has 30.
        assertEquals("2023-03-22", ymd(LunarConverter.lundarToSolar(2023, 14, 1)));
        assertEquals(29, LunarConverter.getLunarMonthDays(2023, 14));
        assertEquals(30, LunarConverter.getLunarMonthDays(2023, 2));
        // From day 1 on 2023-03-22, ten days later brings 2023-04-01 to day 11 of the leap month.
        Lunar lunar = LunarConverter.solarToLundar(at(2023, 4, 1, 12, 0));
        assertEquals(14, lunar.getLunarMonth());
        assertEquals(11, lunar.getLunarDay());
        // isLeapYear is true here because lunar 2023 has a leap month.
        assertTrue(lunar.isLeapYear());
        assertEquals("闰二月", Lunar.getLunarMonthString(lunar.getLunarMonth()));
        // A leap month the year lacks falls back to the ordinary month; a day past the end takes the last.
        assertEquals(ymd(LunarConverter.lundarToSolar(2024, 3, 1)), ymd(LunarConverter.lundarToSolar(2024, 15, 1)));
        // The leap month has 29 days (see above), so day 30 resolves to day 29.
        assertEquals(ymd(LunarConverter.lundarToSolar(2023, 14, 29)), ymd(LunarConverter.lundarToSolar(2023, 14, 30)));
    }

    @Test
    public void solarTermsFallOnTheirDates() {
        // Term index 2 is 立春 (checked below), matched to the minute. Index 0 falls in January, so
        // 2025's index 0 lands on 2025-01-05.
        assertEquals("2024-02-04 16:26", hm(Lunar.getSolarTermCalendar(2024, 2)));
        assertEquals("2024-04-04", ymd(Lunar.getSolarTermCalendar(2024, 6)));
        assertEquals("2024-06-21", ymd(Lunar.getSolarTermCalendar(2024, 11)));
        assertEquals("2024-12-21", ymd(Lunar.getSolarTermCalendar(2024, 23)));
        assertEquals("2025-01-05", ymd(Lunar.getSolarTermCalendar(2025, 0)));
        assertEquals("立春", Lunar.getJieQiString(2));
        assertEquals("冬至", Lunar.getJieQiString(23));
    }

    @Test
    public void ganzhiOfYearMonthDayAndHour() {
        Lunar lunar = LunarConverter.solarToLundar(at(2024, 2, 10, 12, 0));
        assertEquals("甲辰", Lunar.getLunarYearGanzhi(lunar));
        assertEquals("丙寅", Lunar.getLunarMonthGanzhi(lunar));
        assertEquals("甲辰", Lunar.getLunarDayGanzhi(lunar));
        // 12:00 falls in the 午 double hour.
        assertEquals("庚午", Lunar.getLunarTimeGanzhi(lunar));
        assertEquals("龙", Lunar.getAnimal(lunar.getAnimal()));
        assertEquals("覆灯火", Lunar.getNaYingWuXingFromCyclica(lunar.getCyclicalDay()));
        assertEquals("戊午", Lunar.getCyclicalString(LunarConverter.solarToLundar(at(2000, 1, 1, 12, 0)).getCyclicalDay()));

        // The year pillar turns at 立春 (2024-02-04 16:26), not at the new year.
        Lunar before = LunarConverter.solarToLundar(at(2024, 2, 4, 16, 0));
        Lunar after = LunarConverter.solarToLundar(at(2024, 2, 4, 17, 0));
        assertEquals("癸卯", Lunar.getLunarYearGanzhi(before));
        assertFalse(before.isOverSpring());
        assertEquals("甲辰", Lunar.getLunarYearGanzhi(after));
        assertTrue(after.isOverSpring());
        assertEquals("兔", Lunar.getAnimal(before.getAnimal()));

        // From 23:00 the day and hour pillars belong to the next day.
        Lunar late = LunarConverter.solarToLundar(at(2024, 2, 10, 23, 30));
        // The 23:00 hour gets its own index, 12, rather than wrapping to 0. The lunar day number
        // stays 1, while the day pillar moves on from 甲辰 to 乙巳.
        assertEquals(12, late.getLunarTime());
        assertEquals(1, late.getLunarDay());
        assertEquals("乙巳", Lunar.getLunarDayGanzhi(late));
        assertEquals("丙子", Lunar.getLunarTimeGanzhi(late));
        // Recomputing the hour pillar with index 12 matches the one the converter stored.
        assertEquals(late.getCyclicalTime(), Lunar.getCyclicalTime(late, 12));
        // Index 2 on the 甲辰 day is the 寅 hour, giving 丙寅.
        assertEquals("丙寅", Lunar.getCyclicalString(Lunar.getCyclicalTime(lunar, 2)));
    }

    @Test
    public void indexRules() {
        // Clock hours map to indices by the results shown: 0→0, 1→1, 22→11 and 23→12, so 23:00
        // stands apart from midnight.
        assertEquals(0, Lunar.getLunarTime(0));
        assertEquals(1, Lunar.getLunarTime(1));
        assertEquals(11, Lunar.getLunarTime(22));
        assertEquals(12, Lunar.getLunarTime(23));
        assertEquals(4, Lunar.getAnimalIndex(2024));
        assertEquals(10, Lunar.getSixtyYearCyclica(0, 10));
        // Index 10 gives 甲 as a stem (10 mod 10 = 0) and 戌 as a branch (10 mod 12 = 10).
        assertEquals("甲", Lunar.getTianGanString(10));
        assertEquals("戌", Lunar.getDiZhiString(10));
        assertEquals("甲子", Lunar.getLunarYearString(1984));
        // Month 0 is outside the range and gives null.
        assertEquals(null, Lunar.getLunarMonthString(0));
        Calendar start = at(2024, 2, 28, 23, 0);
        // daysBetween counts calendar dates rather than 24-hour spans. Feb 28 23:00 to Mar 1 01:00
        // is 26 hours but 2 days, since Feb 29, 2024 exists. Reversing the arguments gives -2.
        assertEquals(2, LunarConverter.daysBetween(start, at(2024, 3, 1, 1, 0)));
        assertEquals(-2, LunarConverter.daysBetween(at(2024, 3, 1, 1, 0), start));
        // LunarCalendarUtil and LunarCalendar are checked to agree with LunarConverter on the same
        // inputs.
        assertEquals("2024-02-10", ymd(LunarCalendarUtil.lundarToSolar(2024, 1, 1)));
        assertEquals(LunarConverter.getLunarLeapMonth(2023), LunarCalendar.getLunarLeapMonth(2023));
    }
}
