/*
 * Holds one moment as both a solar Calendar date and a lunar date, together with sexagenary
 * indexes (0 to 59) for year, month, day and hour, and offers static helpers that turn such
 * indexes into localized strings from string-array resources. set stores the Calendar and the
 * lunar fields, copies year, zero-based month, day, hour and minute out of the Calendar, and then
 * runs setupCyclicalData, which derives the four indexes from solar-term dates obtained from
 * com.velviria.alg.lunar.Lunar. The getters return zero until set has run. Several helpers split
 * an index into a stem (index % 10) and a branch (index % 12).
 */
package oms.mmc.numerology;

import android.content.Context;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

import oms.mmc.R;

/**
 * 实例化这个类以后获得时间的天干地支和黄历的节气
 */
public class Lunar implements Serializable {
    /**
     * 公历
     */
    private Calendar solar;
    /**
     * 公历年
     */
    private int solarYear;
    /**
     * 公历月
     */
    private int solarMonth;
    /**
     * 公历日
     */
    private int solarDay;
    /**
     * 小时
     */
    private int solarHour;
    /**
     * 分钟
     */
    private int solarMinute;

    // -------农历-------
    private int lunarYear;
    private int lunarMonth;
    /**
     * set makes this true whenever lunarMonth is above 12, which means it is taken from a leap
     * month code and not from the year.
     */
    private boolean isLeapYear;
    private int lunarDay;
    private int lunarTime;

    private int cyclicalYear = 0;
    private int cyclicalMonth = 0;
    private int cyclicalDay = 0;
    private int cyclicalTime = 0;

    /**
     * True once the moment is at or past the spring-boundary term of its solar year;
     * setupCyclicalData sets it and getAnimal reads it.
     */
    private boolean isOverSpring;

    /**
     * Uses the current time in the default time zone, converted by
     * NumerologyDateUtils.solarToLundar.
     */
    public static Lunar getInstance() {
        return NumerologyDateUtils.solarToLundar(Calendar.getInstance());
    }

    /**
     * Package-private, so instances are created inside oms.mmc.numerology and filled through set;
     * until then every field keeps its default.
     */
    Lunar() {
    }

    /**
     * Joins the year's stem-branch name, the year suffix resource, the month name and the day
     * name; a month code outside 1 to 24 turns the month part into the text "null".
     */
    public static String getLunarDateString(Context context, Lunar lunar) {
        return getLunarYearString(context, lunar.lunarYear) + context.getString(R.string.oms_mmc_year)
                + getLunarMonthString(context, lunar) + getLunarDayString(context, lunar);
    }

    public static String getLunarDayString(Context context, Lunar lunar) {
        return getLunarDayString(context, lunar.lunarDay);
    }

    public static String getLunarDayString(Context context, int lunarDay) {
        // lunarDay is one-based, so day 1 reads entry 0, and a value of 0 throws
        // ArrayIndexOutOfBoundsException.
        return context.getResources().getStringArray(R.array.oms_mmc_lunar_day)[lunarDay - 1];
    }

