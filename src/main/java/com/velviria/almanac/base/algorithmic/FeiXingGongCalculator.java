/*
 * Computes zibai flying-star positions for a date from lines that a lazily created singleton reads
 * once from the data_fx.dt asset. getFeixingYM aligns the lunar year and month to solar term 2,
 * then scans those lines for a year and month match. getFeiXingYMD turns the two matched values
 * into zero-based digits and adds the day star from the HuangLi grid. getFeiXingHour picks a
 * forward or reverse formula by where the moment falls between solar terms 11 and 23, and
 * getFeiXingGongHour rotates the base 3x3 grid by that hour position.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Calendar;

import dataio.DataStreamProvider;

import org.jetbrains.annotations.NotNull;

/**
 * 紫白飞星计算
 */
public class FeiXingGongCalculator {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile FeiXingGongCalculator instance;
    private String[] feixingRecords;
    private Context appContext;


    private FeiXingGongCalculator(Context context) {
        // Holds at most 1788 lines; a longer file throws ArrayIndexOutOfBoundsException out of the
        // constructor, and unused slots stay null, which getFeixingYM treats as the end of data.
        feixingRecords = new String[1788];
        appContext = context.getApplicationContext();
        loadRecords();
    }

    /**
     * 取数值指定位置上的数字
     */
    private int parseDigit(int value, int length) {
        return Integer.parseInt(digitAt(value, length));
    }

    /**
     * Returns the decimal digit at zero-based index length of a positive value, e.g. 12345 with
     * length 4 gives "5"; zero or a negative value comes back whole, and a positive value with
     * length or fewer digits throws StringIndexOutOfBoundsException.
     */
    private String digitAt(int value, int length) {
        return value <= 0 ? String.valueOf(value) : String.valueOf(String.valueOf(value).charAt(length));
    }

