/*
 * Computes sexagenary year and month indexes (0 to 59) from a com.velviria.alg.lunar.Lunar and
 * copies that object's day and hour indexes unchanged. The month index comes from monthTable, with
 * the row chosen by the lunar month and the column by the year's stem modulo 5.
 */
package oms.mmc.numerology;

import com.velviria.alg.lunar.Lunar;

public class CyclicalInfo {
    private int cyclicalYear;
    private int cyclicalMonth;
    private int cyclicalDay;
    private int cyclicalTime;

    public CyclicalInfo(Lunar lunar) {
        // Example: lunar year 2024 gives 160 % 60 = 40, stem 40 % 10 = 0 and column 0, so the
        // first lunar month maps to 2. The code expects years from 1864 on, because earlier years
        // leave a negative remainder.
        this.cyclicalYear = (lunar.getLunarYear() - 1864) % 60;

        int yearTGIndex = cyclicalYear % 10;
        int ic = yearTGIndex % 5;

        int lunarMonth = 0;
        // Leap months are coded 13 to 24, so both branches give a row from 0 to 11, and a leap
        // month uses the same row as its normal month.
        if (lunar.getLunarMonth() > 12) {
            lunarMonth = lunar.getLunarMonth() - 13;
        } else {
            lunarMonth = lunar.getLunarMonth() - 1;
        }

        cyclicalMonth = monthTable[lunarMonth][ic];

        cyclicalDay = lunar.getCyclicalDay();
        cyclicalTime = lunar.getCyclicalTime();
    }


    /**
     * 月干支序号表：行为农历月(0~11)，列为年天干序号 % 5
     */
    private static final int[][] monthTable = {
            {2, 14, 26, 38, 50},
            {3, 15, 27, 39, 51},
            {4, 16, 28, 40, 52},
            {5, 17, 29, 41, 53},
            {6, 18, 30, 42, 54},
            {7, 19, 31, 43, 55},
            {8, 20, 32, 44, 56},
            {9, 21, 33, 45, 57},
            {10, 22, 34, 46, 58},
            {11, 23, 35, 47, 59},
            {12, 24, 36, 48, 0},
            {13, 25, 37, 49, 1},};

    public int getCyclicalYear() {
        return cyclicalYear;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getCyclicalTime() {
        return cyclicalTime;
    }

}
