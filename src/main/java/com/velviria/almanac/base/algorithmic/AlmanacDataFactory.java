/*
 * Turns per-day almanac data (HuangLi) from a HuangLiFactory into display-ready AlmanacData,
 * replacing numeric indices and enum values with localized strings from resources. A single shared
 * instance is created through getInstance. Its constructor loads stem and branch names and then
 * calls initialize, which builds the HuangLiFactory and the festival manager and loads the set of
 * unlocked picture ids. Every public entry point (one day, a week, a 42-cell month, special-day
 * scans) ends in getAlmanacData(Calendar, HuangLi, ...), which fills fields according to the
 * AlmanacQuery flags. Week and month cells then pass through buildAlmanacData to choose their
 * label lines. release tears down this shared state and clears the singleton.
 */
package com.velviria.almanac.base.algorithmic;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LruCache;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarCache;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.modul.CalendarDayInfo;
import com.velviria.almanac.base.helper.FestivalHelper;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.feast.core.Feast;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import almanac.calendar.DateUtils;
import almanac.festival3.FestivalManager;
import almanac.festival3.HuangLiDayChecks;
import app.helper.LanguageHelper;
import dataio.DataStreamProvider;
import festivaldata.FestivalDataSource;
import oms.mmc.util.LogUtil;

/**
 * The DAY_ constants below are special-day type codes. A caller puts one in
 * AlmanacQuery.specialDay, and getSpecialDay returns the same code when the day qualifies, or 0
 * when it does not. getSpecialDayStr also uses the code minus one as an index into the
 * alc_special_day array, so these numbers must stay in step with that array's order.
 */
public class AlmanacDataFactory {

    /***
     * 长短星
     */
    public static final int DAY_CHANGDUANXING = 11;
    /***
     * 赤口
     */
    public static final int DAY_CHIKOU = 1;
    /***
     * 大小空亡
     */
    public static final int DAY_DAXIAOKONGWANG = 2;
    /***
     * 复断日
     */
    public static final int DAY_FUDUAN = 7;
    /***
     * 火星
     */
    public static final int DAY_HUOXING = 10;
    /***
     * 九土鬼
     */
    public static final int DAY_JIUTUGUI = 12;
    /***
     * 灭没日
     */
    public static final int DAY_MIEMO = 13;// 灭没日

    /***
     * 人神
     */
    public static final int DAY_RENSHEN = 15;

    /***
     * 上朔日
     */
    public static final int DAY_SHANGSHUO = 9;
    /***
     * 上午下午
     */
    public static final int DAY_SHANGWUXIAWU = 8;

    /***
     * 神号鬼哭日
     */
    public static final int DAY_SHENHAOGUIKU = 20;

    /***
     * 十恶大败
     */
    public static final int DAY_SHIEDABAI = 6;
    /***
     * 水痕
     */
    public static final int DAY_SHUIHEN = 14;
    /**
     * 四不祥
     */
    public static final int DAY_SIBUXIANG = 5;
    /***
     * 四方耗
     */
    public static final int DAY_SIFANGHAO = 3;
    /***
     * 探病忌日
     */
    public static final int DAY_TANBING = 19;
    /***
     * 天赦日
     */
    public static final int DAY_TIANSHE = 21;
    /**
     * 天休废日
     */
    public static final int DAY_TIANXIUFEI = 4;
    /***
     * 显险死罪
     */
    public static final int DAY_XIANXIANSIZANG = 16;
    /***
     * 阳公忌日
     */
    public static final int DAY_YANGGONGJIRI = 17;
    /***
     * 月忌
     */
    public static final int DAY_YUEJI = 18;

    /**
     * volatile so that the double-checked locking in getInstance sees a fully constructed object;
     * release sets it back to null so the next getInstance builds a fresh one.
     */
    private static volatile AlmanacDataFactory instance;
    /**
     * Assigned in initialize and set to null by release; every day lookup goes through it.
     */
    private HuangLiFactory huangLiFactory;

