/*
 * Computes one almanac day (HuangLi) from a Calendar, and month or week grids of days, mostly by
 * modular arithmetic on the day's sixty-cycle index plus a few lookup tables. getHuangliData
 * clones the input and takes the lunar date and the cyclical year, month and hour from
 * LunarConverter. It takes the day pillar, 宿, nine star, gods and yi/ji from com.nlf.calendar,
 * then derives the rest. Among the QueryOptions flags it reads only isJianlu, isFujiu, isTanbing
 * and isFenghuangQilin, plus weekend; the month and week methods read firstDayOfWeek. The factory
 * is a lazily built singleton with no per-call state, and a static block fills the tables once.
 */
package com.velviria.alg.huangli.core;

import com.nlf.calendar.Fu;
import com.nlf.calendar.ShuJiu;
import com.nlf.calendar.Solar;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.festival3.FestivalManager;
import almanac.festival3.HuangLiDayChecks;

/**
 * 黄历计算。农历、节气与宜忌、神煞、胎神、九星由 com.nlf.calendar 计算，不读数据文件。
 */
public class HuangLiFactory {

    public static boolean DEBUG = false;

    /**
     * 可查询的日期范围 1901-01-01 ~ 2049-12-31
     */
    public static final Calendar DATE_1901 = dayStart(1901, Calendar.JANUARY, 1);
    /**
     * Both bounds are midnight in the default time zone, because dayStart clears every field
     * before setting the date; the millisecond values depend on that zone.
     */
    public static final Calendar DATE_2049 = dayStart(2049, Calendar.DECEMBER, 31);
    public static final long TIME_INMILLIS_1901 = DATE_1901.getTimeInMillis();
    public static final long TIME_INMILLIS_2049 = DATE_2049.getTimeInMillis();

    /**
     * 按日干：喜神、福神、财神、阳贵神、阴贵神的方位，0~7 依次为 正南 西南 正西 西北 正北 东北 正东 东南
     */
    public static final int[][] DATA_FANWEI = {
            {5, 4, 5, 1, 5},
            {3, 1, 5, 1, 4},
            {1, 3, 1, 2, 3},
            {0, 7, 1, 3, 2},
            {7, 5, 4, 5, 1},
            {5, 4, 4, 4, 1},
            {3, 1, 6, 0, 5},
            {1, 3, 6, 5, 0},
            {0, 7, 0, 6, 7},
            {7, 5, 0, 7, 6}};

    /**
     * 按日干支：生门方位。生门甲子日在东北（艮），逐日顺行八方。
     */
    public static final int[] DATA_FANWEI_SHENGMEN = new int[60];

    /**
     * 一白入中宫时九宫的星，上南下北
     */
    public static final int[][] DATA_FEIXING = {{9, 5, 7}, {8, 1, 3}, {4, 6, 2}};

    /**
     * [月支或日支][星神] = 该星神所在的地支；星神 0~11 为 青龙 明堂 天刑 朱雀 金匮 天德 白虎 玉堂 天牢 玄武 司命 勾陈
     */
    public static final int[][] DATA_XINGSHEN = new int[12][12];

    static {
        // Worked example: day index 0 (甲子) gives 5, 东北. Each later day adds one, wrapping from 7
        // (东南) back to 0 (正南).
        for (int i = 0; i < 60; i++) {
            DATA_FANWEI_SHENGMEN[i] = (5 + i) % 8;
        }
        // 青龙: 子午在申，丑未在戌，寅申在子，卯酉在寅，辰戌在辰，巳亥在午
        for (int z = 0; z < 12; z++) {
            for (int s = 0; s < 12; s++) {
                // Worked example: branch 子 (0) puts 青龙 at 8 (申), 丑 (1) at 10 (戌) and 寅 (2) at 0
                // (子). z % 6 makes opposite branches such as 子 and 午 share a row, and each later
                // god s sits one branch further on.
                DATA_XINGSHEN[z][s] = (8 + z % 6 * 2 + s) % 12;
            }
        }
    }

