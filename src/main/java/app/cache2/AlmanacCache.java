/*
 * Keeps almanac data in memory for the whole process, keyed by a prefix plus the yyyyMMdd date of
 * a Calendar. Lists (month, week and typed day lists) go into one LruCache and single entries (day
 * and item) go into another. Prefixes m, w and c_<type> therefore share the list cache, and d and
 * i share the item cache. The put and get for one kind must use the same normalization; month keys
 * are pinned to day 1 on both sides.
 */
package app.cache2;

import android.util.LruCache;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;
import java.util.List;

import almanac.calendar.DateUtils;

public class AlmanacCache {

    private static volatile AlmanacCache instance;
    /**
     * LruCache's default sizeOf counts each entry as 1, so this bounds the number of lists at
     * 4096, not their memory size.
     */
    private LruCache<String, List<AlmanacData>> listCache = new LruCache<>(4096);
    /**
     * Holds up to 2048 single entries, counted the same way.
     */
    private LruCache<String, AlmanacData> itemCache = new LruCache<>(2048);

    private AlmanacCache() {
    }

    /**
     * Double-checked locking on a volatile field, so a thread never sees a half-built instance and
     * only one instance is created.
     */
    public static AlmanacCache getInstance() {
        if (instance == null) {
            synchronized (AlmanacCache.class) {
                if (instance == null) {
                    instance = new AlmanacCache();
                }
            }
        }
        return instance;
    }

    /**
     * Only the date part reaches the key. Any time of day on the same date with prefix w gives
     * w_k_ followed by that yyyyMMdd. The date is formatted from the millisecond value alone, so
     * the calendar's own time zone is not passed along.
     */
    public static String makeKey(String prefix, Calendar calendar) {
        return prefix + "_k_" + DateUtils.formatTime("yyyyMMdd", calendar.getTimeInMillis());
    }

    public void clearCachedDatas() {
        listCache.evictAll();
        itemCache.evictAll();
    }

    /**
     * Day entries use prefix d and live in itemCache beside the i item entries; the String
     * overload does the lookup.
     */
    public AlmanacData getCachedDayData(Calendar calendar) {
        String key = makeKey("d", calendar);
        AlmanacData data = getCachedDayData(key);

        if (data != null) {
            new StringBuilder().append("[cache] has cached day mDatas, key: ").append(key);
        }

        return data;
    }

    public List<AlmanacData> getCachedDayDatas(int type, Calendar calendar) {
        // Copying into a fresh Calendar keeps the caller's object out of the key building, and the
        // key becomes c_<type>_k_<yyyyMMdd>.
        Calendar dt = Calendar.getInstance();
        dt.clear();
        dt.setTimeInMillis(calendar.getTimeInMillis());
        String key = makeKey("c_" + type, dt);

        List<AlmanacData> mDatas = listCache.get(key);

        if (mDatas != null) {
            new StringBuilder().append("[cache] has cached month mDatas, key: ").append(key);
        }

        return listCache.get(key);
    }

    public AlmanacData getCachedItemData(Calendar calendar) {
        String key = makeKey("i", calendar);
        AlmanacData data = itemCache.get(key);

        if (data != null) {
            new StringBuilder().append("[cache] has cached item mDatas, key: ").append(key);
        }

        return data;
    }

    public List<AlmanacData> getCachedMonthDatas(Calendar calendar) {
        Calendar dt = Calendar.getInstance();
        dt.clear();
        dt.setTimeInMillis(calendar.getTimeInMillis());
        // Pinning to day 1 makes every day of a month map to one m key; for example, the 3rd and
        // the 17th both give a date ending in 01.
        dt.set(Calendar.DAY_OF_MONTH, 1);

        String key = makeKey("m", dt);
        List<AlmanacData> mDatas = listCache.get(key);

        if (mDatas != null) {
            new StringBuilder().append("[cache] has cached month mDatas, key: ").append(key);
        }

        return listCache.get(key);
    }

    /**
     * Week keys use the given day as it is, so a lookup hits only when the caller passes the same
     * day that was used to store the week.
     */
    public List<AlmanacData> getCachedWeekDatas(Calendar calendar) {
        String key = makeKey("w", calendar);
        List<AlmanacData> mDatas = listCache.get(key);

        if (mDatas != null) {
            new StringBuilder().append("[cache] has cached week mDatas, key: ").append(key);
        }

        return mDatas;
    }

    /**
     * Looks up a raw key in itemCache; keys stored through putCachedDayDatas(String, ...) are
     * found here unchanged.
     */
    public AlmanacData getCachedDayData(String key) {
        AlmanacData data = itemCache.get(key);

        if (data != null) {
            new StringBuilder().append("[cache] has cached day mDatas, key: ").append(key);
        }

        return data;
    }

    public void putCachedDayDatas(Calendar calendar, AlmanacData datas) {
        String key = makeKey("d", calendar);
        new StringBuilder().append("[cache] cache day mDatas, key: ").append(key);
        putCachedDayDatas(key, datas);
    }

    /**
     * Stores in listCache under c_<type>, which matches getCachedDayDatas called with the same
     * type and day.
     */
    public void putCachedDayDatas(int type, Calendar calendar, List<AlmanacData> datas) {
        Calendar dt = Calendar.getInstance();
        dt.clear();
        dt.setTimeInMillis(calendar.getTimeInMillis());
        String key = makeKey("c_" + type, dt);

        new StringBuilder().append("[cache] cache month mDatas, key: ").append(key);
        listCache.put(key, datas);
    }

    public void putCachedDayDatas(String key, AlmanacData data) {
        new StringBuilder().append("[cache] cache day mDatas, key: ").append(key);
        itemCache.put(key, data);
    }

    public void putCachedItemDatas(Calendar calendar, AlmanacData data) {
        String key = makeKey("i", calendar);
        new StringBuilder().append("[cache] cache item mDatas, key: ").append(key);
        itemCache.put(key, data);
    }

    /**
     * Uses the same day-1 normalization as getCachedMonthDatas, so a put from any day of a month
     * replaces that month's single entry.
     */
    public void putCachedMonthDatas(Calendar calendar, List<AlmanacData> datas) {
        Calendar dt = Calendar.getInstance();
        dt.clear();
        dt.setTimeInMillis(calendar.getTimeInMillis());
        dt.set(Calendar.DAY_OF_MONTH, 1);
        String key = makeKey("m", dt);
        new StringBuilder().append("[cache] cache month mDatas, key: ").append(key);
        listCache.put(key, datas);
    }

    public void putCachedWeekDatas(Calendar calendar, List<AlmanacData> datas) {
        String key = makeKey("w", calendar);
        new StringBuilder().append("[cache] cache week mDatas, key: ").append(key);
        listCache.put(key, datas);
    }
}