    /**
     * Obtained from huangLiFactory.getFestival in initialize with the same config code and region;
     * getAlmanacData asks it for each day's festival list.
     */
    private FestivalManager feastFactory;
    private Context appContext;
    /**
     * Stays -1 until initialize runs, and is then normalized so that only 0 or 1 is ever passed
     * on.
     */
    private int resConfigCode = -1;
    private AlmanacAlgorithmHelper lunarTextProvider;
    /**
     * Copied from LanguageHelper.REGION during initialize and used only to choose the festival
     * set.
     */
    private int region = -1;
    /**
     * Capacity of 1024 entries, counted per entry because sizeOf is not overridden; release evicts
     * everything in it.
     */
    public LruCache<String, CalendarDayInfo[][]> MONTHCACHE;
    /**
     * Same 1024-entry capacity as MONTHCACHE, keyed by string.
     */
    public LruCache<String, List<CalendarDayInfo>> MONTHCACHE_LIST;
    // 天干 名称
    private String[] tianGanNames;
    // 地支 名称
    private String[] diZhiNames;
    /**
     * 需要解锁的彩图id
     */
    private HashSet<Integer> caiTuIdsUnlocked;
    //黄历中时间格式
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    /**
     * Keeps only the application context, so the long-lived singleton holds no reference to the
     * context that was passed in. The stem and branch names are read once here, so they reflect
     * the locale in effect at construction. The festival data source is initialized only if
     * nothing has done so already. initialize comes last because it reads appContext.
     */
    private AlmanacDataFactory(Context context) {
        appContext = context.getApplicationContext();
        MONTHCACHE = new LruCache<>(1024);
        MONTHCACHE_LIST = new LruCache<>(1024);
        tianGanNames = context.getResources().getStringArray(R.array.oms_mmc_tian_gan);
        diZhiNames = context.getResources().getStringArray(R.array.oms_mmc_di_zhi);
        if (FestivalDataSource.getManager() == null) {
            FestivalDataSource.initManager(appContext);
        }
        initialize();
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it and
     * return the existing object. The second null check inside the lock stops two threads that
     * both saw null from building two instances. log has an empty body, so the message goes
     * nowhere.
     */
    public static AlmanacDataFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (AlmanacDataFactory.class) {
                if (instance == null) {
                    instance = new AlmanacDataFactory(context);
                    log("[instance] code=" + instance.resConfigCode);
                }
            }
        }
        return instance;
    }

    /**
     * Chooses the text lines for a week or month cell. It replaces the lunarDayStr that
     * getAlmanacData set and fills firstDayStr and secondDayStr. When there is no solar term,
     * firstDayStr is the festival name (a traditional festival first, otherwise the first listed)
     * or else the lunar label. When there is a solar term, firstDayStr is the term and
     * secondDayStr is the festival, with a dog-days name taking priority. isLunarDay ends true
     * exactly when jieQiName is empty.
     */
    private AlmanacData buildAlmanacData(HuangLi huanglidata, AlmanacQuery query, FestivalManager.FestivalOptions festivalOptions, String[] lunardays) {
        AlmanacData almanacData = getAlmanacData(huanglidata.solar, huanglidata, query, festivalOptions);
        almanacData.isLunarDay = false;
        // 节气名
        int jieqi = huanglidata.jieqi;
        String jieQiName = null;
        // A jieqi value of -1 means the day has no solar term, so jieQiName stays null.
        if (jieqi != -1) {
            jieQiName = Lunar.getJieQiString(jieqi, lunarTextProvider);
        }
        almanacData.jieQiName = jieQiName;

        // 初始化节日,只显示一个
        if (almanacData.festivalList.size() > 0) {
            // A traditional festival anywhere in the list wins and stops the loop. Otherwise, each
            // non-null entry switches the text to the solar-term name when one exists and the
            // first festival is not traditional. Note that the condition tests the first entry,
            // not the current one.
            List<Feast> feastList = almanacData.festivalList;
            Feast feasts = feastList.get(0);
            almanacData.firstDayStr = feasts.name;
            for (Feast feasts2 : feastList) {
                if (feasts2 == null)
                    continue;
                if (feasts2.festivalType == Feast.FESTIVAL_TYPE_TRADITION) {
                    almanacData.firstDayStr = feasts2.name;
                    break;
                } else if (!TextUtils.isEmpty(jieQiName) && Feast.FESTIVAL_TYPE_TRADITION != feasts.festivalType) {
                    almanacData.firstDayStr = jieQiName;
                }
            }
        }

        // 初始化阴历
        if (!TextUtils.isEmpty(jieQiName)) {
            // A solar-term name takes the lunar line before any day name.
            almanacData.lunarDayStr = jieQiName;
        } else {
            almanacData.isLunarDay = true;
            // On the first lunar day the month name is shown instead. Values above 12 select the
            // leap-month array: lunarMonth 14 gives m = 13, which gives leapMonths[1]. lunarMonth
            // 3 gives m = 2, the third ordinary month name.
            if (almanacData.lunarDay == 1) {
                int m = almanacData.lunarMonth - 1;
                if (m < 12) {
                    almanacData.lunarDayStr = getResStringArray(R.array.oms_mmc_lunar_month)[m];// 十二个月份名称
                } else {
                    String[] leapMonths = getResStringArray(R.array.oms_mmc_leap_month);
                    almanacData.lunarDayStr = leapMonths[m - 12];// 闰月名称
                }
            } else {
                // Other days index the lunar-day names from zero: lunarDay 15 reads lunardays[14].
                almanacData.lunarDayStr = lunardays[almanacData.lunarDay - 1];
            }
        }
        // A matching dog-days period overrides the lunar line, whatever was chosen above.
        String fuStr = getJiuFu(almanacData.fujiu);
        if (!TextUtils.isEmpty(fuStr)) {
            almanacData.lunarDayStr = fuStr;
        }

        // 初始化阳历
        String firstFeastName = "";
        String secondFeastName = "";
        // firstFeastName and secondFeastName only mirror the values written into almanacData.
        if (TextUtils.isEmpty(jieQiName)) {// 如果没有节气，显示节日[跟阴历显示一样]
            if (almanacData.festivalList.size() > 0) {//---- 阳历第一行显示
                List<Feast> feastList = almanacData.festivalList;
                Feast feasts = feastList.get(0);
                firstFeastName = feasts.name;
                almanacData.firstDayStr = firstFeastName;
                for (Feast feasts2 : feastList) {
                    if (feasts2 == null)
                        continue;
                    if (feasts2.festivalType == Feast.FESTIVAL_TYPE_TRADITION) {
                        firstFeastName = feasts2.name;
                        almanacData.firstDayStr = firstFeastName;
                        break;
                    }
                }
            } else {
                // Without a term or a festival the solar line falls back to the same lunar month
                // or day name used for the lunar line.
                almanacData.isLunarDay = true;
                if (almanacData.lunarDay == 1) {
                    int m = almanacData.lunarMonth - 1;
                    if (m < 12) {
                        firstFeastName = getResStringArray(R.array.oms_mmc_lunar_month)[m];// 十二个月份名称
                        almanacData.firstDayStr = firstFeastName;
                    } else {
                        String[] leapMonths = getResStringArray(R.array.oms_mmc_leap_month);
                        firstFeastName = leapMonths[m - 12];// 闰月名称
                        almanacData.firstDayStr = firstFeastName;
                    }
                } else {
                    firstFeastName = lunardays[almanacData.lunarDay - 1];
                    almanacData.firstDayStr = firstFeastName;
                }
            }
        } else {//----- 阳历第一行显示节气
            // With a solar term, the term takes the first line and any festival moves to the
            // second.
            almanacData.firstDayStr = jieQiName;

            // 第二行显示节日
            if (almanacData.festivalList.size() > 0) {
                List<Feast> feastList = almanacData.festivalList;
                Feast feasts = feastList.get(0);
                secondFeastName = feasts.name;
                almanacData.secondDayStr = secondFeastName;
                for (Feast feasts2 : feastList) {
                    if (feasts2 == null)
                        continue;
                    if (feasts2.festivalType == Feast.FESTIVAL_TYPE_TRADITION) {
                        secondFeastName = feasts2.name;
                        almanacData.secondDayStr = secondFeastName;
                        break;
                    }
                }

            }
            // The dog-days name beats the festival on the second line as well.
            String fuStr2 = getJiuFu(almanacData.fujiu);
            if (!TextUtils.isEmpty(fuStr2)) {
                almanacData.secondDayStr = fuStr2;
            }
        }
        return almanacData;
    }

    /**
     * Uses the name arrays cached at construction and joins stem and branch with '#', so a caller
     * can split the result into its two parts.
     */
    private String getCyclicalDayName(int cyclicalDay) {
        int tgIndex = Lunar.getTianGanIndex(cyclicalDay);
        int dzIndex = Lunar.getDiZhiIndex(cyclicalDay);
        return tianGanNames[tgIndex] + "#" + diZhiNames[dzIndex];
    }

    /**
     * 获取资源中 int[]的值
     *
     * @param resId 资源ID
     * @return integer数组
     */
    private int[] getResIntArray(int resId) {
        return ResourceUtils.getIntArray(resId);
    }

    /**
     * 获取资源中 string
     *
     * @param resId id
     * @return 值
     */
    private String getResString(int resId) {
        return ResourceUtils.getString(resId);
    }

    /**
     * 获取资源中 string
     *
     * @param resId id
     * @param args  格式化参数
     * @return string
     */
    private String getResFormattedString(int resId, Object... args) {
        return ResourceUtils.getString(resId, args);
    }

    /**
     * 获取资源中 string数组
     *
     * @param resId id
     * @return 值
     */
    private String[] getResStringArray(int resId) {
        return ResourceUtils.getStringArray(resId);
    }

    /**
     * 按语言配置初始化黄历与节日数据
     */
    private synchronized void initialize() {
        // Any nonzero language config code collapses to 1: a code of 3 becomes 1, and only 0 stays
        // 0. Holding the object lock while the factories are built keeps this setup from
        // overlapping release, which is also synchronized.
        resConfigCode = LanguageHelper.getResConfigCode(appContext);
        region = LanguageHelper.REGION;
        lunarTextProvider = new AlmanacAlgorithmHelper(appContext);
        if (resConfigCode != 0) {
            resConfigCode = 1;
        }
        // Every named data stream is read from the "data_hlwfestival.dt" pack. Any exception is
        // swallowed, so on failure the provider hands back null instead of throwing.
        huangLiFactory = HuangLiFactory.getInstance(resConfigCode, new HuangLiFactory.InputStreamProvider() {
            @Override
            public InputStream onObtainInputStream(String name) {
                InputStream inputStream = null;
                try {
                    inputStream = DataStreamProvider.getInputStream(AlmanacDataFactory.this.appContext, "data_hlwfestival.dt", name);
                } catch (Exception e) {
                }
                return inputStream;
            }
        });
        // The festival manager comes from the HuangLi factory, so it shares that factory's config
        // code.
        feastFactory = huangLiFactory.getFestival(resConfigCode, region);
        // 需要解锁的彩图,只加载一次
        caiTuIdsUnlocked = new HashSet<>();
        // The unlocked picture ids are read from resources once per instance. Adding them to a
        // HashSet collapses duplicates and makes the per-day contains checks in getAlmanacData
        // cheap.
        int[] unlockArray = getResIntArray(R.array.almanac_caitu_ids_unlock);
        for (int anUnlockArray : unlockArray) {
            caiTuIdsUnlocked.add(anUnlockArray);
        }
    }

    /**
     * 干支编号转为字符串
     *
     * @param cyclicalTime 干支编号
     * @return 两个字的组合字符串（天干#地支）
     */
    public static String getCyclicalString2(int cyclicalTime) {
        // Static counterpart of getCyclicalDayName. It resolves both name arrays through
        // ResourceUtils on every call instead of using an instance's cached arrays, so it works
        // without an instance.
        int tgIndex = Lunar.getTianGanIndex(cyclicalTime);
        int dzIndex = Lunar.getDiZhiIndex(cyclicalTime);
        return ResourceUtils.getStringArray(R.array.oms_mmc_tian_gan)[tgIndex] + "#" + ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)[dzIndex];
    }

    /**
     * 获取某个日子的时辰干支
     */
    public static String[] getCyclicalTimesArray(int year, int month, int day) {
        // Samples 13 moments of the given date: slots 0 to 11 at even hours 0, 2, … 22, each at
        // minute 18, and slot 12 at 23:18. Slot 5, for example, converts 10:18. Each sample is
        // converted to a lunar date and its cyclical hour is formatted. month is passed straight
        // to Calendar.set, so it uses Calendar's month numbering.
        Calendar calendar = Calendar.getInstance();
        String[] mCyclicalTimesArray = new String[13];
        int lhour;
        for (int i = 0; i < 13; i++) {
            lhour = i * 2;
            if (i == 12) {
                lhour = 23;
            }
            calendar.set(year, month, day, lhour, 18);
            lhour = LunarConverter.solarToLundar(calendar)
                    .getCyclicalTime();
            mCyclicalTimesArray[i] = Lunar.getCyclicalString(lhour);
        }
        return mCyclicalTimesArray;
    }

    /**
     * 获取某个日子的时辰天干
     */
    public static String[] getCyclicalTimsGanAarry(int year, int month, int day) {
        // Same 13 sample times as getCyclicalTimesArray, but each slot keeps only the stem text of
        // the cyclical hour.
        Calendar calendar = Calendar.getInstance();
        String[] mCyclicalTimesArray = new String[13];
        int lhour;
        for (int i = 0; i < 13; i++) {
            lhour = i * 2;
            if (i == 12) {
                lhour = 23;
            }
            calendar.set(year, month, day, lhour, 18);
            lhour = LunarConverter.solarToLundar(calendar)
                    .getCyclicalTime();
            mCyclicalTimesArray[i] = Lunar.getTianGanString(lhour);
        }
        return mCyclicalTimesArray;
    }

    /**
     * 获取天赦日
     *
     * @param cdi 黄历信息
     * @return 是否为天赦日
     */
    public static boolean isTianSheRi(HuangLi cdi) {
        // The stem is cyclicalDay mod 10 and the branch is cyclicalDay mod 12. The term index of
        // the next solar term picks which stem-and-branch pair qualifies: 3–8, 9–14, 15–20, or
        // 21–23 together with 0–2. For example, cyclicalDay 14 gives stem 4 and branch 2, which
        // matches only when the term index is 3 to 8. A term index outside 0–23 makes the result
        // false.
        int tgIndex = cdi.cyclicalDay % 10;
        int dzIndex = cdi.cyclicalDay % 12;
        boolean ret = false;
        int jinQi = FestivalHelper.INSTANCE.getNextSolarTerms(cdi, false).jieqi;
        if (jinQi >= 3 && jinQi < 9) {
            // 查找是否为戊寅日
            ret = (tgIndex == 4 && dzIndex == 2);
        } else if (jinQi >= 9 && jinQi < 15) {
            // 查找是否为甲午日
            ret = (tgIndex == 0 && dzIndex == 6);
        } else if (jinQi >= 15 && jinQi < 21)
        {// 查找是否为戊申日
            ret = (tgIndex == 4 && dzIndex == 8);
        } else if ((jinQi >= 21 && jinQi < 24) || (jinQi >= 0 && jinQi < 3)) {
            // 查找是否为甲子日
            ret = (tgIndex == 0 && dzIndex == 0);
        }
        return ret;
    }

    /**
     * The body is empty, so every log call is discarded.
     */
    public static void log(String msg) {
    }

    /**
     * Same as release: afterwards this object must not be used again.
     */
    public void close() {
        release();
    }

    /**
     * 获取万年历的数据,阳历天数
     *
     * @param cal   时间
     * @param query 配置项
     * @return 当前天的万年历数据
     */
    public AlmanacData getAlmanacData(Calendar cal, AlmanacQuery query, FestivalManager.FestivalOptions festivalOptions) {
        // Works on a fresh calendar set to 23:59:59 of the same date, so the caller's calendar is
        // never changed, and the HuangLi data is always computed for the end of that day.
        Calendar clone = Calendar.getInstance();
        clone.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        HuangLi cdi = huangLiFactory.getHuangliData(clone, query.options);
        return getAlmanacData(clone, cdi, query, festivalOptions);
    }

    /**
     * 获取某一天的特殊日的数据
     *
     * @param cal   日期
     * @param query 配置
     * @return 符合特殊日的数据
     */
    public List<AlmanacData> getDaySpecialDatas(Calendar cal, AlmanacQuery query, FestivalManager.FestivalOptions festivalOptions) {
        // Returns a list of at most one element: the given date, computed at 00:00:00, if its
        // special-day code equals query.specialDay. With specialDay DAY_CHIKOU, for example,
        // getSpecialDay returns 1 on a qualifying day and 0 otherwise, so only a qualifying day is
        // returned.
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        Calendar calBegin = Calendar.getInstance();
        calBegin.set(year, month, day, 0, 0, 0);
        Calendar calEnd = Calendar.getInstance();
        calEnd.set(year, month, day, 23, 59, 59);
        List<AlmanacData> results = new ArrayList<>();
        cal = calBegin;
        HuangLi cdi = huangLiFactory.getHuangliData(cal, query.options);
        AlmanacData gtd = getAlmanacData(cal, cdi, query, festivalOptions);
        if (gtd.specialDay == query.specialDay) {
            results.add(gtd);
        }
        return results;
    }

    /**
     * Returns null after release.
     */
    public FestivalManager getFeastFactory() {
        return feastFactory;
    }

    /**
     * Returns null for null or empty input, or when name matches none of the three dog-days
     * resource strings. On a match it returns the first two characters of that string. Each of the
     * three resource strings must therefore be at least two characters long, or substring throws
     * StringIndexOutOfBoundsException.
     */
    public String getJiuFu(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String chufu = ResourceUtils.getString(R.string.alc_sanjiu_chufu);
        String zhongfu = ResourceUtils.getString(R.string.alc_sanjiu_zhongfu);
        String mofu = ResourceUtils.getString(R.string.alc_sanjiu_mofu);
        if (chufu.equals(name)) {
            return chufu.substring(0, 2);
        } else if (zhongfu.equals(name)) {
            return zhongfu.substring(0, 2);
        } else if (mofu.equals(name)) {
            return mofu.substring(0, 2);
        }
        return null;
    }

    /**
     * 获取一个月。总共有42组元素：月历表中一共6<br>
     * 个星期，不足时用后续日期补齐
     *
     * @param calendar 查询的日期
     */
    public List<AlmanacData> getMonthAlmanacDatas(Calendar calendar, AlmanacQuery almanacQuery, FestivalManager.FestivalOptions festivalOptions) {
        // Builds the cells of a month grid at 23:59:59 of the given date, fetching the lunar-day
        // name array once for all cells. A non-empty list shorter than 42 (six weeks of seven
        // days) is padded with the days after its last entry: 35 entries get 7 more. An empty list
        // is returned empty, and a list of 42 or more is used as it is.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        String[] mLunarDaysInChinese = getResStringArray(R.array.oms_mmc_lunar_day);
        List<AlmanacData> dayinfos = new ArrayList<>();
        List<HuangLi> cacheDatas = huangLiFactory.getMonthHuangliDatas(calendar2, almanacQuery.options);
        if (!cacheDatas.isEmpty() && cacheDatas.size() < 42) {
            int cacheSize = cacheDatas.size();
            HuangLi cdi = cacheDatas.get(cacheSize - 1);
            // Cloning the last entry's date means that advancing the padding date never moves that
            // entry's own calendar.
            Calendar startClone = (Calendar) cdi.solar.clone();
            while (cacheSize < 42) {
                startClone.add(Calendar.DATE, 1);
                cacheDatas.add(huangLiFactory.getHuangliData(startClone, almanacQuery.options));
                cacheSize++;
            }
        }
        for (HuangLi huanglidata : cacheDatas) {
            dayinfos.add(buildAlmanacData(huanglidata, almanacQuery, festivalOptions, mLunarDaysInChinese));
        }
        return dayinfos;

    }

    /**
     * 获取日子的数据
     *
     * @param cal   日期
     * @param query 配置
     * @return 多天的特殊日数据
     */
    public List<AlmanacData> getSpecialDatas(Calendar cal, AlmanacQuery query, FestivalManager.FestivalOptions festivalOptions) {
        // Walks forward one day at a time, starting from the current moment, for the number of
        // days DateUtils.offsetDays reports between today and the end of the given date. A count
        // of zero or less returns an empty list. Each day is rebuilt and kept only if its
        // special-day code equals query.specialDay.
        Calendar calBegin = Calendar.getInstance();
        Calendar calEnd = Calendar.getInstance();
        calEnd.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        int max = DateUtils.offsetDays(calEnd, calBegin);
        List<AlmanacData> results = new ArrayList<>();
        // cal is reassigned to calBegin, so the add below advances the local calendar and never
        // the caller's.
        for (cal = calBegin; max > 0; max--) {
            // 重新获得日历信息
            HuangLi cdi = huangLiFactory.getHuangliData(cal, query.options);
            AlmanacData data = getAlmanacData(cal, cdi, query, festivalOptions);
            if (data.specialDay == query.specialDay) {
                results.add(data);
            }
            cal.add(Calendar.DATE, 1);// 日期加1
        }
        return results;
    }

    /**
     * Returns type itself when the day qualifies and 0 otherwise, so the result can be compared
     * directly with AlmanacQuery.specialDay. Codes 1 to 5 are checked against the lunar date
     * alone, and the other checks take the whole HuangLi. DAY_RENSHEN always qualifies, and an
     * unknown code returns 0.
     */
    public int getSpecialDay(int type, HuangLi cdi) {
        switch (type) {
            case DAY_CHIKOU:// 赤口
                return HuangLiDayChecks.isChiKouDay(cdi.lunar) ? DAY_CHIKOU : 0;
            case DAY_DAXIAOKONGWANG:// 大小空亡
                return HuangLiDayChecks.isKongWangDay(cdi.lunar) ? DAY_DAXIAOKONGWANG : 0;
            case DAY_SIFANGHAO:// 四方耗
                return HuangLiDayChecks.isSiFangHaoDay(cdi.lunar) ? DAY_SIFANGHAO : 0;
            case DAY_TIANXIUFEI:// 天休废
                return HuangLiDayChecks.isTianXiuFeiDay(cdi.lunar) ? DAY_TIANXIUFEI : 0;
            case DAY_SIBUXIANG:// 四不祥
                return HuangLiDayChecks.isSiBuXiangDay(cdi.lunar) ? DAY_SIBUXIANG : 0;
            case DAY_SHIEDABAI:// 十恶大败
                return HuangLiDayChecks.isShiEDaBaiDay(cdi) ? DAY_SHIEDABAI : 0;
            case DAY_FUDUAN:// 复断日
                return HuangLiDayChecks.isFuDuanDay(cdi) ? DAY_FUDUAN : 0;
            case DAY_SHANGWUXIAWU:// 上午下午
                return HuangLiDayChecks.isShangXiaWuDay(cdi) ? DAY_SHANGWUXIAWU : 0;
            case DAY_SHANGSHUO:// 上朔日
                return HuangLiDayChecks.isShangShuoDay(cdi) ? DAY_SHANGSHUO : 0;
            case DAY_HUOXING:// 火星
                return HuangLiDayChecks.isHuoXingDay(cdi) ? DAY_HUOXING : 0;
            case DAY_CHANGDUANXING:// 长短星
                return HuangLiDayChecks.isChangDuanXingDay(cdi) ? DAY_CHANGDUANXING : 0;
            case DAY_JIUTUGUI:// 九土鬼
                return HuangLiDayChecks.isJiuTuGuiDay(cdi) ? DAY_JIUTUGUI : 0;
            case DAY_MIEMO:
                return HuangLiDayChecks.isMieMoDay(cdi) ? DAY_MIEMO : 0;// 灭没日
            case DAY_SHUIHEN:// 水痕
                return HuangLiDayChecks.isShuiHenDay(cdi) ? DAY_SHUIHEN : 0;
            case DAY_RENSHEN:// 人神，每天都有
                return DAY_RENSHEN;
            case DAY_XIANXIANSIZANG:// 显险死罪
                return HuangLiDayChecks.isXianXianSiZangRi(cdi) ? DAY_XIANXIANSIZANG : 0;
            case DAY_YANGGONGJIRI:// 阳公忌日
                return HuangLiDayChecks.isYangGongJiRi(cdi) ? DAY_YANGGONGJIRI : 0;
            case DAY_YUEJI:// 月忌
                return HuangLiDayChecks.isYueJiRi(cdi) ? DAY_YUEJI : 0;
            case DAY_TANBING:// 探病忌日
                return HuangLiDayChecks.isTanBingJiRi(cdi) ? DAY_TANBING : 0;
            case DAY_SHENHAOGUIKU:// 神号 & 鬼哭
                return HuangLiDayChecks.isShenHaoGuiKuRi(cdi) ? DAY_SHENHAOGUIKU : 0;
            case DAY_TIANSHE:// 天赦日
                return isTianSheRi(cdi) ? DAY_TIANSHE : 0;
            default:
                return 0;
        }
    }

    /**
     * Returns "" for codes of zero or less. DAY_RENSHEN indexes the table by lunar day, so
     * lunarDay 3 reads entry 2. The three paired codes pick one of two strings and return "" when
     * neither sub-check holds. Any other code reads alc_special_day[code - 1]: DAY_SIFANGHAO (3)
     * reads index 2.
     */
    public String getSpecialDayStr(int specialDay, HuangLi cdi) {
        if (specialDay <= 0)
            return "";
        String[] mSpecialDays = this.appContext.getResources().getStringArray(R.array.alc_special_day);
        if (specialDay == DAY_RENSHEN) { // 人神
            String[] strs = HuangLiDayChecks.DATA_RENSHEN;
            return strs[cdi.lunarDay - 1];
        } else if (specialDay == DAY_SHANGWUXIAWU) { // 上午下午
            if (HuangLiDayChecks.isShangWuDay(cdi)) {
                return appContext.getResources().getString(R.string.almanac_shangwu);
            } else if (HuangLiDayChecks.isXiaWuDay(cdi)) {
                return appContext.getResources().getString(R.string.almanac_xiawu);
            }
        } else if (specialDay == DAY_SHENHAOGUIKU) { // 神号 & 鬼哭
            if (HuangLiDayChecks.isShenHaoRi(cdi)) {
                return appContext.getResources().getString(R.string.almanac_shenhao);
            } else if (HuangLiDayChecks.isGuiKuRi(cdi)) {
                return appContext.getResources().getString(R.string.almanac_guiku);
            }
        } else if (specialDay == DAY_DAXIAOKONGWANG) {
            if (HuangLiDayChecks.isDaKongWangDay(cdi.lunar)) {
                return appContext.getResources().getString(R.string.almanac_dakongwang);
            } else if (HuangLiDayChecks.isXiaoKongWangDay(cdi.lunar)) {
                return appContext.getResources().getString(R.string.almanac_xiaokongwang);
            }
        } else {
            return mSpecialDays[specialDay - 1];
        }
        return "";
    }

    /**
     * 获取星期数据
     *
     * @param calendar 时间
     */
    public List<AlmanacData> getWeekAlmanacDatas(Calendar calendar, AlmanacQuery almanacQuery, FestivalManager.FestivalOptions festivalOptions) {
        // Calendar.set with only year, month and day keeps the current time of day in calendar2.
        // The factory's week list is converted cell by cell with no padding, unlike the month
        // grid.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        List<AlmanacData> dayinfos = new ArrayList<>();
        String[] lunardays = getResStringArray(R.array.oms_mmc_lunar_day);
        List<HuangLi> cacheDatas = huangLiFactory.getWeekHuangliDatas(calendar2, almanacQuery.options);
        for (HuangLi huanglidata : cacheDatas) {
            dayinfos.add(buildAlmanacData(huanglidata, almanacQuery, festivalOptions, lunardays));
        }
        return dayinfos;
    }

    /**
     * 干地支的获取和格式化
     *
     * @param calendar 日期
     * @param cdi      黄历数据
     * @return AlmanacData 格式化后的公历数据
     */
    public AlmanacData getAlmanacData(Calendar calendar, HuangLi cdi, AlmanacQuery query, FestivalManager.FestivalOptions festivalOptions) {
        // Central conversion used by every entry point. It starts from an AlmanacData made from
        // cdi and adds localized strings for each group whose AlmanacQuery flag is on. Here the
        // stem index is cyclicalDay mod 10 and the branch index is cyclicalDay mod 12: cyclicalDay
        // 25 gives 5 and 1. calendar is used only to decide whether the hour highlight applies
        // today.
        AlmanacData gtd = new AlmanacData(cdi);
        int tgIndex = gtd.cyclicalDay % 10;
        int dzIndex = gtd.cyclicalDay % 12;

        //---------------------- 本日日期数据 -------
        gtd.lunarDayStr = Lunar.getLunarDayString(gtd.lunarDay, lunarTextProvider);
        gtd.lunarMonthStr = Lunar.getLunarMonthString(gtd.lunarMonth, lunarTextProvider);
        gtd.cyclicalDayStr = getCyclicalDayName(gtd.cyclicalDay);

        //不是月加载全的
        if (!query.isMonth) {
            gtd.solarStr = this.getResFormattedString(R.string.almanac_calendar_year_month, gtd.solarYear, gtd.solarMonth);// 阳历显示的日期
            gtd.monthStrEn = getResStringArray(R.array.almanac_month_en)[gtd.solarMonth];
            gtd.lunarDateStr = getLunarDateString(gtd);
            gtd.lunarMonthStr = Lunar.getLunarMonthString(gtd.lunarMonth, lunarTextProvider);
            gtd.lunarYearStr = Lunar.getLunarYearString(gtd.lunarYear);
            gtd.cyclicalYearStr = Lunar.getCyclicalString(gtd.cyclicalYear, lunarTextProvider);
            gtd.cyclicalMonthStr = Lunar.getCyclicalString(gtd.cyclicalMonth, lunarTextProvider);
            gtd.cyclicalDayStr = getCyclicalDayName(gtd.cyclicalDay);
            gtd.cyclicalTimeStr = Lunar.getCyclicalString(gtd.cyclicalTime, lunarTextProvider);
            gtd.nayinwuxingStr = Lunar.getNaYingWuXingFromCyclica(gtd.cyclicalDay, lunarTextProvider);
            // week is used one-based here: week 1 reads entry 0 of both weekday arrays.
            gtd.weekCNStr = getResStringArray(R.array.almanac_week_cn)[gtd.week - 1];
            gtd.weekENStr = getResStringArray(R.array.almanac_week_en)[gtd.week - 1];
            gtd.tianGanWuXingStr = getResStringArray(R.array.oms_mmc_rigan_wuxing)[tgIndex];
            gtd.diZhiWuXingStr = getResStringArray(R.array.oms_mmc_rizhi_wuxing)[dzIndex];
        }
        // Builds a label of animal, year suffix, month name, and then a long or short month mark:
        // 大 when the month has 30 days, 小 otherwise (for example 29).
        int ad = Lunar.getAnimalIndex(gtd.lunarYear);
        StringBuffer luntStr = new StringBuffer(Lunar.getAnimal(ad, lunarTextProvider));
        luntStr.append(this.getResString(R.string.alc_base_year));
        luntStr.append(gtd.lunarMonthStr);
        if (gtd.maxLunarDays == 30) {
            luntStr.append("大");
        } else {
            luntStr.append("小");
        }
        gtd.lunarStr = luntStr.toString();

        // feast
        int caitu = -1;
        // Only the first festival can supply the picture id, and only if that id is in the
        // unlocked set; otherwise caitu stays -1.
        gtd.festivalList = feastFactory.getFeast(gtd, festivalOptions);
        if (gtd.festivalList.size() > 0) {
            Feast feast = gtd.festivalList.get(0);
            caitu = feast.id;
            // 仅展示需要解锁的彩图节日
            if (!caiTuIdsUnlocked.contains(caitu)) {
                caitu = -1;
            }
        }
        // 伏九数据
        if (!TextUtils.isEmpty(gtd.fujiu)) {
            gtd.jieQiStr = gtd.fujiu;
        } else {
            gtd.jieQiStr = "";
        }
        gtd.fujiuStr = gtd.fujiu2;
        int jieqi = gtd.jieqi;
        if (jieqi != -1) {
            StringBuffer jieQiStr = new StringBuffer();
            jieQiStr.append(Lunar.getJieQiString(jieqi, lunarTextProvider));
            Calendar jqTime;
            // Even term indices take their time from jieInMonth and odd ones from qiInMonth: jieqi
            // 4 uses jieInMonth, and jieqi 5 uses qiInMonth.
            if ((jieqi % 2) == 0) {// 节气
                jqTime = gtd.jieInMonth;
            } else {
                jqTime = gtd.qiInMonth;
            }
            jieQiStr.append("(");
            // timeFormat was built with the default locale at construction and renders the term's
            // moment as HH:mm.
            jieQiStr.append(timeFormat.format(new Date(jqTime.getTimeInMillis())));
            jieQiStr.append(")");

            // When dog-days text is already there, a newline separates it from the term, giving
            // text such as the dog-days name, a newline, then the term name followed by "(06:12)".
            if (!"".equals(gtd.jieQiStr)) {
                gtd.jieQiStr = gtd.jieQiStr + "\n";
            }
            gtd.jieQiStr = gtd.jieQiStr + jieQiStr.toString();
            gtd.jieQiTimeStr = jieQiStr.toString();
            gtd.jieQiName = Lunar.getJieQiString(jieqi, lunarTextProvider);
            // Solar terms use unlock ids offset by 900, so jieqi 5 is checked as 905. A festival
            // picture chosen above always takes precedence.
            if (caitu == -1) {
                jieqi += 900;
                if (caiTuIdsUnlocked.contains(jieqi)) {
                    // 仅展示需要解锁的彩图节气
                    caitu = jieqi;
                }
            }
        }
        gtd.caiTuId = caitu;
        /*特殊节假日标识*/
        if (caitu != -1) {
            gtd.isHoliday = true;
        }
        // The names come from space-separated and '#'-separated resource strings indexed by
        // xingxiu and jianchu; jianchu is used only when it is zero or more. Any exception, such
        // as an index out of range, is logged. The fields this block has not yet reached are then
        // left unset, and the method carries on.
        try {
            if (query.options.isJianchu) {
                String[] nas2 = getResString(R.string.almanac_jianchu).split(" ");
                String[] nas = getResString(R.string.almanac_xingxiu).split(" ");
                String[] nas5 = getResString(R.string.almanac_xingxiu_full_title).split("#");
                gtd.xingXiuStr = nas[gtd.xingxiu];
                gtd.xingXiuFullStr = nas5[gtd.xingxiu];
                if (gtd.jianchu >= 0) {
                    gtd.jianChuStr = nas2[gtd.jianchu];
                }
            }
        } catch (Exception e) {
            LogUtil.e("AlmanacDataFactory", e);
        }
        if (query.options.isAnimals) {
            // The animal index and the clash-animal index both read the same animal name array;
            // the range text and the count are then formatted into the clash string.
            String[] animals = getResStringArray(R.array.oms_mmc_animals);
            gtd.animalfwStr = getResStringArray(R.array.almanac_chongsha_fanwei)[gtd.animalfw];
            gtd.animalnsStr = String.valueOf(gtd.animalns);
            gtd.animalzcStr = this.getResFormattedString(R.string.almanac_zhengchong, animals[gtd.animal], animals[gtd.animalzc]);
            gtd.animalcsnsStr = this.getResFormattedString(R.string.almanac_chongsha, gtd.animalfwStr, gtd.animalnsStr);
        }

        if (query.options.isXingshen) {
            // One index, xingshen, selects both the duty-star name and its matching entry.
            gtd.xingshenStr = getResStringArray(R.array.almanac_zhirixingshen)[gtd.xingshen];
            gtd.huangdaoStr = getResStringArray(R.array.almanac_zhirixingshen_dao)[gtd.xingshen];
        }

        // 择吉方位数据
        if (query.options.isFangwei) {
            // The direction row is chosen by the day stem, cyclicalDay mod 10. The index
            // expression stores column 1 of that row into gtd.fushenfw before using it. The other
            // directions use the indices that gtd already carries.
            int[] fangweis = HuangLiFactory.DATA_FANWEI[gtd.cyclicalDay % 10];
            String[] fangweiStrs = getResStringArray(R.array.almanac_fanwei);
            gtd.fushenfwStr = fangweiStrs[gtd.fushenfw = fangweis[1]];
            gtd.xishenfwStr = fangweiStrs[gtd.xishenfw];
            gtd.guishenfwStr = fangweiStrs[gtd.guishenfw];
            gtd.yinguishenfwStr = fangweiStrs[gtd.yinguishenfw];
            gtd.caishenfwStr = fangweiStrs[gtd.caishenfw];
            gtd.shengmenfwStr = fangweiStrs[gtd.shengmenfw];
        }

        // 获取12时辰吉凶
        if (query.options.isShichenxiongji) {
            Calendar now = Calendar.getInstance();
            String xiong = getResString(R.string.almanac_xiong);
            String ji = getResString(R.string.almanac_ji);
            StringBuilder sb = new StringBuilder();
            int[] data = gtd.shichenxiongji;
            String[] jixiong = new String[data.length];
            // -1 maps to xiong and 1 maps to ji. Any other value appends nothing and leaves
            // jixiong[i] null, but the separating space is still added, so positions stay aligned.
            for (int i = 0, len = data.length; i < len; i++) {
                int d = data[i];
                if (d == -1) {
                    sb.append(xiong);
                    jixiong[i] = xiong;
                } else if (d == 1) {
                    sb.append(ji);
                    jixiong[i] = ji;
                }
                if (i != len - 1) {
                    sb.append(" ");
                }
            }


            // Holds 13 stems from the sampled hours. The spans below assume that each entry is one
            // character followed by one space.
            String[] shichenzhus = getCyclicalTimsGanAarry(gtd.solarYear, gtd.solarMonth, gtd.solarDay);
            gtd.shiChenGanArray = shichenzhus;
            gtd.shiChenZhiArray = getResStringArray(R.array.almanac_di_zhi);
            gtd.shiChenJiXiongArray = jixiong;
            StringBuilder sbShiChenGan = new StringBuilder();

            for (String s : shichenzhus) {
                sbShiChenGan.append(s);
                sbShiChenGan.append(" ");
            }

            int currentTime = Lunar.getLunarTime(now.get(Calendar.HOUR_OF_DAY));
            // A lunar hour of 12 wraps to 0, so currentTime stays within 0 to 11.
            if (currentTime == 12) {
                currentTime = 0;
            }
            boolean isSameDay = DateUtils.isSameDay(now, calendar);
            // The current double-hour is coloured only when the displayed date is today, red on a
            // holiday and green otherwise. With one-character entries and single spaces, character
            // currentTime*2 is that entry: currentTime 3 covers characters 6 to 7, the fourth
            // entry.
            if (isSameDay) {
                int colorResId = gtd.isHoliday ? R.color.alc_hl_color_red_first : R.color.alc_hl_color_green_first;

                SpannableString gzStr = new SpannableString(new SpannableString(sbShiChenGan.toString()
                        .substring(0, sbShiChenGan.length() - 3)));
                gzStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(colorResId)), currentTime * 2, currentTime * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                gtd.shichenGanStr = gzStr;

                SpannableString jxStr = new SpannableString(sb);
                jxStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(colorResId)), currentTime * 2, currentTime * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                gtd.shichenjixiongStr = jxStr;

                SpannableString szStr = new SpannableString(getResString(R.string.almanac_huangli_sier_shichen));
                szStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(colorResId)), currentTime * 2, currentTime * 2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                gtd.shichenZhiStr = szStr;
            } else {
                gtd.shichenGanStr = new SpannableString(new SpannableString(sbShiChenGan.toString()
                        .substring(0, sbShiChenGan.length() - 3)));
                gtd.shichenjixiongStr = new SpannableString(sb);
                gtd.shichenZhiStr = new SpannableString(getResString(R.string.almanac_huangli_sier_shichen));
            }

            gtd.shichenGan = shichenzhus[currentTime];
            gtd.shichenZhi = getResStringArray(R.array.oms_mmc_di_zhi)[currentTime];
            // Any value other than 1, including 0, reads as xiong here.
            gtd.shichenjixiong = (data[currentTime] == 1 ? ji : xiong);

            // Each double-hour ends at the even hour and starts an hour earlier. currentTime 3
            // gives "05:00" to "06:59", and currentTime 0 wraps to "23:00" to "00:59".
            int start = currentTime == 0 ? 23 : currentTime * 2 - 1;
            int end = currentTime * 2;
            gtd.solarShichen = String.format("\u3000%s:00\uff0d%s:59\u3000", start < 10 ? "0" + start : String.valueOf(start), end < 10 ? "0" + end : String.valueOf(end));
        }
        // 宜忌数据
        if (query.options.isYiji) {// 计算宜用的宜忌
            // Enum values are replaced by resource text indexed by ordinal(), so the order of
            // these arrays must follow the declaration order of the YIJI enum.
            if (gtd.yidata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) gtd.yidata;
                gtd.yidata = getResStringArray(R.array.alc_data_yiji_auto)[yi.ordinal()];
            }
            if (gtd.yiLitedata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) gtd.yiLitedata;
                gtd.yiLitedata = getResStringArray(R.array.alc_liteversion_yiji_auto)[yi.ordinal()];
            }
            if (gtd.jidata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) gtd.jidata;
                gtd.jidata = getResStringArray(R.array.alc_data_yiji_auto)[yi.ordinal()];
            }
            if (gtd.jiLitedata instanceof HuangLiFactory.YIJI) {
                HuangLiFactory.YIJI yi = (HuangLiFactory.YIJI) gtd.jiLitedata;
                gtd.jiLitedata = getResStringArray(R.array.alc_liteversion_yiji_auto)[yi.ordinal()];
            }

            // The extension text is appended with '#' only when cdi.yidata, the HuangLi value and
            // not the converted gtd value, equals none of the ji items.
            String[] yijis = appContext.getResources().getStringArray(R.array.alc_yiji_ji_items);
            boolean ifContinue = true;
            for (String yijiDatas : yijis) {
                if (yijiDatas.equals(cdi.yidata)) {
                    ifContinue = false;
                }
            }
            if (ifContinue) {
                if (gtd.yidataExt != null) {
                    HuangLiFactory.YI_EXT yiExt = (HuangLiFactory.YI_EXT) gtd.yidataExt;
                    gtd.yidata = gtd.yidata + "#" + getResStringArray(R.array.alc_data_yiji_ext)[yiExt.ordinal()];
                }
            }
            // SILI, SIJUE and SIFEI replace the whole yi text with the extension text, overriding
            // the append above. A non-null yidataExt must be a YI_EXT or the cast throws.
            if (gtd.yidataExt != null) {
                HuangLiFactory.YI_EXT yiExt = (HuangLiFactory.YI_EXT) gtd.yidataExt;
                if (HuangLiFactory.YI_EXT.SILI.equals(gtd.yidataExt) || HuangLiFactory.YI_EXT.SIJUE.equals(gtd.yidataExt) || HuangLiFactory.YI_EXT.SIFEI.equals(gtd.yidataExt)) {
                    gtd.yidata = getResStringArray(R.array.alc_data_yiji_ext)[yiExt.ordinal()];
                }
            }

            // WUYONG replaces the whole ji text with its extension text; other JI_EXT values leave
            // it unchanged.
            if (gtd.jidataExt != null) {
                HuangLiFactory.JI_EXT jiExt = (HuangLiFactory.JI_EXT) gtd.jidataExt;
                if (HuangLiFactory.JI_EXT.WUYONG.equals(gtd.jidataExt)) {
                    gtd.jidata = getResStringArray(R.array.alc_data_ji_ext)[jiExt.ordinal()];
                }
            }


            // The lite texts follow the same append-or-replace rules as above, using the lite
            // arrays and cdi.yiLitedata.
            String[] jisLite = appContext.getResources().getStringArray(R.array.alc_liteversion_ji_items);
            boolean ifContinueLiteversion = true;
            for (String jiliteversionDatas : jisLite) {
                if (jiliteversionDatas.equals(cdi.yiLitedata)) {
                    ifContinueLiteversion = false;
                }
            }
            if (ifContinueLiteversion) {
                if (gtd.yidaLitetaExt != null) {
                    HuangLiFactory.YI_EXT yiExt = (HuangLiFactory.YI_EXT) gtd.yidaLitetaExt;
                    gtd.yiLitedata = gtd.yiLitedata + "#" + getResStringArray(R.array.alc_liteversion_yiji_ext)[yiExt.ordinal()];
                }
            }
            if (gtd.yidaLitetaExt != null) {
                HuangLiFactory.YI_EXT yiExt = (HuangLiFactory.YI_EXT) gtd.yidaLitetaExt;
                if (HuangLiFactory.YI_EXT.SILI.equals(gtd.yidaLitetaExt) || HuangLiFactory.YI_EXT.SIJUE.equals(gtd.yidaLitetaExt) || HuangLiFactory.YI_EXT.SIFEI.equals(gtd.yidaLitetaExt)) {
                    gtd.yiLitedata = getResStringArray(R.array.alc_liteversion_yiji_ext)[yiExt.ordinal()];
                }
            }
            // The lite ji replacement reads alc_data_ji_ext, the same array as the full version.
            if (gtd.jiLitedataExt != null) {
                HuangLiFactory.JI_EXT jiExt = (HuangLiFactory.JI_EXT) gtd.jiLitedataExt;
                if (HuangLiFactory.JI_EXT.WUYONG.equals(gtd.jiLitedataExt)) {
                    gtd.jiLitedata = getResStringArray(R.array.alc_data_ji_ext)[jiExt.ordinal()];
                }
            }
        }

        if (query.isPengZhuBaiJi) { // 解析彭祖百忌
            // The stem and branch here come from Lunar's helpers, not from the mod 10 and mod 12
            // indices used above. cdi.jianchu must be a valid index into both jianchu arrays,
            // because this block has no check for it.
            int ganindex = Lunar.getTianGanIndex(cdi.cyclicalDay);
            int zhiindex = Lunar.getDiZhiIndex(cdi.cyclicalDay);
            int chu = cdi.jianchu;
            gtd.pzGanLabel = ResourceUtils.getStringArray(R.array.alc_pz_gan_label)[ganindex];
            gtd.pzGanDesc = ResourceUtils.getStringArray(R.array.alc_pz_gan_desc)[ganindex];
            gtd.pzZhiLabel = ResourceUtils.getStringArray(R.array.alc_pz_zhi_label)[zhiindex];
            gtd.pzZhiDesc = ResourceUtils.getStringArray(R.array.alc_pz_zhi_desc)[zhiindex];
            gtd.pzJianchuLabel = ResourceUtils.getStringArray(R.array.alc_pz_jianchu_label)[chu];
            gtd.pzJianchuDesc = ResourceUtils.getStringArray(R.array.alc_pz_jianchu_desc)[chu];
        }


        // The special-day code and its text are computed only when a query asks for one; 0 leaves
        // both fields as AlmanacData(cdi) set them.
        if (query.specialDay != 0) {
            int sp = getSpecialDay(query.specialDay, cdi);
            gtd.specialDay = sp;
            gtd.specialDayStr = getSpecialDayStr(sp, cdi);
        }
        return gtd;
    }

    /**
     * Joins the cyclical year, the character 年, and the lunar month and day names, using the Lunar
     * overloads without lunarTextProvider.
     */
    public static String getLunarDateString(AlmanacData data) {
        return Lunar.getCyclicalString(data.cyclicalYear) +
                "年" +
                Lunar.getLunarMonthString(data.lunar) +
                Lunar.getLunarDayString(data.lunar);
    }

    /**
     * -1 means no id. Any other id is compared, as its decimal string, against the solar-term and
     * major-holiday id arrays; for example, 905 matches only if "905" appears in one of them.
     */
    public static boolean hasJieQiOrJieRi(int jieQiRiId) {
        if (jieQiRiId == -1) {
            return false;
        }
        String[] jieQi = ResourceUtils.getStringArray(R.array.solar_terms_id);
        String[] jieRi = ResourceUtils.getStringArray(R.array.big_holiday_id);
        return Arrays.asList(jieQi).contains(String.valueOf(jieQiRiId))
                || Arrays.asList(jieRi).contains(String.valueOf(jieQiRiId));
    }

    /**
     * Clears the unlock set, evicts MONTHCACHE, clears the static LunarCache, and releases both
     * factories before clearing the singleton. Afterwards caiTuIdsUnlocked, huangLiFactory and
     * feastFactory are null. Any later call on this object that reaches them, including a second
     * release, throws NullPointerException.
     */
    public synchronized void release() {
        caiTuIdsUnlocked.clear();
        caiTuIdsUnlocked = null;
        MONTHCACHE.evictAll();
        LunarCache.clearCache();
        huangLiFactory.release();
        huangLiFactory = null;
        feastFactory.release();
        feastFactory = null;
        instance = null;
    }

    /**
     * 查询配置项
     */
    public static class AlmanacQuery {
        /**
         * When true, getAlmanacData skips the per-day header strings.
         */
        public boolean isMonth;// 是否为月
        public boolean isJD;
        /**
         * Enables the Peng Zu label and description lookups in getAlmanacData.
         */
        public boolean isPengZhuBaiJi; // 是否需要获取彭祖百忌
        /**
         * Passed straight to HuangLiFactory for each lookup. Its isJianchu, isAnimals, isXingshen,
         * isFangwei, isShichenxiongji and isYiji flags also decide which string groups
         * getAlmanacData fills.
         */
        public HuangLiFactory.QueryOptions options;
        /**
         * 0 turns off special-day evaluation; any DAY_ code asks for that check, and the
         * special-day scans keep only the days that match it.
         */
        public int specialDay;

        /**
         * Only options is set here; the other flags default to false and specialDay to 0.
         */
        public AlmanacQuery(HuangLiFactory.QueryOptions options) {
            this.options = options;
        }
    }
}