    private void loadRecords() {
        BufferedReader reader = null;
        try {
            int index = 0;
            reader = new BufferedReader(new InputStreamReader(DataStreamProvider.getInputStream(appContext, "data_fx.dt")));
            String line;
            while ((line = reader.readLine()) != null) {
                feixingRecords[index] = line;
                index++;
            }
        } catch (IOException e) {
            // A read failure is only logged; lines read before it stay loaded and the remaining
            // slots stay null.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                }
            }
        }

    }

    public static FeiXingGongCalculator getInstance(Context context) {
        if (instance == null) {
            synchronized (FeiXingGongCalculator.class) {
                if (instance == null) {
                    // The context from the first call is the one kept; contexts passed on later
                    // calls are ignored.
                    instance = new FeiXingGongCalculator(context);
                }
            }
        }
        return instance;
    }

    /**
     * 根据日期返回紫白飞星数值集合
     */
    public
    @NotNull
    int[][] getFeiXingGongHour(Calendar calendar, boolean isTimeUnknow) {
        Calendar timeUnKnowCal = Calendar.getInstance();
        // With an unknown time only the date is copied onto the current clock, so the hour used is
        // the time of day of this call.
        if (isTimeUnknow) {
            timeUnKnowCal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            timeUnKnowCal.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            timeUnKnowCal.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            timeUnKnowCal.setTimeInMillis(calendar.getTimeInMillis());
        }
        // getFeiXingHour returns 0..8, so the shift is 1..9.
        int ziShiPosition = getFeiXingHour(timeUnKnowCal) + 1;
        int[][] shuzhi = new int[3][3];
        for (int i = 0; i < HuangLiFactory.DATA_FEIXING.length; i++) {
            for (int j = 0; j < HuangLiFactory.DATA_FEIXING[i].length; j++) {
                // Rotates each base star by the shift and wraps into 1..9: base 5 with shift 3
                // gives (5-1+3)%9 = 7, and base 7 with shift 3 gives 0, stored as 9.
                shuzhi[i][j] = (HuangLiFactory.DATA_FEIXING[i][j] - 1 + ziShiPosition) % 9;
                if (shuzhi[i][j] == 0) {
                    shuzhi[i][j] = 9;
                } else if (shuzhi[i][j] < 0) {
                    shuzhi[i][j] = shuzhi[i][j] + 9;
                }
            }
        }
        return shuzhi;
    }

    /**
     * 根据日期返回紫白飞星地支位置
     */
    public int getFeiXingHour(Calendar calendar) {
        Lunar calc = LunarConverter.solarToLundar(calendar);
        int year = calendar.get(Calendar.YEAR);
        // Day branch index 0..11; the groups {2,5,8,11}, {1,4,7,10} and {0,3,6,9} select the
        // offset below.
        int cal = calc.getCyclicalDay() % 12;
        Calendar canister = Lunar.getSolarTermCalendar(year, 11);
        Calendar autumn = Lunar.getSolarTermCalendar(year, 23);
        // Reverse order applies only from solar term 11 up to, but not including, solar term 23 of
        // the same Gregorian year.
        boolean isShunTian = !(calendar.getTimeInMillis() >= canister.getTimeInMillis() && calendar.getTimeInMillis() < autumn.getTimeInMillis());
        int number;
        if (isShunTian) {
            number = calc.getCyclicalTime() % 12;
            // Forward order adds 6, 3 or 0 to the hour branch and takes the result mod 9, e.g.
            // hour 10 on day group {2,5,8,11} gives (10+6)%9 = 7.
            if (cal == 2 || cal == 5 || cal == 8 || cal == 11) {
                number = (number + 6) % 9;
            } else if (cal == 1 || cal == 4 || cal == 7 || cal == 10) {
                number = (number + 3) % 9;
            } else {
                number = number % 9;
            }
        } else {
            number = calc.getCyclicalTime() % 12 % 9;
            if (cal == 2 || cal == 5 || cal == 8 || cal == 11) {
                // In reverse order the hour is reduced mod 9 first, so hour 10 becomes 1 and
                // (11-1)%9 gives 1; every branch keeps the result in 0..8.
                number = (11 - number) % 9;
            } else if (cal == 1 || cal == 4 || cal == 7 || cal == 10) {
                number = (14 - number) % 9;
            } else {
                number = (8 - number);
            }
        }
        return number;
    }

    /**
     * 根据日期返回紫白飞星年月日位置
     */
    public int[] getFeiXingYMD(HuangLi huangli) {
        Lunar lunar = huangli.lunar;
        int[] ym = getFeixingYM(lunar);
        // Takes the fifth digit of the value and makes it zero-based; a 0 left by a failed lookup
        // becomes -1 and is clamped to 0.
        int y = parseDigit(ym[0], 4) - 1;
        if (y == -1) {
            y = 0;
        }
        int m = parseDigit(ym[1], 4) - 1;
        if (m == -1) {
            m = 0;
        }
        int d = huangli.feixing[1][1] - 1;
        return new int[]{y, m, d};
    }

    /**
     * 根据日期返回紫白飞星年月日时位置
     */
    public int[] getFeiXingYMDH(HuangLi huangli, boolean isTimeUnknow) {
        int[] ymd = getFeiXingYMD(huangli);
        Calendar timeUnKnowCal = Calendar.getInstance();
        if (isTimeUnknow) {
            timeUnKnowCal.set(Calendar.YEAR, huangli.solar.get(Calendar.YEAR));
            timeUnKnowCal.set(Calendar.MONTH, huangli.solar.get(Calendar.MONTH));
            timeUnKnowCal.set(Calendar.DAY_OF_MONTH, huangli.solar.get(Calendar.DAY_OF_MONTH));
        } else {
            timeUnKnowCal.setTimeInMillis(huangli.solar.getTimeInMillis());
        }
        // Unlike getFeiXingGongHour, this returns the hour position without the +1 shift.
        int h = getFeiXingHour(timeUnKnowCal);
        return new int[]{ymd[0], ymd[1], ymd[2], h};
    }

    /**
     * 根据日期返回紫白飞星年月位置
     */
    public
    @NotNull
    int[] getFeixingYM(Lunar lunar) {
        int[] array = new int[]{0, 0};
        Calendar calendar = Calendar.getInstance();
        // Rebuilds the solar date at 23:59:59 with all other fields cleared, so a solar term that
        // starts at any time that day counts as begun in the test below.
        calendar.clear();
        calendar.set(Calendar.YEAR, lunar.getSolarYear());
        calendar.set(Calendar.MONTH, lunar.getSolarMonth());
        calendar.set(Calendar.DAY_OF_MONTH, lunar.getSolarDay());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Lunar instance = LunarConverter.solarToLundar(calendar);
        int year = instance.getLunarYear();
        int month = instance.getCyclicalMonth() % 12;
        Calendar springDay = Lunar.getSolarTermCalendar(instance.getSolarYear(), 2);
        long dddTime = calendar.getTimeInMillis() - springDay.getTimeInMillis();
        // Aligns the year to solar term 2. On or after it, a lunar year that differs from the
        // Gregorian year in month branch 1 or 2 is moved forward. Before it, a lunar year equal to
        // the Gregorian year is moved back.
        if (dddTime >= 0) {
            if (year != instance.getSolarYear() && (month == 1 || month == 2)) {
                year++;
            }
        } else {
            if (year == instance.getSolarYear()) {
                year--;
            }
        }
        // Maps the month branch to 1..12: branches 2..11 give 1..10, branch 0 gives 11 and branch
        // 1 gives 12.
        int ZBmonth = month - 1;
        if (ZBmonth <= 0) {
            ZBmonth = month + 11;
        }
        // Linear scan that stops at the first unfilled slot; with no match the result stays {0,
        // 0}.
        for (String sz : feixingRecords) {
            if (sz == null) {
                break;
            }
            // Records are semicolon-separated: field 0 is the year, field 1 the month, and fields
            // 3 and 4 are the values returned.
            String[] arr = sz.split(";");
            int luY = Integer.valueOf(arr[0]);
            int luM = Integer.valueOf(arr[1]);
            if (luY == year && luM == ZBmonth) {
                int zbYear = Integer.valueOf(arr[3]);
                int zbMonth = Integer.valueOf(arr[4]);
                array[0] = zbYear;
                array[1] = zbMonth;
                break;
            }
        }
        return array;
    }

}
