/*
 * Warms the cache around a given date by asking AlmanacDataProvider to build day, month and week
 * data, either from init or when a CalendarParams event arrives on the EventBus. onEventAsync
 * follows the greenrobot EventBus naming, so it runs the requested warm-up on a background thread
 * and then posts a TypeParams with the same type to signal the end. The return values of the
 * provider calls are discarded here.
 */
package app.cache2;

import android.content.Context;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;
import java.util.List;

import oms.mmc.util.LogUtil;
import de.greenrobot.event.EventBus;
import app.calendar.CalendarParams;
import app.calendar.TypeParams;
import almanac.calendar.DateUtils;

public class AlmanacCacheManager {

    private static volatile AlmanacCacheManager instance;
    private AlmanacCache cache = AlmanacCache.getInstance();

    /**
     * Each constructed instance registers itself with the default bus, so every instance receives
     * every CalendarParams event.
     */
    public AlmanacCacheManager() {
        EventBus.getDefault().register(this);
    }

    private void cacheFullData(Context c, Calendar calendar) {
        AlmanacDataProvider.getFullData(c, calendar);
    }

    private void cacheWeekDatas(Context c, Calendar calendar) {
        // The week is built only when no week entry exists for this exact day.
        List<AlmanacData> list = cache.getCachedWeekDatas(calendar);
        if (list == null) {
            AlmanacDataProvider.getWeekDatas(c, calendar);
        }
    }

    private static final void logCache(Object msg) {
        new StringBuilder().append("[cache-manage] ").append(msg);
    }

    public static AlmanacCacheManager getInstance() {
        if (instance == null) {
            synchronized (AlmanacCacheManager.class) {
                if (instance == null) {
                    instance = new AlmanacCacheManager();
                }
            }
        }
        return instance;
    }

    public void autoCacheDay(Context context, Calendar cal) {
        // Works on a copy so that the add calls below do not move the caller's calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(cal.getTimeInMillis());
        // Presence is checked in the month list cache, so a day is fetched only when its month has
        // no entry.
        List<AlmanacData> list = cache.getCachedMonthDatas(calendar);
        if (list == null) {
            // 获取当天数据
            cacheFullData(context, calendar);
        }

        // The +1 and then -2 steps visit today, tomorrow and yesterday with one Calendar. From the
        // 31st, this checks the 1st of the next month and then the 30th.
        calendar.add(Calendar.DAY_OF_MONTH, +1);
        list = cache.getCachedMonthDatas(calendar);
        if (list == null) {
            // 获取后一天数据
            cacheFullData(context, calendar);
        }

        calendar.add(Calendar.DAY_OF_MONTH, -2);
        list = cache.getCachedMonthDatas(calendar);
        if (list == null) {
            // 获取前一天数据
            cacheFullData(context, calendar);
        }
    }

    public void autoCacheMonth(Context context, Calendar cal) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setTimeInMillis(cal.getTimeInMillis());
        // Starting from day 1 stops MONTH adds from clamping the day. From the 31st, +1 month
        // would otherwise land on a shorter month's last day. The order is current month, next
        // month, then previous month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        AlmanacDataProvider.buildMonthMonthDayInfo(context, calendar);

        calendar.add(Calendar.MONTH, +1);
        AlmanacDataProvider.buildMonthMonthDayInfo(context, calendar);

        calendar.add(Calendar.MONTH, -2);
        AlmanacDataProvider.buildMonthMonthDayInfo(context, calendar);
    }

    public void clearAll() {
        cache.clearCachedDatas();
    }

    public void init(Context c) {
        final Calendar calendar = Calendar.getInstance();
        // Uses the current time and warms in this order: neighbouring days, then three months,
        // then the current week if it is absent.
        autoCacheDay(c, calendar);
        autoCacheMonth(c, calendar);
        cacheWeekDatas(c, calendar);
    }

    public void onEventAsync(CalendarParams params) {
        if (LogUtil.Debug) {
            logCache("receive cache request, type: " + params.type + ", date: " + DateUtils.getSimpleDateInfo(params.calendar) + ", thread: " + Thread.currentThread().getName());
        }

        int type = params.type;
        Context c = params.context;
        Calendar calendar = params.calendar;

        // Type codes are 1 for month, 2 for day and 3 for both. Any other value skips the warm-up
        // but still posts TypeParams.
        if (type == 1) { // month
            autoCacheMonth(c, calendar);
        } else if (type == 2) { // day
            autoCacheDay(c, calendar);
        } else if (type == 3) { // both type
            autoCacheMonth(c, calendar);
            autoCacheDay(c, calendar);
        }

        if (LogUtil.Debug) {
            logCache("mDatas init end");
        }

        EventBus.getDefault().post(new TypeParams(type));
    }
}