    private static final String XIU = "角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸";
    /**
     * HUANGDAO lists the six god indices counted as lucky: 青龙 明堂 金匮 天德 玉堂 司命.
     */
    private static final int[] HUANGDAO = {0, 1, 4, 5, 7, 10};
    /**
     * 日干的禄所在地支
     */
    private static final int[] LU = {2, 3, 5, 6, 5, 6, 8, 9, 11, 0};

    /**
     * volatile makes the fully built instance visible to threads that skip the lock in
     * getInstance.
     */
    private static volatile HuangLiFactory instance;

    /**
     * 读取黄历数据流
     */
    public interface InputStreamProvider {
        InputStream onObtainInputStream(String name);
    }

    /**
     * 计算选项：打开的项才计算
     */
    public static class QueryOptions {
        public boolean isYiji;
        public boolean isJianchu;
        public boolean isXingshen;
        public boolean isAnimals;
        public boolean isFangwei;
        public boolean isShichenxiongji;
        public boolean isFeixing;
        public boolean isJixiongshen;
        public boolean isJianlu;
        public boolean isLiuyao;
        public boolean isJinfujig;
        public boolean isFujiu;
        public boolean isTanbing;
        public boolean isFenghuangQilin;
        /**
         * 每周第一天，Calendar.DAY_OF_WEEK
         */
        public int firstDayOfWeek = Calendar.SUNDAY;
        /**
         * 周末的星期，Calendar.DAY_OF_WEEK
         */
        public int[] weekend = {Calendar.SATURDAY, Calendar.SUNDAY};
    }

    public static class HuangLiOptions extends QueryOptions {
    }

    /**
     * 自动宜忌；toString 为文字
     */
    public enum YIJI {
        ZHUSHIBUYI("诸事不宜"), YUSHIWUQU("馀事勿取"), WU("无");

        private final String text;

