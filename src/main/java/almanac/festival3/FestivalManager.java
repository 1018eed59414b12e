/*
 * Finds every festival that falls on a given day and sets that day's holiday flags. init loads
 * per-month rule lists for solar, lunar and week festivals, one list for solar-term festivals, and
 * the lines of a holiday date file. getFeast then matches a HuangLi date against each list,
 * filtered by FestivalOptions, and adds Easter when it applies. Holiday flags are set in a fixed
 * order: weekend, level-0 festivals, then the holiday file, which overrides both. One shared
 * instance holds this state until release clears it.
 */
package almanac.festival3;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.feast.core.Feast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import festivaldata.FestivalDataSource;

/**
 * 节日管理类，获取某天的所有公历、农历、周、节气类节日
 */
public class FestivalManager {

    /**
     * Both are fixed by the first getInstance call; country picks the holiday file and Easter's
     * level, culture picks Easter's name.
     */
    private int culture;
    private int country;
    /**
     * Raw lines of the holiday file; markHolidayFromFile expects each to start with yyyyMMdd
     * followed by one flag character.
     */
    private List<String> holidayDates;
    /**
     * Indexed by zero-based solar month 0 to 11, the same value as HuangLi.solarMonth;
     * weekFestivals uses the same index.
     */
    private List<FestivalRule>[] solarFestivals;
    /**
     * Indexed by lunar month minus one, since HuangLi.lunarMonth starts at 1.
     */
    private List<FestivalRule>[] lunarFestivals;
    /**
     * Each rule's mDay packs the week of the month in the tens digit and the weekday value in the
     * units digit.
     */
    private List<FestivalRule>[] weekFestivals;
    private List<FestivalRule> jieFestivals;

    private static volatile FestivalManager instance;


    /**
     * After the first call the arguments are ignored, so a later call with another culture or
     * country still gets the first instance until release resets it.
     */
    public static FestivalManager getInstance(int culture, int country) {
        if (instance == null) {
            synchronized (FestivalManager.class) {
                if (instance == null) {
                    instance = new FestivalManager(culture, country);
                }
            }
        }
        return instance;
    }

    private FestivalManager(int culture, int country) {
        this.culture = culture;
        this.country = country;
        init();
    }

    public static class FestivalOptions {
        /**
         * 是否获取国际节日
         */
        public boolean isInternational;

        /**
         * 是否获取本地节日
         */
        public boolean isNative;

        /**
         * 是否获取传统节日
         */
        public boolean isTraditional;

        /**
         * 是否获取佛教节日
         */
        public boolean isFo;

        /**
         * 是否获取道教节日
         */
        public boolean isDao;

        @Override
        public String toString() {
            return "Options{" +
                    "isInternational=" + isInternational +
                    ", isNative=" + isNative +
                    ", isTraditional=" + isTraditional +
                    ", isFo=" + isFo +
                    ", isDao=" + isDao +
                    '}';
        }
    }

    /**
     * The constructor runs this before any getFeast call; every month slot gets an empty list
     * first, so no slot is null even when the data source adds nothing for it.
     */
    public void init() {

        solarFestivals = new List[12];
        lunarFestivals = new List[12];
        weekFestivals = new List[12];
        jieFestivals = new ArrayList<>();
        holidayDates = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            solarFestivals[i] = new ArrayList<>();
            lunarFestivals[i] = new ArrayList<>();
            weekFestivals[i] = new ArrayList<>();
        }

        // The freshly created lists are handed to the data source, which supplies the rules
        // getFeast reads.
        FestivalDataSource.getAllFestivalData(country, culture, solarFestivals, lunarFestivals, weekFestivals, jieFestivals);
        InputStream stream = null;
        InputStreamReader reader = null;
        BufferedReader br = null;
        try {
            String fileName = "holiday_" + country + ".txt";
            File file = new File(FestivalDataSource.getManager().getContext().getCacheDir(), fileName);
            // A copy in the cache directory takes precedence over the bundled asset of the same
            // name, e.g. holiday_1.txt for country 1.
            if (file.exists() && file.isFile()) {
                stream = new FileInputStream(file);
            } else {
                stream = FestivalDataSource.getManager().getContext().getAssets().open(fileName);
            }
            reader = new InputStreamReader(stream);
            br = new BufferedReader(reader);
            String line = null;

            while ((line = br.readLine()) != null) {
                holidayDates.add(line);
            }
        } catch (IOException e) {
            // On a read error the lines read so far stay in holidayDates, and festival lookup
            // still works, only without the rest of the holiday marks.
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }

