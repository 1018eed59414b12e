/*
 * Holds one moment as both a solar date-time and a lunar date, together with the 干支 numbers of its
 * year, month, day and hour, and offers static tables and helpers that turn those numbers into
 * text. LunarConverter computes the lunar fields and passes them to the package-private
 * constructor, which derives only lunarTime, isLeapYear and isOverSpring itself; after that the
 * object only reads values back. A 干支 number n splits into stem n % 10 and branch n % 12, and
 * getSixtyYearCyclica joins a stem and branch back into one number. The text helpers look these
 * indices up in a LunarDataProvider, which is TABLES unless one is passed in.
 */
package com.velviria.alg.lunar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * 农历日期及年、月、日、时的干支。干支编号 0~59，0 为甲子；农历月 1~12，闰月为 13~24。
 * Built by {@link LunarConverter#solarToLundar(Calendar)}.
 */
public class Lunar implements Serializable {

    /**
     * Stem names, indexed by cyclical % 10.
     */
    public static final String[] DATA_GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};

    /**
     * Branch names, indexed by cyclical % 12.
     */
    public static final String[] DATA_ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    /**
     * Lines up with DATA_ZHI index for index, so a branch index also picks the animal.
     */
    public static final String[] DATA_ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /**
     * 节气，0 为小寒，偶数为节、奇数为中气，公历月 m (0~11) 的节为 2m、中气为 2m+1
     */
    public static final String[] DATA_JIEQI = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨",
            "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降",
            "立冬", "小雪", "大雪", "冬至"};

    /**
     * 纳音，每两个相邻的干支编号共用一项
     */
    public static final String[] DATA_NAYIIN = {"海中金", "炉中火", "大林木", "路旁土", "剑锋金", "山头火",
            "涧下水", "城头土", "白蜡金", "杨柳木", "泉中水", "屋上土", "霹雳火", "松柏木", "长流水", "沙中金",
            "山下火", "平地木", "壁上土", "金箔金", "覆灯火", "天河水", "大驿土", "钗钏金", "桑柘木", "大溪水",
            "沙中土", "天上火", "石榴木", "大海水"};

    /**
     * Indexed by lunar month - 1.
     */
    public static final String[] DATA_MOTH_LUNAR = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月",
            "九月", "十月", "冬月", "腊月"};

    /**
     * Indexed by leap month - 13, so 16 gives 闰四月.
     */
    public static final String[] DATA_MOTH_LEAP = {"闰正月", "闰二月", "闰三月", "闰四月", "闰五月", "闰六月", "闰七月",
            "闰八月", "闰九月", "闰十月", "闰冬月", "闰腊月"};

    /**
     * Indexed by lunar day - 1.
     */
    public static final String[] DATA_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九",
            "初十", "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十", "廿一", "廿二",
            "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    /**
     * Element of a stem, indexed by stem index.
     */
    public static final String[] DATA_RIGANWUXING = {"木", "木", "火", "火", "土", "土", "金", "金", "水", "水"};

    /**
     * Element of a branch, indexed by branch index.
     */
    public static final String[] DATA_RIZHIWUXING = {"水", "土", "木", "木", "土", "火", "火", "土", "金", "金", "土", "水"};

    /**
     * Indexed by lunarTime, which can be 12 at 23 点; there is no entry 12, so wrap it with % 12
     * first, as getNongliStr does.
     */
    public static final String[] DATA_SHI = {"子时", "丑时", "寅时", "卯时", "辰时", "巳时", "午时", "未时", "申时",
            "酉时", "戌时", "亥时"};

    /**
     * Shared provider used by each text overload that takes no LunarDataProvider.
     */
    private static final LunarDataProvider TABLES = new LunarDataProviderImpl();

    private int solarYear;
    /**
     * 0~11，同 Calendar
     */
    private int solarMonth;
    private int solarDay;
    private int solarHour;
    private int solarMinute;

    private int lunarYear;
    private int lunarMonth;
    private int lunarDay;
    private int lunarTime;
    private boolean isLeapYear;
    private boolean isOverSpring;

    /**
     * Cyclical numbers are 0~59, as built by getSixtyYearCyclica.
     */
    private int cyclicalYear;
    private int cyclicalMonth;
    private int cyclicalDay;
    private int cyclicalTime;

    Lunar(Calendar solar, int lunarYear, int lunarMonth, int lunarDay, int cyclicalYear, int cyclicalMonth,
          int cyclicalDay, int cyclicalTime) {
        this.solarYear = solar.get(Calendar.YEAR);
        this.solarMonth = solar.get(Calendar.MONTH);
        this.solarDay = solar.get(Calendar.DAY_OF_MONTH);
        this.solarHour = solar.get(Calendar.HOUR_OF_DAY);
        this.solarMinute = solar.get(Calendar.MINUTE);
        this.lunarYear = lunarYear;
        this.lunarMonth = lunarMonth;
        this.lunarDay = lunarDay;
        // Derived from the wall-clock hour, so 23 点 gives 12 rather than 0.
        this.lunarTime = getLunarTime(solarHour);
        // True only for months 13~24, that is, when the date falls in a leap month.
        this.isLeapYear = lunarMonth > 12;
        this.cyclicalYear = cyclicalYear;
        this.cyclicalMonth = cyclicalMonth;
        this.cyclicalDay = cyclicalDay;
        this.cyclicalTime = cyclicalTime;
        // The year pillar turns at the spring term; before it, it still names the previous year.
        this.isOverSpring = cyclicalYear == getCyclicalYear(solarYear);
    }

    /**
     * 当前时间
     */
    public static Lunar getInstance() {
        // Within one minute, repeated calls return the same cached instance from LunarConverter.
        return LunarConverter.solarToLundar(Calendar.getInstance());
    }

    // ---------------- 文字 ----------------

    public static String getLunarYearString(int lunarYear) {
        // For example, 2024 gives 160, which is stem 0 and branch 4, so 甲辰; stem and branch each
        // reduce by their own modulus, so numbers above 59 still resolve.
        return getCyclicalString(lunarYear - 1864);
    }

    public static String getLunarMonthString(Lunar lunar) {
        return getLunarMonthString(lunar.lunarMonth);
    }

    public static String getLunarMonthString(int lunarMonth) {
        return getLunarMonthString(lunarMonth, TABLES);
    }

    /**
     * 13~24 为闰月；超出范围时返回 null
     */
    public static String getLunarMonthString(int lunarMonth, LunarDataProvider provider) {
        // For example, 16 selects the leap table at index 3, giving 闰四月; 0 gives index -1 and
        // returns null.
        String[] names = lunarMonth > 12 ? provider.monthLeap() : provider.monthLunar();
        int index = (lunarMonth > 12 ? lunarMonth - 12 : lunarMonth) - 1;
        return index >= 0 && index < names.length ? names[index] : null;
    }

    public static String getLunarDayString(Lunar lunar) {
        return getLunarDayString(lunar.lunarDay);
    }

    public static String getLunarDayString(int lunarDay) {
        return getLunarDayString(lunarDay, TABLES);
    }

    public static String getLunarDayString(int lunarDay, LunarDataProvider provider) {
        // Day 1 maps to index 0.
        return provider.dayLunar(lunarDay - 1);
    }

    public static String getCyclicalString(int cyclical) {
        return getCyclicalString(cyclical, TABLES);
    }

    public static String getCyclicalString(int cyclical, LunarDataProvider provider) {
        // For example, 12 gives stem 2 and branch 0, so 丙子.
        return provider.gan(getTianGanIndex(cyclical)) + provider.zhi(getDiZhiIndex(cyclical));
    }

    public static String getLunarYearGanzhi(Lunar lunar) {
        return getCyclicalString(lunar.cyclicalYear);
    }

    public static String getLunarMonthGanzhi(Lunar lunar) {
        return getCyclicalString(lunar.cyclicalMonth);
    }

    public static String getLunarDayGanzhi(Lunar lunar) {
        return getCyclicalString(lunar.cyclicalDay);
    }

    public static String getLunarTimeGanzhi(Lunar lunar) {
        return getCyclicalString(lunar.cyclicalTime);
    }

    public static String getJieQiString(int index) {
        return getJieQiString(index, TABLES);
    }

    public static String getJieQiString(int index, LunarDataProvider provider) {
        return provider.jieQi(index);
    }

    public static String getAnimal(int index) {
        return getAnimal(index, TABLES);
    }

    public static String getAnimal(int index, LunarDataProvider provider) {
        return provider.animals(index);
    }

    /**
     * 公历年的生肖序号，不考虑立春
     */
    public static int getAnimalIndex(int year) {
        // For example, 2024 gives 4, which is 龙; this is by calendar year, unlike getAnimal(),
        // which follows the 立春 year pillar.
        return (year - 4) % 12;
    }

    public static String getNaYingWuXingFromCyclica(int cyclical) {
        return getNaYingWuXingFromCyclica(cyclical, TABLES);
    }

    public static String getNaYingWuXingFromCyclica(int cyclical, LunarDataProvider provider) {
        // Adjacent numbers share an entry: 0 and 1 give 0 (海中金), and 58 and 59 give 29 (大海水); % 60
        // first folds larger numbers back into range.
        return provider.naYin(cyclical % 60 / 2);
    }

    public static int getTianGanIndex(int cyclical) {
        return cyclical % 10;
    }

    public static int getDiZhiIndex(int cyclical) {
        return cyclical % 12;
    }

    public static String getTianGanString(int cyclical) {
        return getTianGanString(cyclical, TABLES);
    }

    public static String getTianGanString(int cyclical, LunarDataProvider provider) {
        return provider.gan(getTianGanIndex(cyclical));
    }

    public static String getDiZhiString(int cyclical) {
        return getDiZhiString(cyclical, TABLES);
    }

    public static String getDiZhiString(int cyclical, LunarDataProvider provider) {
        return provider.zhi(getDiZhiIndex(cyclical));
    }

    // ---------------- 计算 ----------------

    /**
     * 时辰序号：0 点为 0（子），1~2 点为 1（丑）……21~22 点为 11（亥），23 点为 12（夜子，算作次日）
     */
    public static int getLunarTime(int hour) {
        return hour == 23 ? 12 : (hour + 1) / 2;
    }

    /**
     * 干支编号：天干 gan、地支 zhi 同奇偶时唯一
     */
    public static int getSixtyYearCyclica(int gan, int zhi) {
        // Both are normalised so negative inputs wrap; for example, gan -1 becomes 9 and zhi -1
        // becomes 11.
        gan = (gan % 10 + 10) % 10;
        zhi = (zhi % 12 + 12) % 12;
        // Trace with gan 2 and zhi 0: (2-0)/2 = 1, then (1+6)%6 = 1, giving 2+10 = 12 (丙子). With
        // gan 0 and zhi 10: -10/2 = -5, and +6 gives 1, so the result is 10 (甲戌). The +6 keeps the
        // term non-negative, since it is never below -5.
        return gan + ((gan - zhi) / 2 + 6) % 6 * 10;
    }

    /**
     * lunar 那天第 lunarTime 个时辰的干支（五鼠遁），12 同子时
     */
    public static int getCyclicalTime(Lunar lunar, int lunarTime) {
        // The late 子 hour uses this lunar's own day stem, the same as the early 子 hour.
        if (lunarTime == 12) {
            lunarTime = 0;
        }
        // cyclicalDay % 5 equals the day stem % 5, and doubling it gives the 子-hour stem; adding
        // lunarTime then moves stem and branch in step. For example, an 乙 day (1) at 午 (6) gives
        // stem 8, and getSixtyYearCyclica(8, 6) = 18, which is 壬午.
        return getSixtyYearCyclica(lunar.cyclicalDay % 5 * 2 + lunarTime, lunarTime);
    }

    /**
     * 公历年（立春后）的干支编号，1864 为甲子
     */
    public static int getCyclicalYear(int solarYear) {
        // The double modulo keeps years before 1864 in the range 0~59, so 1863 gives 59, and 2024
        // gives 40 (甲辰).
        return ((solarYear - 1864) % 60 + 60) % 60;
    }

    /**
     * 节气时刻，北京时间的年月日时分当作本地时间
     *
     * @param year  公历年
     * @param index 节气编号，见 {@link #DATA_JIEQI}
     */
    public static Calendar getSolarTermCalendar(int year, int index) {
        return LunarConverter.getSolarTermCalendar(year, index);
    }

    // ---------------- 实例 ----------------

    public int getLunarYear() {
        return lunarYear;
    }

    /**
     * 非闰月 1~12，闰月 13~24
     */
    public int getLunarMonth() {
        return lunarMonth;
    }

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

    /**
     * 以立春为界的生肖序号
     */
    public int getAnimal() {
        // Branch index of the year pillar, which turns at 立春; DATA_ANIMALS shares this index.
        return cyclicalYear % 12;
    }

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

    /**
     * 年纳音序号
     */
    public int getNaYinWuXing() {
        // Index into DATA_NAYIIN for the year pillar.
        return cyclicalYear % 60 / 2;
    }

    @Override
    public String toString() {
        // The solar month is 0-based, so it gets +1; a leap month prints as 闰 plus month - 12, so
        // 16 shows as 闰4月.
        return String.format(Locale.getDefault(), "公历:%d年%d月%d日\n农历:%d年%s%d月%d日", solarYear, solarMonth + 1,
                solarDay, lunarYear, lunarMonth > 12 ? "闰" : "", lunarMonth > 12 ? lunarMonth - 12 : lunarMonth,
                lunarDay);
    }
}