    public static String getLunarDayGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalDay());
    }


    public static String getLunarMonthString(Context context, Lunar lunar) {
        return getLunarMonthString(context, lunar.lunarMonth);
    }

    /**
     * Codes above 12 are leap months: 14 becomes entry 1 of the leap-month array, while 2 becomes
     * entry 1 of the normal array. An index outside the chosen array returns null instead of
     * throwing.
     */
    public static String getLunarMonthString(Context context, int lunarMouth) {
        String[] stringArray;
        if (lunarMouth > 12) {
            stringArray = context.getResources().getStringArray(R.array.oms_mmc_leap_month);
            lunarMouth = lunarMouth - 12;
        } else {
            stringArray = context.getResources().getStringArray(R.array.oms_mmc_lunar_month);
        }
        int index = lunarMouth - 1;
        if (index >= 0 && index < stringArray.length) return stringArray[index];
        else return null;
    }

    public static String getLunarMonthGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalMonth());
    }

    public static String getLunarYearGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalYear());
    }

    public static String getLunarYearString(Context context, Lunar lunar) {
        return getLunarYearString(context, lunar.lunarYear);
    }

    public static String getLunarYearString(Context context, int lunarYear) {
        // The offset is not reduced modulo 60 because getCyclicalString takes only the value
        // modulo 10 and modulo 12; for example, 2024 gives 160, which is stem 0 and branch 4.
        return getCyclicalString(context, lunarYear - 1864);
    }

    /**
     * Finds the index from 0 to 59 whose stem (value % 10) is index and whose branch (value % 12)
     * is hour1, when both have the same parity. Adding a multiple of 10 or 12 first moves negative
     * inputs into range, and the halved difference, shifted into 0 to 5, counts the tens. Example:
     * index 0 and hour1 2 give (0 - 2) / 2 = -1, then (-1 + 6) % 6 = 5, so the result is 50, and
     * 50 % 12 is 2.
     */
    public static int getSixtyYearCyclica(int index, int hour1) {
        index = (index + Math.abs(index) * 10) % 10;
        hour1 = (hour1 + Math.abs(hour1) * 12) % 12;
        int hour2 = (index - hour1) / 2;
        hour2 = (hour2 + 6) % 6;
        return index + hour2 * 10;
    }

    /**
     * Gives the same result as the two-argument overload; context is not read.
     */
    @Deprecated
    public static int getCyclicalTime(Context context, Lunar lunar, int lunarTime) {
        if (lunarTime == 12) {
            lunarTime = 0;
        }
        return getSixtyYearCyclica(lunar.cyclicalDay % 10 % 5 * 2 + lunarTime, lunarTime);
    }

    public static int getCyclicalTime(Lunar lunar, int lunarTime) {
        // Hour code 12, for hour 23, takes the same branch as hour 0.
        if (lunarTime == 12) {
            lunarTime = 0;
        }
        // The hour stem starts from twice the day stem modulo 5, so day stems 0 and 5 start at
        // stem 0, stems 1 and 6 start at stem 2, and so on, and the hour code is added on top.
        // Example: cyclicalDay 13 (stem 3) with lunarTime 4 gives 6 + 4 = 10, which becomes stem 0
        // with branch 4, that is 40.
        return getSixtyYearCyclica(lunar.cyclicalDay % 10 % 5 * 2 + lunarTime, lunarTime);
    }

    /**
     * 2024 gives 160 % 60 = 40; Math.abs only changes the result for years before 1864, where the
     * remainder is negative.
     */
    public static int getCyclicalYear(int solarYear) {
        return Math.abs((solarYear - 1864) % 60);
    }

    public static String getAnimal(Context context, int index) {
        return context.getResources().getStringArray(R.array.oms_mmc_animals)[index];
    }

    public static int getAnimalIndex(int year) {
        // 2024 gives 2020 % 12 = 4; unlike the instance method getAnimal(), this ignores the
        // spring boundary.
        return (year - 4) % 12;
    }

    public static String getNaYingWuXing(Context context, int naYinWuXingIndex) {
        return context.getResources().getStringArray(R.array.oms_mmc_nayin_wuxing)[naYinWuXingIndex];
    }

    public static String getNaYingWuXingFromCyclica(Context context, int cyclicalDay) {
        // The index is reduced to 0 to 59, then rounded down to an even number and halved, giving
        // 0 to 29, so each pair shares one entry: 36 and 37 both read entry 18.
        cyclicalDay = cyclicalDay % 60;
        cyclicalDay = (cyclicalDay - (cyclicalDay % 2)) / 2;
        return getNaYingWuXing(context, cyclicalDay);
    }

    public static String getRiganWuxing(Context context, int riganIndex) {
        return context.getResources().getStringArray(R.array.oms_mmc_rigan_wuxing)[riganIndex];
    }

    public static String getRiganWuxingFromLunar(Context context, Lunar lunar) {
        return getRiganWuxing(context, getTianGanIndex(lunar.getCyclicalDay()));
    }

    public static int getDiZhiIndex(int cyclicalDayOrMonth) {
        return cyclicalDayOrMonth % 12;
    }

    public static String getDiZhiString(Context context, int cyclicalDayOrMonth) {
        return context.getResources().getStringArray(R.array.oms_mmc_di_zhi)[getDiZhiIndex(cyclicalDayOrMonth)];
    }


    /**
     * For an index of 40 this joins stem entry 0 with branch entry 4.
     */
    public static String getCyclicalString(Context context, int cyclical) {
        String[] tian_gan = context.getResources().getStringArray(R.array.oms_mmc_tian_gan);
        String[] di_zhi = context.getResources().getStringArray(R.array.oms_mmc_di_zhi);
        return tian_gan[getTianGanIndex(cyclical)] + di_zhi[getDiZhiIndex(cyclical)];
    }

    public static int getTianGanIndex(int cyclicalDay) {
        return cyclicalDay % 10;
    }

    public static String getTianGanString(Context context, int cyclicalDay) {
        return context.getResources().getStringArray(R.array.oms_mmc_tian_gan)[getTianGanIndex(cyclicalDay)];
    }

    public static String getRiZhiWuxing(Context context, int diZhiIndex) {
        return context.getResources().getStringArray(R.array.oms_mmc_rizhi_wuxing)[diZhiIndex];
    }

    /**
     * Maps clock hours to two-hour codes: 0 gives 0, 1 and 2 give 1, 21 and 22 give 11, and 23
     * gives 12 rather than 0, which keeps hour 23 distinct from hour 0.
     */
    public static int getLunarTime(int hour) {
        if (hour == 23) {
            return 12;
        } else {
            return (1 + hour) / 2;
        }
    }

    @Deprecated
    public static String getLunarTimeString(Context context, int time) {
        // Code 12 shares entry 0 with code 0.
        if (time == 12) {
            time = 0;
        }
        return context.getResources().getStringArray(R.array.oms_mmc_time)[time];
    }

    public static String getLunarTimeStringZaowan(Context context, int hour, boolean isZaoZi) {
        int lunarTime = getLunarTime(hour);
        // lunarTime % 12 folds code 12 into 0. When isZaoZi is set, hour 0 reads entry 13 and hour
        // 23 reads entry 12 instead, so in that mode the time array must hold at least 14 entries.
        int lType = lunarTime % 12;
        int str = lType;
        if (isZaoZi && hour == 0) {
            str = 13;
        } else if (isZaoZi && hour == 23) {
            str = 12;
        }
        return context.getResources().getStringArray(R.array.oms_mmc_time)[str];
    }

    public static String getLunarTimeGanzhi(Context context, Lunar lunar) {
        return getCyclicalString(context, lunar.getCyclicalTime());
    }

    public static String getJieQiString(Context context, int index) {
        String[] jieQi = context.getResources().getStringArray(R.array.oms_mmc_jieqi);
        return jieQi[index];
    }

    /**
     * 根据节气编号获取节气时间的Calendar对象，想获取其他更加详细信息可根据该对象获取
     *
     * @param year  公历年
     * @param index 节气编号
     */
    public static Calendar getSolarTermCalendar(int year, int index) {
        return com.velviria.alg.lunar.Lunar.getSolarTermCalendar(year, index);
    }

    /**
     * 和{@link #getSolarTermCalendar(int, int)}方法效果一致，获取节气日期的毫秒值。
     *
     * @param year  公历年
     * @param index 节气编号
     * @return 节气日期的毫秒值
     */
    public static long getSolarTermTimeInMillis(int year, int index) {
        return com.velviria.alg.lunar.Lunar.getSolarTermCalendar(year, index).getTimeInMillis();
    }

    /**
     * @param year  公历年
     * @param index 节气编号
     * @return 节气的那天是几号
     */
    public static int getSolarTermDay(int year, int index) {
        // The day is read in the default time zone, because Calendar.getInstance uses that zone to
        // turn the milliseconds back into fields.
        long milliAt = getSolarTermTimeInMillis(year, index);
        Calendar cal = Calendar.getInstance();
        cal.clear(); // remove all, 其实就是毫秒值。
        cal.setTimeInMillis(milliAt);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Passes true, so hour code 12 takes its day index from the next day.
     */
    public void set(Calendar solar, int lunarYear, int lunarMonth, int lunarDay, int lunarTime) {
        set(solar, lunarYear, lunarMonth, lunarDay, lunarTime, true);
    }

    /**
     * Stores the raw values and copies the solar fields out of the Calendar before
     * setupCyclicalData runs, because that method reads solarYear, solarMonth, solarDay and
     * solarHour; running it earlier would compute from stale values. The Calendar reference itself
     * is kept, not copied.
     */
    public void set(Calendar solar, int lunarYear, int lunarMonth, int lunarDay, int lunarTime, boolean isNextDayzZaoZi) {
        this.solar = solar;

        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        this.lunarTime = lunarTime;

        this.isLeapYear = lunarMonth > 12;

        this.solarYear = this.solar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so solarMonth is 0 for January, and toString adds 1 back.
        this.solarMonth = this.solar.get(Calendar.MONTH);
        this.solarDay = this.solar.get(Calendar.DAY_OF_MONTH);
        this.solarHour = this.solar.get(Calendar.HOUR_OF_DAY);
        this.solarMinute = this.solar.get(Calendar.MINUTE);

        setupCyclicalData(isNextDayzZaoZi);
    }

    @Override
    public String toString() {
        // The lunar month prints as stored, so a leap month appears as 13 to 24.
        return String.format(Locale.getDefault(),
                "公历:%d年%d月%d日\n农历:%d年%d月%d日", solarYear, solarMonth + 1,
                solarDay, lunarYear, lunarMonth, lunarDay);
    }

    public int getLunarYear() {
        return lunarYear;
    }

    /**
     * 获得农历月,非闰月为1~12,闰月为13~24
     *
     * @return 农历月
     */
    public int getLunarMonth() {
        return lunarMonth;
    }

    /**
     * @return 农历日
     */
    public int getLunarDay() {
        return lunarDay;
    }

    public int getLunarTime() {
        return lunarTime;
    }

    public int getSolarYear() {
        return solarYear;
    }

    public int getSolarMonth() {
        return solarMonth;
    }

    public int getSolarDay() {
        return solarDay;
    }

    public int getSolarHour() {
        return solarHour;
    }

    public int getSolarMinute() {
        return solarMinute;
    }

    public boolean isLeapYear() {
        return isLeapYear;
    }

    public boolean isOverSpring() {
        return isOverSpring;
    }

    public int getAnimal() {
        // Before the spring boundary the previous year's animal applies: for 2024 this gives 4
        // after the boundary and 2019 % 12 = 3 before it.
        if (isOverSpring) {
            return (solarYear - 4) % 12;
        } else {
            return (solarYear - 5) % 12;
        }
    }

    public int getCyclicalYear() {
        return cyclicalYear;
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalTime() {
        return cyclicalTime;
    }

    /**
     * Chooses year and month by comparing the stored solar fields with solar-term dates. The
     * comparisons use only day and hour, so any minute within the term's hour counts as past it.
     */
    private void setupCyclicalData(boolean isNextDayzZaoZi) {
        // 年
        Calendar springCalendar = Lunar.getSolarTermCalendar(this.solarYear, 2); // 立春
        springCalendar.set(Calendar.SECOND, 0);
        springCalendar.set(Calendar.MILLISECOND, 0);
        int springDay = springCalendar.get(Calendar.DATE);
        int springHour = springCalendar.get(Calendar.HOUR_OF_DAY);
        int cyclicalYear;
        // January, or February before the term's day, or that day before the term's hour, still
        // belongs to the previous cyclical year: for 2024 this gives (2024 - 1865) % 60 = 39
        // before the boundary and 40 after it.
        if (this.solarMonth < 1 || (this.solarMonth == 1 && this.solarDay < springDay) || (this.solarMonth == 1 && this.solarDay == springDay && this.solarHour < springHour)) {
            cyclicalYear = (this.solarYear - 1865) % 60;
            this.isOverSpring = false;
        } else {
            cyclicalYear = (this.solarYear - 1864) % 60;
            this.isOverSpring = true;
        }

        // 月
        Calendar jieCalendar = Lunar.getSolarTermCalendar(this.solarYear, 2 * this.solarMonth);
        jieCalendar.set(Calendar.SECOND, 0);
        jieCalendar.set(Calendar.MILLISECOND, 0);
        // The term with index 2 * solarMonth is the first one of the month: January uses 0, and
        // February uses 2, the same term as the year boundary.
        int jieDay = jieCalendar.get(Calendar.DATE);
        int jieHour = jieCalendar.get(Calendar.HOUR_OF_DAY);
        int cyclicalMouth;

        // Before that term the moment still counts as the previous month, which is why 12 is added
        // instead of 13. Example: solarYear 2024 with solarMonth 2, past its term, gives (124 * 12
        // + 2 + 13) % 60 = 1503 % 60 = 3, and 2 before the term.
        if (this.solarDay < jieDay || (this.solarDay == jieDay && this.solarHour < jieHour)) {
            cyclicalMouth = ((this.solarYear - 1900) * 12 + this.solarMonth + 12) % 60;
        } else {
            cyclicalMouth = ((this.solarYear - 1900) * 12 + this.solarMonth + 13) % 60;
        }

        // 日
        Calendar baseDate = Calendar.getInstance();
        // The base day set here has index 10, so a day 50 days later gets (10 + 50) % 60 = 0.
        baseDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        Calendar today = Calendar.getInstance();
        // With hour code 12 and isNextDayzZaoZi, the following day is used; a day past the month's
        // end rolls over because Calendar is lenient by default.
        if (this.lunarTime == 12 && isNextDayzZaoZi) {
            today.set(this.solarYear, this.solarMonth, this.solarDay + 1);
        } else {
            today.set(this.solarYear, this.solarMonth, this.solarDay);
        }
        int cyclicalDay = (int) (10 + NumerologyDateUtils.daysBetween(baseDate, today)) % 60;

        this.cyclicalYear = cyclicalYear;
        this.cyclicalMonth = cyclicalMouth;
        this.cyclicalDay = cyclicalDay;
        // Runs last because getCyclicalTime reads this.cyclicalDay, which is assigned only on the
        // line before.
        cyclicalTime = getCyclicalTime(this, this.lunarTime);
    }

    public int getNaYinWuXing() {
        // Treats cyclicalYear the same way getNaYingWuXingFromCyclica treats an index: 40 gives
        // 20, and 41 also gives 20.
        int naYinWuXingIndex = cyclicalYear % 60;
        return (naYinWuXingIndex - (naYinWuXingIndex % 2)) / 2;
    }

}