                if (stream != null) {
                    stream.close();
                }

                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {

            }
        }
    }

    /**
     * Resets the shared instance so the next getInstance builds and loads a fresh one; this object
     * must not be used for getFeast afterwards, because its lists are null.
     */
    public void release() {
        for (int i = 0; i < 12; i++) {
            solarFestivals[i].clear();
            solarFestivals[i] = null;
            lunarFestivals[i].clear();
            lunarFestivals[i] = null;
            weekFestivals[i].clear();
            weekFestivals[i] = null;
        }
        jieFestivals.clear();
        jieFestivals = null;
        holidayDates.clear();
        holidayDates = null;
        instance = null;
    }

    /**
     * 获取hl对应日期的所有节日
     *
     * @param hl      {@link HuangLi} 对应的公历实例对象
     * @param options {@link FestivalOptions} 选择项
     * @return List<Feast> 节日列表
     */
    public List<Feast> getFeast(HuangLi hl, FestivalOptions options) {
        List<Feast> list = new ArrayList<>();
        int y = hl.solarYear;
        int m = hl.solarMonth;
        int d = hl.solarDay;

        int dw = hl.week;
        boolean isWeekEnd = hl.isWeekEnd;
        boolean isLastWeek = hl.isLastWeek;

        // A weekend starts as a holiday; markHolidayFromFile runs last, so a make-up work day in
        // the file turns the flag back off.
        if (isWeekEnd) {
            hl.isHoliday = true;
        }

        int lm = hl.lunarMonth;
        int ld = hl.lunarDay;

        int wim = hl.weekOfMonth;

        // 获取本月最大天数
        int maxmd = hl.solar.getActualMaximum(Calendar.DATE);

        // Lets a rule dated past the month's length land on the month's last day instead of being
        // dropped.
        boolean isMonthEnd = (maxmd == d);
        boolean isLunarLeap = hl.isLeapMonth;
        boolean isLunarMonthEnd = (hl.maxLunarDays == ld);

        // 公历节日
        if (options.isInternational || options.isNative) {
            List<FestivalRule> familyList = solarFestivals[m];
            FestivalRule r;
            int size = familyList.size();
            for (int i = 0; i < size; i++) {
                r = familyList.get(i);
                final int felType = r.felType;
                // Only felType 0 and 1 are filtered here; a rule of any other type in these lists
                // is never skipped.
                if (felType == 0 && !options.isInternational || felType == 1 && !options.isNative) {
                    continue;
                }
                // Exact day, or on the month's last day any rule with mDay at or beyond it: a rule
                // for day 31 fires on 30 April.
                if (d == r.mDay || (isMonthEnd && r.mDay >= maxmd)) {
                    addFeast(list, hl, r);
                }
            }

            // 添加复活节
            if (options.isInternational && ((m == 2) || (m == 3))) {
                int[] e = computeEaster(y);
                if ((e[0] - 1 == m) && e[1] == d) {
                    addEaster(list, hl);
                }
            }
        }

        // 农历节日
        if (!isLunarLeap && (options.isTraditional || options.isDao || options.isFo)) {
            List<FestivalRule> lunarList = lunarFestivals[lm - 1];
            FestivalRule r;
            int size = lunarList.size();
            for (int i = 0; i < size; i++) {
                r = lunarList.get(i);
                final int felType = r.felType;
                if (felType == 2 && !options.isTraditional
                        || felType == 3 && !options.isDao
                        || felType == 4 && !options.isFo) {
                    continue;
                }
                // On a lunar month's last day any rule with mDay from 30 to 39 also fires: a rule
                // for day 30 lands on day 29 of a 29-day month.
                if (ld == r.mDay || (isLunarMonthEnd && (r.mDay / 10) == 3)) {
                    addFeast(list, hl, r);
                }
            }
        }

        // 周节日
        if (options.isInternational || options.isNative) {
            List<FestivalRule> weekList = weekFestivals[m];
            FestivalRule r;
            for (int k = 0; k < weekList.size(); k++) {
                r = weekList.get(k);
                final int felType = r.felType;
                if (felType == 0 && !options.isInternational || felType == 1 && !options.isNative) {
                    continue;
                }
                // mDay 52 means weekday value 2 in week 5; it matches in week 5, or in the last
                // week when isWeekEnd and isLastWeek are both set even if weekOfMonth is not 5.
                if (dw == (r.mDay % 10)
                        && (wim == (r.mDay / 10) || (isWeekEnd && (r.mDay / 10) == 5 && isLastWeek))) {
                    addFeast(list, hl, r);
                }
            }
        }

        // 获取节气节日
        int jie = hl.jie;
        if (jie != -1) {
            FestivalRule r;
            for (int i = 0; i < jieFestivals.size(); i++) {
                r = jieFestivals.get(i);
                final int felType = r.felType;
                // All five option flags apply because this one list mixes every festival type.
                if (felType == 0 && !options.isInternational
                        || felType == 1 && !options.isNative
                        || felType == 2 && !options.isTraditional
                        || felType == 3 && !options.isDao
                        || felType == 4 && !options.isFo) {
                    continue;
                }
                if (jie == r.mDay) {
                    addFeast(list, hl, r);
                }
            }
        }

        // Must follow the festival matching so the file's flags override the weekend and level-0
        // settings.
        markHolidayFromFile(hl);

        Collections.sort(list);
        return list;
    }

    /**
     * Drops rules outside their inclusive begin..end year range; level-0 festivals also mark the
     * day a holiday.
     */
    private void addFeast(List<Feast> list, HuangLi hl, FestivalRule r) {
        int begin = r.begin;
        int end = r.end;
        int solarYear = hl.solarYear;

        if (solarYear < begin || solarYear > end) {
            if (HuangLiFactory.DEBUG) {
                new StringBuilder().append("[feast]年份不满足条件:").append(solarYear).append("::").append(r);
            }
            return;
        }

        int id = r.id;
        int level = r.level;
        int felType = r.felType;
        int dateType = r.dateType;
        String festName = r.name;
        Feast f = new Feast(id, level, felType, dateType, festName);

        //0级节日做为假日处理
        if (level == 0) {
            hl.isHoliday = true;
        }

        if (HuangLiFactory.DEBUG) {
            new StringBuilder().append("[feast]feast= ").append(f);
        }
        list.add(f);
    }

    /**
     * Easter has no rule entry: fixed id 180, type 0, date type 0, level 3, or level 0 plus a
     * holiday for country 1; culture 2 gives the English name.
     */
    private void addEaster(List<Feast> list, HuangLi hl) {

        //复活节为国际节日
        int level = 3;
        String festName = "复活节";
        if (country == 1) {
            hl.isHoliday = true;
            level = 0;
        }
        if (culture == 2) {
            festName = "Easter";
        }

        Feast f = new Feast(180, level, 0, 0, festName);
        list.add(f);
    }

    /**
     * 计算复活节日期
     *
     * @return {月(1起), 日}
     */
    private int[] computeEaster(int y) {
        // Counts years from 1900; e is the Easter day relative to April. For 2024: i=124, a=10,
        // b=31, c=3, d=24, e=1-(162%7)=0, giving {3, 31}, 31 March. A negative e counts back into
        // March: -3 gives 28 March.
        int i = y - 1900;

        int a = i % 19;
        int b = i / 4;
        int c = ((7 * a) + 1) / 19;

        int d = ((11 * a) + 4 - c) % 29;
        int e = 25 - d - (((i + b) + 31) - d) % 7;
        if (e != 0) {
            if (e < 0) {
                return new int[]{3, e + 31};
            } else {
                return new int[]{4, e};
            }
        } else {
            return new int[]{3, 31};
        }
    }

    /**
     * Builds the day as yyyyMMdd and uses the first holidayDates line starting with it, skipping
     * lines under nine characters; the ninth character '0' means public holiday, anything else a
     * make-up work day.
     */
    private void markHolidayFromFile(HuangLi hl) {
        int year = hl.solarYear;
        // solarMonth is zero-based while the file uses months 1 to 12.
        int month = hl.solarMonth + 1;
        int day = hl.solarDay;

        char[] spec = new char[9];

        // spec[0..3] hold the year's digits from units up to thousands, so they are compared in
        // reverse; 2024-10-01 matches a line starting 20241001.
        spec[0] = (char) (year % 10 + '0');
        year = year / 10;
        spec[1] = (char) (year % 10 + '0');
        year = year / 10;
        spec[2] = (char) (year % 10 + '0');
        spec[3] = (char) (year / 10 + '0');

        spec[4] = (char) (month / 10 + '0');
        spec[5] = (char) (month % 10 + '0');

        spec[6] = (char) (day / 10 + '0');
        spec[7] = (char) (day % 10 + '0');

        char holidaySpec;

        for (String date : holidayDates) {
            if (date.length() < 9) {
                continue;
            }
            if (date.charAt(0) == spec[3]
                    && date.charAt(1) == spec[2]
                    && date.charAt(2) == spec[1]
                    && date.charAt(3) == spec[0]) {
                if (date.charAt(4) == spec[4]
                        && date.charAt(5) == spec[5]) {
                    if (date.charAt(6) == spec[6]
                            && date.charAt(7) == spec[7]) {

                        holidaySpec = date.charAt(8);
                        if (holidaySpec == '0') {
                            // 法定假日
                            hl.isHoliday = true;
                            hl.isPublicHoliday = true;
                        } else {
                            // 调休上班
                            hl.isHoliday = false;
                            hl.isTiaoXiu = true;
                        }
                        break;
                    }
                }
            }
        }
    }


    /**
     * 获取默认全部节日设置项
     *
     * @return {@link FestivalOptions}
     */
    public static FestivalOptions getDefaultFullOptions() {
        // Builds on getDefaultOptions, so all five flags end up true.
        FestivalOptions options = getDefaultOptions();
        options.isInternational = true;
        options.isFo = true;
        options.isDao = true;
        return options;
    }

    /**
     * Only native and traditional festivals; the other three flags stay false.
     */
    public static FestivalOptions getDefaultOptions() {
        FestivalOptions options = new FestivalOptions();
        options.isNative = true;
        options.isTraditional = true;
        return options;
    }
}