        YIJI(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * 四离日、四绝日、四废日
     */
    public enum YI_EXT {
        SILI("四离日"), SIJUE("四绝日"), SIFEI("四废日");

        private final String text;

        YI_EXT(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    public enum JI_EXT {
        WUYONG("大事勿用");

        private final String text;

        JI_EXT(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private HuangLiFactory() {
    }

    /**
     * 文字（宜忌、神煞、胎神、伏九）均为简体，与 resConfigCode 无关
     */
    public static HuangLiFactory getInstance(int resConfigCode) {
        // Double-checked locking: the unlocked test avoids taking the lock after the first call,
        // and the second test stops two racing threads from each building an instance.
        if (instance == null) {
            synchronized (HuangLiFactory.class) {
                if (instance == null) {
                    instance = new HuangLiFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 黄历由算法得出，provider 不会被调用
     */
    public static HuangLiFactory getInstance(int resConfigCode, InputStreamProvider provider) {
        // resConfigCode and provider are both ignored, so every overload returns the same shared
        // instance.
        return getInstance(resConfigCode);
    }

    public void release() {
        // After release, the next getInstance builds a new instance. The factory holds no state,
        // so callers that keep the old one still get the same results.
        instance = null;
    }

    public static HuangLiOptions getDefaultOptions() {
        // Every flag is false, so a default query skips lu, 伏九, 探病 and 凤凰麒麟; the week starts on
        // Sunday and the weekend is Saturday and Sunday.
        return new HuangLiOptions();
    }

    public static HuangLiOptions getDefaultFullOptions(int firstDayOfWeek) {
        HuangLiOptions o = new HuangLiOptions();
        o.isYiji = o.isJianchu = o.isXingshen = o.isAnimals = o.isFangwei = o.isShichenxiongji = true;
        o.isFeixing = o.isJixiongshen = o.isJianlu = o.isLiuyao = o.isJinfujig = true;
        o.isFujiu = o.isTanbing = o.isFenghuangQilin = true;
        o.firstDayOfWeek = firstDayOfWeek;
        return o;
    }

    /**
     * 香港只以周日为周末
     */
    public static HuangLiOptions getDefaultHKOptions() {
        HuangLiOptions o = getDefaultOptions();
        // Replaces only the weekend array; every other option keeps its default.
        o.weekend = new int[]{Calendar.SUNDAY};
        return o;
    }

    public HuangLi getHuangliData(Calendar cal) {
        return getHuangliData(cal, getDefaultOptions());
    }

    public HuangLi getHuangliData(Calendar cal, QueryOptions options) {
        HuangLi h = new HuangLi();
        // The clone keeps the caller's Calendar and the returned h.solar apart. getDays advances
        // its start Calendar after each call, so sharing it would move every earlier day's solar
        // as well.
        Calendar solar = (Calendar) cal.clone();
        int y = solar.get(Calendar.YEAR);
        int m = solar.get(Calendar.MONTH);
        int d = solar.get(Calendar.DAY_OF_MONTH);
        h.solar = solar;
        h.solarYear = y;
        h.solarMonth = m;
        h.solarDay = d;
        h.week = solar.get(Calendar.DAY_OF_WEEK);
        // Worked example: day 15 gives (14 / 7) + 1 = 3, and day 25 of a 31-day month sets
        // isLastWeek because 25 + 7 > 31.
        h.weekOfMonth = (d - 1) / 7 + 1;
        h.isLastWeek = d + 7 > solar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The loop ORs over every weekend entry, so duplicates are harmless and an empty array
        // leaves isWeekEnd false.
        for (int w : options.weekend) {
            h.isWeekEnd |= w == h.week;
        }

        Lunar lunar = LunarConverter.solarToLundar(solar);
        h.lunar = lunar;
        h.lunarYear = lunar.getLunarYear();
        h.lunarMonth = lunar.getLunarMonth();
        h.lunarDay = lunar.getLunarDay();
        h.isLeapMonth = lunar.isLeapYear();
        // lunarMonth is passed as returned, leap months included, so the day count follows the
        // converter's own month numbering.
        h.maxLunarDays = LunarConverter.getLunarMonthDays(h.lunarYear, h.lunarMonth);
        h.cyclicalYear = lunar.getCyclicalYear();
        h.cyclicalMonth = lunar.getCyclicalMonth();
        // cyclicalDay is not taken from this Lunar object; it is set further down from the date's
        // own day pillar.
        h.cyclicalTime = lunar.getCyclicalTime();

        // 节气：当天交的节气，及所在的节气与候
        h.jieInMonth = Lunar.getSolarTermCalendar(y, 2 * m);
        h.qiInMonth = Lunar.getSolarTermCalendar(y, 2 * m + 1);
        int term;
        Calendar termStart;
        // Term 2m is this month's 节 and 2m+1 its 中气; the day belongs to the later of the two that
        // has already begun, or else to the previous month's 中气. Example: January 3 before that
        // month's 节 (m 0) gives term (0 + 23) % 24 = 23, looked up in the previous year.
        if (LunarConverter.daysBetween(h.qiInMonth, solar) >= 0) {
            term = 2 * m + 1;
            termStart = h.qiInMonth;
        } else if (LunarConverter.daysBetween(h.jieInMonth, solar) >= 0) {
            term = 2 * m;
            termStart = h.jieInMonth;
        } else {
            term = (2 * m + 23) % 24;
            termStart = Lunar.getSolarTermCalendar(m == 0 ? y - 1 : y, term);
        }
        long termDays = LunarConverter.daysBetween(termStart, solar);
        // Only the day a term begins gets jieqi, jie and qi; all other days keep -1.
        if (termDays == 0) {
            h.jieqi = h.jie = h.qi = term;
        }
        // Each term has three 候 of five days: termDays 0~4 gives 候 0, 5~9 gives 候 1, and 10 onward
        // is held at 2. Example: term 5 on its 12th day (termDays 11) gives 5 + 48 = 53.
        h.wuhou = term + 24 * (int) Math.min(termDays / 5, 2);

        // The day pillar of the date itself; Lunar turns it at 23:00 and callers ask for 23:59:59.
        com.nlf.calendar.Lunar day = Solar.fromYmd(y, m + 1, d).getLunar();
        h.cyclicalDay = Lunar.getSixtyYearCyclica(day.getDayGanIndex(), day.getDayZhiIndex());
        // gan and zhi are the index mod 10 and mod 12, the usual sexagenary split. This relies on
        // cyclicalDay being 0~59, which DATA_FANWEI_SHENGMEN also needs as an index.
        int gan = h.cyclicalDay % 10;
        int zhi = h.cyclicalDay % 12;
        int monthZhi = h.cyclicalMonth % 12;

        // indexOf returns -1 if the 宿 name is not in XIU, and then neither 凤凰 nor 麒麟 can match.
        h.xingxiu = XIU.indexOf(day.getXiu());
        // 建 falls on the day whose branch equals the month branch. Example: month 寅 (2) and day 辰
        // (4) give 2.
        h.jianchu = (zhi - monthZhi + 12) % 12;
        // The month branch fixes where 青龙 sits, and the day branch's distance from that spot is
        // the god index.
        h.xingshen = xingShen(monthZhi, zhi);
        // 金符经 names the same twelve day gods, counted from 宝光 (天德): 青龙 is its eighth.
        h.jinfujing = (h.xingshen + 7) % 12;
        // Leap months 13~24 fold back to 1~12, so a leap month counts like its ordinary month.
        // Example: month 1, day 1 gives (1 + 1 - 2) % 6 = 0 (先胜), and each later day steps one
        // place.
        int lm = h.lunarMonth > 12 ? h.lunarMonth - 12 : h.lunarMonth;
        h.liuyao = (lm + h.lunarDay - 2) % 6;

        h.animal = zhi;
        h.animalzc = (zhi + 6) % 12;
        // 六合 pairs branches whose sum is 1 mod 12: 子 (0) with 丑 (1), and 寅 (2) with 亥 (11). The 三合
        // partners are four and eight branches on.
        h.luckyzodiac = new int[]{(13 - zhi) % 12, (zhi + 4) % 12, (zhi + 8) % 12};
        // Worked example: 子 (0) gives 0 南, 卯 (3) gives 3 西, and 辰 (4) wraps back to 0 南.
        h.animalfw = zhi % 4;
        int chong = Lunar.getSixtyYearCyclica(gan + 4, zhi + 6);
        // The two modulos keep the offset in 0~59 even when the difference is negative, and the +1
        // shifts it to 1~60. Example: lunarYear 2024 with chong 40 gives (120 % 60) + 1 = 1.
        h.animalns = ((h.lunarYear - 1864 - chong) % 60 + 60) % 60 + 1;

        // Column 1 of each DATA_FANWEI row (福神) is not copied into any field.
        int[] fangwei = DATA_FANWEI[gan];
        h.xishenfw = fangwei[0];
        h.caishenfw = fangwei[2];
        h.guishenfw = fangwei[3];
        h.yinguishenfw = fangwei[4];
        // Indexed by the full sixty-day index, not by the gan.
        h.shengmenfw = DATA_FANWEI_SHENGMEN[h.cyclicalDay];

        // star is 1~9, and the formula shifts every cell by star - 1 within 1~9, so the centre 1
        // becomes star. Example: star 5 maps the centre 1 to (1 + 3) % 9 + 1 = 5 and the top-left
        // 9 to 4.
        int star = day.getDayNineStar().getIndex() + 1;
        h.feixing = new int[3][3];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                h.feixing[i][j] = (DATA_FEIXING[i][j] + star - 2) % 9 + 1;
            }
        }
        h.shichenxiongji = new int[12];
        for (int t = 0; t < 12; t++) {
            // Hours use the day branch as the base, the same rule that days follow under a month;
            // hour t is lucky when its god is in HUANGDAO.
            h.shichenxiongji[t] = isHuangDao(xingShen(zhi, t)) ? 1 : -1;
        }

        h.jishen = String.join("#", day.getDayJiShen());
        h.xiongshen = String.join("#", day.getDayXiongSha());
        h.taishen = day.getDayPositionTai();
        // Each 宜 or 忌 list becomes a YIJI value when it is exactly one matching phrase, and a
        // #-joined string otherwise; the Lite fields get the same object.
        h.yidata = h.yiLitedata = yiJi(day.getDayYi());
        h.jidata = h.jiLitedata = yiJi(day.getDayJi());
        YI_EXT ext = yiExt(term, termStart, solar, gan, zhi);
        // A 四离, 四绝 or 四废 day marks 宜 with the day type and 忌 with 大事勿用.
        if (ext != null) {
            h.yidataExt = h.yidaLitetaExt = ext;
            h.jidataExt = h.jiLitedataExt = JI_EXT.WUYONG;
        }

        if (options.isJianlu) {
            h.luHu = LU[gan];
            // The loop stops at the first gan whose 禄 equals the day branch. LU repeats 5 and 6,
            // so branch 5 gives gan 2, not 4, while branches 1, 4, 7 and 10 leave -1.
            for (int g = 0; g < 10 && h.luJin == -1; g++) {
                if (LU[g] == zhi) {
                    h.luJin = g;
                }
            }
        }
        if (options.isFujiu) {
            Fu fu = day.getFu();
            ShuJiu shuJiu = day.getShuJiu();
            // 伏 is checked before 数九, so if both were non-null the 伏 text wins.
            if (fu != null) {
                h.fujiu2 = fu.toFullString();
                h.fujiu = fu.getIndex() == 1 ? h.fujiu2 : null;
            } else if (shuJiu != null) {
                h.fujiu2 = shuJiu.toFullString();
                h.fujiu = shuJiu.getIndex() == 1 ? h.fujiu2 : null;
            }
        }
        if (options.isTanbing) {
            // The check receives h after every field above is filled, so moving it earlier would
            // hand it a partly built day.
            h.isTanbing = HuangLiDayChecks.isTanBingJiRi(h);
        }
        if (options.isFenghuangQilin) {
            // 凤凰日 春危 夏昴 秋胃 冬毕；麒麟日 春井 夏尾 秋牛 冬壁
            int season = season(term);
            // The arrays hold 宿 indices in XIU: 危 11, 昴 17, 胃 16, 毕 18 for 凤凰, and 井 21, 尾 5, 牛 8,
            // 壁 13 for 麒麟.
            h.isFenghuang = h.xingxiu == new int[]{11, 17, 16, 18}[season];
            h.isQilin = h.xingxiu == new int[]{21, 5, 8, 13}[season];
        }
        return h;
    }

    /**
     * 月历：从 1 号所在周的第一天到月末所在周的最后一天
     */
    public List<HuangLi> getMonthHuangliDatas(Calendar cal, QueryOptions options) {
        Calendar c = (Calendar) cal.clone();
        // Worked example with firstDayOfWeek Sunday (1): a 31-day month starting on Monday ends on
        // Wednesday (4). Then days is 31 + (1 + 6 - 4) % 7 = 34 and lead is (2 - 1 + 7) % 7 = 1,
        // giving 35 days, five whole weeks.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        int days = c.get(Calendar.DAY_OF_MONTH) + (options.firstDayOfWeek + 6 - c.get(Calendar.DAY_OF_WEEK)) % 7;
        c.set(Calendar.DAY_OF_MONTH, 1);
        int lead = (c.get(Calendar.DAY_OF_WEEK) - options.firstDayOfWeek + 7) % 7;
        // The start moves back to the first day of its week; getDays then advances this clone, not
        // the caller's Calendar.
        c.add(Calendar.DATE, -lead);
        return getDays(c, lead + days, options);
    }

    /**
     * cal 所在周的 7 天
     */
    public List<HuangLi> getWeekHuangliDatas(Calendar cal, QueryOptions options) {
        Calendar c = (Calendar) cal.clone();
        // Moves back 0~6 days to the week's first day. Example: a Thursday (5) with a Monday start
        // (2) steps back 3 days.
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) - options.firstDayOfWeek + 7) % 7));
        return getDays(c, 7, options);
    }

    private List<HuangLi> getDays(Calendar start, int count, QueryOptions options) {
        List<HuangLi> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // getHuangliData clones start, so advancing start afterwards leaves each returned
            // day's solar on its own date.
            list.add(getHuangliData(start, options));
            start.add(Calendar.DATE, 1);
        }
        return list;
    }

    private static Calendar dayStart(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear resets every field, including the time, so the result is midnight of that date.
        c.clear();
        c.set(year, month, day);
        return c;
    }

    /**
     * 按月支（或日支）求日支（或时支）的星神
     */
    private static int xingShen(int zhi, int targetZhi) {
        // Returns how many branches targetZhi lies past 青龙's branch for zhi. Example: zhi 寅 (2)
        // puts 青龙 at 0, so target 1 gives god 1, 明堂.
        return (targetZhi - DATA_XINGSHEN[zhi][0] + 12) % 12;
    }

    private static boolean isHuangDao(int xingShen) {
        for (int s : HUANGDAO) {
            if (s == xingShen) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0 春 1 夏 2 秋 3 冬，按所在的节气（立春、立夏、立秋、立冬起）
     */
    private static int season(int term) {
        // Terms 2~7 give spring, 8~13 summer and 14~19 autumn; terms 20~23, 0 and 1 give winter.
        return term >= 2 && term < 20 ? (term - 2) / 6 : 3;
    }

    private static Object yiJi(List<String> items) {
        // Only a one-item list can become a YIJI value; a list of any other size, including an
        // empty one, is joined with #.
        if (items.size() == 1) {
            for (YIJI yiji : YIJI.values()) {
                if (yiji.text.equals(items.get(0))) {
                    return yiji;
                }
            }
        }
        return String.join("#", items);
    }

    /**
     * 四离：春分、夏至、秋分、冬至前一天；四绝：立春、立夏、立秋、立冬前一天；
     * 四废：春庚申辛酉，夏壬子癸亥，秋甲寅乙卯，冬丙午丁巳
     */
    private static YI_EXT yiExt(int term, Calendar termStart, Calendar solar, int gan, int zhi) {
        int next = (term + 1) % 24;
        // When next wraps to 0, the next term lies in the following year. Example: term 23 looks
        // up term 0 of the next year.
        Calendar nextStart = Lunar.getSolarTermCalendar(termStart.get(Calendar.YEAR) + (next == 0 ? 1 : 0), next);
        // The day is the eve of the next term. next % 6 == 5 picks terms 5, 11, 17 and 23, the 春分
        // to 冬至 set, and next % 6 == 2 picks 2, 8, 14 and 20, the 立春 to 立冬 set.
        if (LunarConverter.daysBetween(solar, nextStart) == 1) {
            if (next % 6 == 5) {
                return YI_EXT.SILI;
            }
            if (next % 6 == 2) {
                return YI_EXT.SIJUE;
            }
        }
        // The rows follow season order, each holding two (gan, zhi) pairs; for example, the spring
        // row {6, 8, 7, 9} is 庚申 and 辛酉. The eve checks run first, so a day that meets both kinds
        // of test gets SILI or SIJUE, not SIFEI.
        int[][] sifei = {{6, 8, 7, 9}, {8, 0, 9, 11}, {0, 2, 1, 3}, {2, 6, 3, 5}};
        int[] s = sifei[season(term)];
        if (gan == s[0] && zhi == s[1] || gan == s[2] && zhi == s[3]) {
            return YI_EXT.SIFEI;
        }
        return null;
    }

    /**
     * The festival tables for a culture (the resource config code) and a country (the region).
     */
    public FestivalManager getFestival(int culture, int country) {
        // Delegates to FestivalManager.getInstance and keeps nothing of the result.
        return FestivalManager.getInstance(culture, country);
    }
}
