/*
 * Static entry points that return almanac (huangli) data for a single day, a week, a month or a
 * set of special days, plus calendar-grid views built from the month data. Each day or period
 * getter builds a HuangLiOptions flag set for its purpose, widens it with region settings in
 * applyRegionOptions, and pairs it with a FestivalOptions set, most often from buildOptions. The
 * query then goes to the per-context AlmanacDataFactory. Several getters first look in the shared
 * AlmanacCache and store what they compute there. The grid builders turn getMonthDatas output into
 * CalendarDayInfo cells and keep them in the factory's MONTHCACHE maps, while getCurrentJieQiId
 * and getHijraDate derive a solar-term index and an Umm al-Qura Hijri date.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import config.AppConfig;
import app.cache2.AlmanacCache;
import almanac.calendar.DateUtils;
import almanac.festival3.FestivalManager;

import net.time4j.Moment;
import net.time4j.PlainDate;
import net.time4j.PlainTime;
import net.time4j.calendar.HijriCalendar;
import net.time4j.calendar.astro.SolarTime;
import net.time4j.engine.StartOfDay;
import net.time4j.tz.Timezone;

import oms.mmc.util.FloatTipCallback;

/**
 * 黄历算法接口
 *
 */
public class AlmanacDataProvider implements FloatTipCallback {

    /**
     * One process-wide cache shared by every cached getter here; clearCacheDatas and release empty
     * it.
     */
    private static final AlmanacCache cache = AlmanacCache.getInstance();

    /**
     * Starts from the library's default festival options and switches on all five categories (Dao,
     * Fo, International, Traditional, Native); the context is not read. Callers may switch
     * categories off again on the returned object.
     */
    private static FestivalManager.FestivalOptions buildOptions(Context context) {
        FestivalManager.FestivalOptions ops = FestivalManager.getDefaultOptions();
        ops.isDao = true;
        ops.isFo = true;
        ops.isInternational = true;
        ops.isTraditional = true;
        ops.isNative = true;
        return ops;
    }

    /**
     * Mutates the given options in place and returns the same object, so callers can wrap the call
     * inline. Every call turns on Fujiu, Tanbing and FenghuangQilin and sets the first weekday
     * from the user preference. Enum valueOf throws IllegalArgumentException if AppConfig.REGION
     * names no Country constant.
     */
    private static HuangLiFactory.HuangLiOptions applyRegionOptions(Context context, HuangLiFactory.HuangLiOptions ops) {

        CommonData.Settings.Country region = CommonData.Settings.Country.valueOf(AppConfig.REGION);
        ops.isFujiu = true;
        ops.isTanbing = true;
        ops.isFenghuangQilin = true;
        ops.firstDayOfWeek = AlmanacPreferences.getWeekHead(context);

        // Only the HK region changes the weekend definition; the other HK defaults are not copied.
        if (region == CommonData.Settings.Country.HK) {

            HuangLiFactory.HuangLiOptions defaultHKOptions = HuangLiFactory.getDefaultHKOptions();
            ops.weekend = defaultHKOptions.weekend;
        }
        return ops;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 单天的算法接口
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取黄历整天数据的接口，包括月历列表
     *
     * @param context
     * @param calendar
     * @return
     */
    public static AlmanacData getItemData(Context context, Calendar calendar) {
        // Checked against the item cache, which is separate from the day cache used by getFullData
        // and getFull2Data.
        AlmanacData almanacData = cache.getCachedItemData(calendar);
        if (almanacData != null)
            return almanacData;

        // On a miss, computes with default options plus the region flags and all festival
        // categories, then stores the result so the next call for the same date is served from the
        // cache.
        almanacData = getFactory(context).getAlmanacData(calendar, new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, HuangLiFactory.getDefaultOptions())),
            buildOptions(context));
        cache.putCachedItemDatas(calendar, almanacData);
        return almanacData;
    }

    /**
     * 获取黄历局部数据(精简)的接口，注意，没有包括月历列表
     *
     * @param context
     * @param calendar
     */
    public static AlmanacData getPartData(Context context, Calendar calendar) {

        // Unlike the other single-day getters, this one computes fresh data on every call and
        // stores nothing in the cache.
        String key = AlmanacCache.makeKey("part", calendar);
        AlmanacData almanacData = cache.getCachedDayData(calendar);
        AlmanacDataFactory factory = getFactory(context);
        HuangLiFactory.HuangLiOptions options = HuangLiFactory.getDefaultOptions();

        AlmanacDataFactory.AlmanacQuery almanacQuery = new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, options));
        new StringBuilder().append("[optins] ").append(almanacQuery.options.isFenghuangQilin);
        // These two flags must be cleared after applyRegionOptions, because that call sets them to
        // true; clearing them earlier would be overwritten.
        almanacQuery.options.isFenghuangQilin = false;
        almanacQuery.options.isFujiu = false;
        FestivalManager.FestivalOptions festivalOptions = buildOptions(context);

        // Of the five categories enabled by buildOptions, only the traditional festivals stay on
        // for this lighter query.
        festivalOptions.isDao = false;
        festivalOptions.isFo = false;
        festivalOptions.isInternational = false;
        festivalOptions.isNative = false;
        almanacData = factory.getAlmanacData(calendar, almanacQuery, festivalOptions);
        return almanacData;
    }

    /**
     * 获取黄历整天数据(精简)的接口，注意，没有包括月历列表
     *
     * @param context
     * @param calendar
     */
    public static AlmanacData getFullData(Context context, Calendar calendar) {
        // Same as the three-argument form with cached true, so the result is stored in the day
        // cache.
        return getFullData(context, calendar, true);
    }

    /**
     * 获取黄历整天数据(精简)的接口，注意，没有包括月历列表,减少了吉神宜趋、胎神方位，使计算更快。
     *
     * @param context
     * @param calendar
     */
    public static AlmanacData getFull2Data(Context context, Calendar calendar) {
        return getFull2Data(context, calendar, true);
    }

    /**
     * 获取黄历整天数据(精简)的接口，注意，没有包括月历列表
     *
     * @param context
     * @param calendar
     */
    public static AlmanacData getFullData(Context context, Calendar calendar, boolean cached) {
        // The day cache is shared with getFull2Data, so whichever of the two first fills an entry
        // for a date is what both return afterwards. With cached false the cache is still read,
        // but a fresh result is not stored.
        AlmanacData almanacData = cache.getCachedDayData(calendar);
        if (almanacData != null) {
            return almanacData;
        }
        AlmanacDataFactory factory = getFactory(context);

        // Starts from the library's full option set rather than the single-day defaults, then adds
        // region flags; isJD and isPengZhuBaiJi are both enabled on top.
        AlmanacDataFactory.AlmanacQuery query = new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, HuangLiFactory.getDefaultFullOptions(1)));
        query.isJD = true;
        query.isPengZhuBaiJi = true;

        new StringBuilder().append("[optins] ").append(query.options.isFenghuangQilin);
        almanacData = factory.getAlmanacData(calendar, query, buildOptions(context));
        if (cached) {
            cache.putCachedDayDatas(calendar, almanacData);
        }
        return almanacData;
    }

    /**
     * 获取黄历整天数据(简化)的接口，注意，没有包括月历列表，减少了吉神宜趋、胎神方位，使计算更快。
     *
     * @param context
     * @param calendar
     */
    public static AlmanacData getFull2Data(Context context, Calendar calendar, boolean cached) {
        AlmanacData almanacData = cache.getCachedDayData(calendar);
        if (almanacData != null) {
            return almanacData;
        }
        AlmanacDataFactory factory = getFactory(context);

        // Same pipeline as getFullData, but isJD and isPengZhuBaiJi are switched off, which the
        // doc comment gives as the reason this variant is faster.
        AlmanacDataFactory.AlmanacQuery query = new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, HuangLiFactory.getDefaultFullOptions(1)));
        query.isJD = false;
        query.isPengZhuBaiJi = false;

        new StringBuilder().append("[optins] ").append(query.options.isFenghuangQilin);
        almanacData = factory.getAlmanacData(calendar, query, buildOptions(context));
        if (cached) {
            cache.putCachedDayDatas(calendar, almanacData);
        }
        return almanacData;
    }

    /**
     * 回遍 特定的日期算法接口
     *
     * @param context
     * @param calendar
     * @return
     */
    public static AlmanacData getFeixingData(Context context, Calendar calendar) {
        // Not cached. Only isFeixing is added to the defaults, and a freshly constructed
        // FestivalOptions is used instead of the all-categories set from buildOptions.
        AlmanacDataFactory factory = getFactory(context);
        HuangLiFactory.HuangLiOptions options = HuangLiFactory.getDefaultOptions();
        options.isFeixing = true;
        return factory.getAlmanacData(calendar, new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, options)), new FestivalManager.FestivalOptions());
    }

    /**
     * 回遍 特定的日期算法接口 休息日（阴历）
     *
     * @param lunar
     * @return
     */
    public static int[] getFeixingYM(Context context, Lunar lunar) {
        // Delegates to the calculator instance for this context; the returned array comes straight
        // from getFeixingYM on the given Lunar.
        FeiXingGongCalculator feiXingGong = FeiXingGongCalculator.getInstance(context);
        return feiXingGong.getFeixingYM(lunar);
    }

    /**
     * 宜忌 特定的日期算法接口
     *
     * @param context
     * @param calendar
     * @return
     */
    public static AlmanacData getYiJiData(Context context, Calendar calendar) {
        AlmanacDataFactory factory = getFactory(context);
        HuangLiFactory.HuangLiOptions options = HuangLiFactory.getDefaultOptions();
        options.isYiji = true;
        return factory.getAlmanacData(calendar, new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, options)), new FestivalManager.FestivalOptions());
    }

    /**
     * 时辰 特定的日期算法接口
     *
     * @param context
     * @param calendar
     * @return
     */
    public static AlmanacData getShichenXiongji(Context context, Calendar calendar) {
        // Unlike its siblings, these options never pass through applyRegionOptions. The preferred
        // first weekday, the HK weekend and the Fujiu, Tanbing and FenghuangQilin flags therefore
        // stay at library defaults here.
        AlmanacDataFactory factory = getFactory(context);
        HuangLiFactory.HuangLiOptions options = HuangLiFactory.getDefaultOptions();
        options.isShichenxiongji = true;
        AlmanacDataFactory.AlmanacQuery query = new AlmanacDataFactory.AlmanacQuery(options);
        query.isJD = true;
        return factory.getAlmanacData(calendar, query, FestivalManager.getDefaultOptions());
    }

    /**
     * 星宿 特定的日期算法接口
     *
     * @param context
     * @param calendar
     * @return
     */
    public static AlmanacData getXingxiuData(Context context, Calendar calendar) {
        AlmanacDataFactory factory = getFactory(context);
        // Enables isXingshen and isJianchu, the same pair that getMonthDatas and getSpecialDays
        // switch on for calendar cells.
        HuangLiFactory.HuangLiOptions options = HuangLiFactory.getDefaultOptions(); //得到默认黄历（单天）计算配置
        options.isXingshen = true;
        options.isJianchu = true;
        return factory.getAlmanacData(calendar, new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, options)), new FestivalManager.FestivalOptions());
    }

    /**
     * 神煞 特定的日期算法接口
     *
     * @param context
     * @param calendar
     * @return
     */
    public static AlmanacData getShenShaData(Context context, Calendar calendar) {
        // Only isJixiongshen is added; getXingyaoData turns on the same flag plus three more, so
        // its result covers this one's.
        AlmanacDataFactory factory = getFactory(context);
        HuangLiFactory.HuangLiOptions options = HuangLiFactory.getDefaultOptions();
        options.isJixiongshen = true;

        return factory.getAlmanacData(calendar, new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, options)), new FestivalManager.FestivalOptions());
    }

    /**
     * 星曜 特定的日期算法接口
     *
     * @param context
     * @param calendar
     * @return
     */
    public static AlmanacData getXingyaoData(Context context, Calendar calendar) {
        AlmanacDataFactory factory = getFactory(context);
        HuangLiFactory.HuangLiOptions options = HuangLiFactory.getDefaultOptions();
        options.isJixiongshen = true;
        options.isJianlu = true;
        options.isLiuyao = true;
        options.isJinfujig = true;

        return factory.getAlmanacData(calendar, new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, options)), new FestivalManager.FestivalOptions());
    }

    ///////////////////////////////////////////////////////////////////////////
    // 月算法接口
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 获取某一个月每天的全部信息，优先适用该接口，缓存高
     *
     * @param context
     * @param calendar
     * @return
     */
    public static List<AlmanacData> getMonthDatas(Context context, Calendar calendar) {
        // Month lists have their own cache; a hit skips all option building below.
        List<AlmanacData> list = cache.getCachedMonthDatas(calendar);
        if (list != null) {
            return list;
        }

        long start = System.currentTimeMillis();
        AlmanacDataFactory factory = getFactory(context);
        // The month query enables direction, yi/ji, xingshen and jianchu data, which the grid
        // builders copy into CalendarDayInfo.
        HuangLiFactory.HuangLiOptions baseOptions = HuangLiFactory.getDefaultOptions();
        baseOptions.isFangwei = true;
        baseOptions.isYiji = true;
        baseOptions.isXingshen = true;
        baseOptions.isJianchu = true;
        // Enables the same five categories as buildOptions, written out inline.
        FestivalManager.FestivalOptions festivalOptions = FestivalManager.getDefaultOptions(); //得到默认节日（单天）计算配置
        festivalOptions.isDao = true;
        festivalOptions.isFo = true;
        festivalOptions.isInternational = true;
        festivalOptions.isNative = true;
        festivalOptions.isTraditional = true;

        AlmanacDataFactory.AlmanacQuery almanacQuery = new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, baseOptions));
        almanacQuery.isJD = false;
        almanacQuery.isPengZhuBaiJi = false;
        // isMonth tells the factory to produce the whole month span; getMonthCalendar reads this
        // list in rows of seven.
        almanacQuery.isMonth = true;
        list = factory.getMonthAlmanacDatas(calendar, almanacQuery, festivalOptions);
        cache.putCachedMonthDatas(calendar, list);
        new StringBuilder().append("Month almanacdata cost: ").append(System.currentTimeMillis() - start);
        return list;
    }

    /**
     * 获取某一周每天的全部信息，优先适用该接口，缓存高
     *
     * @param context
     * @param calendar
     * @return
     */
    public static List<AlmanacData> getWeekDatas(Context context, Calendar calendar) {
        // Week lists are cached separately from month lists. On a miss they are computed with the
        // full option set, isPengZhuBaiJi and all festival categories.
        List<AlmanacData> list = cache.getCachedWeekDatas(calendar);
        if (list != null) {
            return list;
        }
        AlmanacDataFactory factory = getFactory(context);
        HuangLiFactory.HuangLiOptions baseOptions = HuangLiFactory.getDefaultFullOptions(1);
        AlmanacDataFactory.AlmanacQuery almanacQuery = new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, baseOptions));

        almanacQuery.isPengZhuBaiJi = true;
        list = factory.getWeekAlmanacDatas(calendar, almanacQuery, buildOptions(context));
        cache.putCachedWeekDatas(calendar, list);
        return list;
    }

    /**
     * 获取某一天全部信息的接口，与其他接口相比计算的数据比较全面，底层带一定的缓存，但是相对比较慢。
     *
     * @param context
     * @param addDay
     * @param key
     */
    public static List<AlmanacData> getSpecialDays(Context context, int addDay, int key) {
        // The target date is the current moment shifted by addDay days; for example, addDay of -1
        // gives yesterday. The cache lookup and store use both key and that date, so different key
        // values for the same day are kept apart.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, addDay);
        List<AlmanacData> almanacList = cache.getCachedDayDatas(key, calendar);
        if (almanacList != null) {
            return almanacList;
        }

        long start = System.currentTimeMillis();
        AlmanacDataFactory factory = getFactory(context);

        HuangLiFactory.HuangLiOptions baseOptions = HuangLiFactory.getDefaultOptions();
        baseOptions.isYiji = true;
        baseOptions.isXingshen = true;
        baseOptions.isJianchu = true;
        baseOptions.isAnimals = true;
        FestivalManager.FestivalOptions festivalOptions = FestivalManager.getDefaultOptions();

        AlmanacDataFactory.AlmanacQuery almanacQuery = new AlmanacDataFactory.AlmanacQuery(applyRegionOptions(context, baseOptions));
        almanacQuery.isJD = false;
        almanacQuery.isPengZhuBaiJi = false;
        almanacQuery.isMonth = false;
        // The key is also passed to the factory as specialDay, so it selects what getSpecialDatas
        // computes as well as where the result is cached.
        almanacQuery.specialDay = key;
        List<AlmanacData> aldatas = factory.getSpecialDatas(calendar, almanacQuery, festivalOptions);

        cache.putCachedDayDatas(key, calendar, aldatas);
        new StringBuilder().append("Month almanacdata cost: ").append(System.currentTimeMillis() - start);
        return aldatas;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 日历算法接口-- 二维
    ///////////////////////////////////////////////////////////////////////////

    public static CalendarDayInfo[][] getMonthCalendar(Context context, Calendar calendar) {
        // Cells fill a fixed 6 by 7 array row by row. Rows come from list.size() / 7: a 35-entry
        // list leaves the sixth row null, leftover entries past a multiple of seven are skipped,
        // and more than 42 entries would throw ArrayIndexOutOfBoundsException.
        List<AlmanacData> list = getMonthDatas(context, calendar);
        CalendarDayInfo[][] dayInfos = new CalendarDayInfo[6][7];
        int weekCount = list.size() / 7;
        int dayIndex = 0;
        Calendar today = Calendar.getInstance();
        int todayMonth = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH);
        for (int i = 0; i < weekCount; i++) {
            for (int j = 0; j < 7; j++) {
                AlmanacData almanacData = list.get(dayIndex++);
                CalendarDayInfo dayInfo = new CalendarDayInfo();
                int cYear = almanacData.solarYear;
                int cMonth = almanacData.solarMonth;
                // monthOffset is -1 for cells before the displayed month, 0 for the displayed
                // month and 1 for later ones. If the first test fails, cYear is at least
                // calendarYear, so the second test holds only for the same year and month. For
                // example, a January view marks a December cell of the prior year -1 through the
                // year test. The comparison assumes solarMonth uses the same base as
                // Calendar.MONTH.
                if (cYear == calendarYear && cMonth < calendarMonth || cYear < calendarYear) {
                    dayInfo.monthOffset = -1;
                } else if (cYear <= calendarYear && cMonth <= calendarMonth) {
                    dayInfo.monthOffset = 0;
                } else {
                    dayInfo.monthOffset = 1;
                }
                Calendar thisDay = almanacData.solar;
                dayInfo.solar = thisDay;
                dayInfo.solarYear = cYear;
                dayInfo.solarMonth = cMonth;
                dayInfo.solarDay = almanacData.solarDay;
                dayInfo.cyclicalDayStr = almanacData.cyclicalDayStr;
                dayInfo.lunarDayStr = almanacData.lunarDayStr;
                dayInfo.lunarMonthStr = almanacData.lunarMonthStr;
                dayInfo.lunarYear = almanacData.lunarYear;
                dayInfo.lunarMonth = almanacData.lunarMonth;
                dayInfo.lunarDay = almanacData.lunarDay;
                dayInfo.isWeekEnd = almanacData.isWeekEnd;
                dayInfo.isTiaoXiu = almanacData.isTiaoXiu;
                dayInfo.isPublicHoliday = almanacData.isPublicHoliday;
                dayInfo.firstDaySrt = almanacData.firstDayStr;
                dayInfo.secondDaySrt = almanacData.secondDayStr;
                dayInfo.jianChuStr = almanacData.jianChuStr;
                dayInfo.xingXiuStr = almanacData.xingXiuStr;
                dayInfo.xingshenStr = almanacData.xingshenStr;
                int xingshen = almanacData.xingshen;
                // Only xingshen indices 0, 1, 4, 5, 7 and 10 set isHuangDao; every other value,
                // including out-of-range ones, gives false.
                dayInfo.isHuangDao = xingshen == 0 || xingshen == 1 || xingshen == 4 || xingshen == 5 || xingshen == 7 || xingshen == 10;
                dayInfo.xishenfwStr = almanacData.xishenfwStr;
                dayInfo.caishenfwStr = almanacData.caishenfwStr;
                dayInfo.guishenfwStr = almanacData.guishenfwStr;
                dayInfo.shengmenfwStr = almanacData.shengmenfwStr;
                dayInfo.festivalList = almanacData.festivalList;
                dayInfo.yiData = almanacData.yidata;
                dayInfo.jieQi = almanacData.jieqi;
                dayInfo.jieQiName = almanacData.jieQiName;
                // Only -1 means no jie; any other value, including 0, sets isJieQi. This matters
                // because getCurrentJieQiId treats jie 0 as a real term.
                if (almanacData.jie == -1) {
                    dayInfo.isJieQi = false;
                } else {
                    dayInfo.isJieQi = true; //当天节气。
                }
                dayInfo.isToday = DateUtils.isSameDay(today, thisDay);
                int mday = thisDay.get(Calendar.DAY_OF_MONTH);
                // Because && binds tighter than ||, this is true for every cell outside today's
                // year, and within today's year only for the first day of a month other than
                // today's. For example, with today in June, July 1 of the same year is true, July
                // 2 is false and any day of the next year is true.
                dayInfo.isDecorBG = todayYear != thisDay.get(Calendar.YEAR) || todayMonth != thisDay.get(Calendar.MONTH) && mday == 1;
                dayInfo.isDecorTR = almanacData.isPublicHoliday || almanacData.isTiaoXiu;
                dayInfos[i][j] = dayInfo;
            }
        }
        return dayInfos;
    }

    /**
     * Builds the same cells as getMonthCalendar but as a flat list. It always reads exactly 42
     * entries, despite the variable name, so a month list shorter than 42 throws
     * IndexOutOfBoundsException.
     */
    public static List<CalendarDayInfo> getMonthCalendarList(Context context, Calendar calendar) {
        List<AlmanacData> list = getMonthDatas(context, calendar);
        List<CalendarDayInfo> ifos = new ArrayList<>();
        int weekCount = 42;
        int dayIndex = 0;
        Calendar today = Calendar.getInstance();
        int todayMonth = today.get(Calendar.MONTH);
        int todayYear = today.get(Calendar.YEAR);
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH);
        for (int i = 0; i < weekCount; i++) {
            AlmanacData almanacData = list.get(dayIndex++);
            CalendarDayInfo dayInfo = new CalendarDayInfo();
            int cYear = almanacData.solarYear;
            int cMonth = almanacData.solarMonth;
            if (cYear == calendarYear && cMonth < calendarMonth || cYear < calendarYear) {
                dayInfo.monthOffset = -1;
            } else if (cYear <= calendarYear && cMonth <= calendarMonth) {
                dayInfo.monthOffset = 0;
            } else {
                dayInfo.monthOffset = 1;
            }
            Calendar thisDay = almanacData.solar;
            dayInfo.solar = thisDay;
            dayInfo.solarYear = cYear;
            dayInfo.solarMonth = cMonth;
            dayInfo.solarDay = almanacData.solarDay;
            dayInfo.cyclicalDayStr = almanacData.cyclicalDayStr;
            dayInfo.lunarDayStr = almanacData.lunarDayStr;
            dayInfo.lunarMonthStr = almanacData.lunarMonthStr;
            dayInfo.lunarYear = almanacData.lunarYear;
            dayInfo.lunarMonth = almanacData.lunarMonth;
            dayInfo.lunarDay = almanacData.lunarDay;
            dayInfo.isWeekEnd = almanacData.isWeekEnd;
            dayInfo.isTiaoXiu = almanacData.isTiaoXiu;
            dayInfo.isPublicHoliday = almanacData.isPublicHoliday;
            dayInfo.firstDaySrt = almanacData.firstDayStr;
            dayInfo.secondDaySrt = almanacData.secondDayStr;
            dayInfo.jianChuStr = almanacData.jianChuStr;
            dayInfo.xingXiuStr = almanacData.xingXiuStr;
            dayInfo.xingshenStr = almanacData.xingshenStr;
            int xingshen = almanacData.xingshen;
            dayInfo.isHuangDao = xingshen == 0 || xingshen == 1 || xingshen == 4 || xingshen == 5 || xingshen == 7 || xingshen == 10;
            dayInfo.xishenfwStr = almanacData.xishenfwStr;
            dayInfo.caishenfwStr = almanacData.caishenfwStr;
            dayInfo.guishenfwStr = almanacData.guishenfwStr;
            dayInfo.shengmenfwStr = almanacData.shengmenfwStr;
            dayInfo.festivalList = almanacData.festivalList;
            dayInfo.yiData = almanacData.yidata;
            dayInfo.jieQi = almanacData.jieqi;
            dayInfo.jieQiName = almanacData.jieQiName;
            if (almanacData.jie == -1) {
                dayInfo.isJieQi = false;
            } else {
                dayInfo.isJieQi = true; //当天节气。
            }
            dayInfo.isToday = DateUtils.isSameDay(today, thisDay);
            int mday = thisDay.get(Calendar.DAY_OF_MONTH);
            dayInfo.isDecorBG = todayYear != thisDay.get(Calendar.YEAR) || todayMonth != thisDay.get(Calendar.MONTH) && mday == 1;
            dayInfo.isDecorTR = almanacData.isPublicHoliday || almanacData.isTiaoXiu;
            ifos.add(dayInfo);
        }
        return ifos;
    }

    /**
     * 将节点数据转化为每日宜忌组成的二维数组
     *
     * @param context
     * @param calendar
     * @return
     */
    public static CalendarDayInfo[][] buildMonthMonthDayInfo(Context context, Calendar calendar) {
        // Only the year and month of the argument are used; the grid always starts from day 1 of
        // that month.
        return buildMonthMonthDayInfo(context, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH));
    }

    /**
     * month is zero-based like Calendar.MONTH, and the key joins the raw numbers, so year 2024
     * with month 2 gives "2024-2". This cache lives on the factory, not on AlmanacCache, and
     * clearCacheDatas clears only AlmanacCache.
     */
    public static CalendarDayInfo[][] buildMonthMonthDayInfo(Context context, int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        String key = year + "-" + month;

        CalendarDayInfo[][] catche = getFactory(context).MONTHCACHE.get(key);
        if (catche != null) {
            return catche;
        }
        CalendarDayInfo[][] months = getMonthCalendar(context, c);
        getFactory(context).MONTHCACHE.put(key, months);

        return months;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 日历算法接口-- 一维- recycleview
    ///////////////////////////////////////////////////////////////////////////

    public static List<CalendarDayInfo> getMonthMonthDayInfo(Context context, int year, int month) {
        // Uses a separate map from the 2D grid cache, so the list and grid views of one month are
        // built and stored independently, though both pull from the cached getMonthDatas result.
        Calendar c = Calendar.getInstance();
        c.set(year, month, 1);
        String key = year + "-" + month;

        List<CalendarDayInfo> catche = getFactory(context).MONTHCACHE_LIST.get(key);
        if (catche != null) {
            return catche;
        }
        List<CalendarDayInfo> months = getMonthCalendarList(context, c);
        getFactory(context).MONTHCACHE_LIST.put(key, months);
        return months;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 节气日期：一年中所有的节气具体日。
    ///////////////////////////////////////////////////////////////////////////

    public static int getCurrentJieQiId(Context context, Calendar calendar) {
        // Goes through getFullData, so calling this also fills the shared day cache for the date.
        AlmanacData almanacData = getFullData(context, calendar);
        Calendar date = almanacData.solar;
        Calendar jie = almanacData.jieInMonth;
        Calendar qi = almanacData.qiInMonth;

        // Returns a 0-23 solar-term index. Same-day checks run first because before and after
        // compare full instants including the time of day, and isSameDay compares only the date.
        int value = 0;
        if (DateUtils.isSameDay(date, jie)) {
            // On the jie day the jie value is used directly, except that 0 is reported as 23.
            if (almanacData.jie != 0) {
                value = almanacData.jie;
            } else {
                value = 23;
            }
        } else if (DateUtils.isSameDay(date, qi)) {
            // On the qi day its value is used, except that 23 is reported as 22.
            value = almanacData.qi;
            if (value == 23) {
                value = 22;
            }
        } else if (date.before(jie)) {
            // Before this month's jie the index is month * 2 - 1; January gives -1, which wraps to
            // 23. For example, a March date (MONTH 2) gives 3 before the jie, 4 between jie and
            // qi, and 5 after the qi.
            value = date.get(Calendar.MONTH) * 2 - 1;
            if (value < 0) {
                value = 23;
            }
        } else if (date.after(jie)) {
            if (date.before(qi)) {
                value = date.get(Calendar.MONTH) * 2;
            } else {
                value = date.get(Calendar.MONTH) * 2 + 1;
            }
        }
        return value;
    }

    ///////////////////////////////////////////////////////////////////////////

    public static AlmanacDataFactory getFactory(Context context) {
        // All factory access goes through the per-context instance returned by getInstance, so the
        // MONTHCACHE maps are shared by every caller that gets that instance.
        return AlmanacDataFactory.getInstance(context);
    }

    public static void clearCacheDatas() {
        cache.clearCachedDatas();
    }


    /**
     * Releases the factory before clearing the shared cache; the MONTHCACHE maps are reached only
     * through the factory.
     */
    public static void release(Context context) {
        AlmanacDataFactory factory = getFactory(context);
        factory.release();
        cache.clearCachedDatas();
    }

    public static HijriCalendar getHijraDate(Calendar calendar) {
        // time4j months are 1-based, hence the +1 on Calendar.MONTH. The time of day in the
        // argument is ignored.
        PlainDate fogDate = PlainDate.of(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        // Attaches the current wall-clock time in the system zone, so the resulting moment is the
        // given date at now.
        Moment fogMoment = fogDate.at(PlainTime.nowInSystemTime()).inStdTimezone();

        SolarTime solar = SolarTime.ofMecca();


        // Converts with the Umm al-Qura variant, where each day starts at sunset as computed for
        // Mecca. A call made after that sunset therefore yields the next Hijri date.
        HijriCalendar islamicDate = fogMoment
            .toGeneralTimestamp(HijriCalendar.family(), "islamic-umalqura", Timezone.ofSystem().getID(), StartOfDay.definedBy(solar.sunset()))
            .toDate();
        return islamicDate;
    }
}
