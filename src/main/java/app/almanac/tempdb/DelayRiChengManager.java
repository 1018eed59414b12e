/*
 * Keeps put-off calendar reminders in a separate SQLite database, richengtemp.db, and hands them
 * back once a fixed delay has passed. Every public method is static and synchronized on the class,
 * and each first gets the lazily built singleton DAO from obtainInstance. setRiChengDelay turns an
 * Intent's JishiMap extra into a stored row keyed by its c-id. showDelayRiCheng rebuilds Intents
 * with the same extras for due rows, and deleteTempRiCheng removes one row.
 */
package app.almanac.tempdb;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.almanac.db.jishi.dao.RiChengTempDao;
import com.velviria.almanac.module.db.jishi.JishiMap;

import app.dao.BaseDao;
import app.dao2.DaoMaster2;
import app.dao2.DaoSession2;
import calendar.model.CalendarItem;
import oms.mmc.util.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历延迟提醒
 */
public class DelayRiChengManager extends BaseDao<CalendarItem, String> {
    /**
     * Empty array used only as the monitor for building the singleton; a zero-length array is
     * still an object that can be locked.
     */
    private static final int[] lock = new int[0];
    private static DelayRiChengManager instance;

    private DelayRiChengManager(RiChengTempDao dao) {
        super(dao);
    }

    /**
     * Builds the DAO on first use, with a second null check inside the lock so concurrent first
     * callers create one database helper; the application context keeps the singleton from holding
     * the caller's Context.
     */
    private static DelayRiChengManager obtainInstance(Context ctx) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    SQLiteDatabase db = new DaoMaster2.DevOpenHelper(ctx.getApplicationContext(), "richengtemp.db", null) {
                        // Upgrade is overridden with an empty body, so a version change runs no
                        // schema steps here.
                        @Override
                        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                        }
                    }.getWritableDatabase();

                    DaoMaster2 master = new DaoMaster2(db);

                    DaoSession2 session = master.newSession();

                    instance = new DelayRiChengManager(session.getRiChengTempDao());
                }
            }
        }
        return instance;
    }

    /**
     * 设置日历延时提醒
     * @param ctx 上下文对象
     * @param data 数据
     */
    public static synchronized void setRiChengDelay(Context ctx, Intent data) {
        BaseDao instance = obtainInstance(ctx);
        JishiMap map = (JishiMap) data.getExtras().getSerializable("ext_data_1");
        // Any row with the same c-id is removed first, so repeated calls leave one row per c-id
        // holding the latest data.
        if (instance.queryById(map.getCId()) != null) {
            instance.deleteByKey(map.getCId());
        }
        boolean enableEdit = data.getBooleanExtra("ext_data_3", false);
        boolean isBirth = data.getBooleanExtra("ext_data_4", false);
        // Copies the reminder fields in constructor order and adds the current time in
        // milliseconds, followed by the two flags from ext_data_3 and ext_data_4, which default to
        // false.
        CalendarItem calendarItem = new CalendarItem(
                map.getTypeName(),
                map.getId(),
                map.getCId(),
                map.getTitle(),
                map.getContent(),
                map.getCreateTime(),
                map.getType(),
                map.getStartTime(),
                map.getEndTime(),
                map.getAlertTime(),
                map.getLastAlertTime(),
                map.getAlertType(),
                map.getRepeatType(),
                map.getTimeType(),
                map.getStatus(),
                Calendar.getInstance().getTimeInMillis(), enableEdit, isBirth);
        instance.insert(calendarItem);
    }

    /**
     * 是否有日历延迟提醒
     */
    public static synchronized boolean hasDelayRiCheng(Context ctx) {
        BaseDao instance = obtainInstance(ctx);
        // True when at least one row is stored, whether or not its delay has passed yet.
        return instance.queryAll() != null && instance.queryAll().size() > 0;
    }

    /**
     * 显示日历延迟提醒
     */
    public static synchronized List<Intent> showDelayRiCheng(Context ctx) {
        List<Intent> intents = new ArrayList<>();
        BaseDao instance = obtainInstance(ctx);
        List<CalendarItem> list = instance.queryAll();
        long now = Calendar.getInstance().getTimeInMillis();
        // Delay in milliseconds: 30 000 when Logger.Debug is set, otherwise 5 * 60 * 1000 = 300
        // 000.
        int delay = (Logger.Debug ? 30 : 5 * 60) * 1000;
        for (int i = 0; i < list.size(); i++) {
            CalendarItem calendarItem = list.get(i);
            // A row is due once its stored delay time plus delay is at or before now; e.g. stored
            // at 1 000 000 with the 300 000 delay, it is returned from 1 300 000 on. Due rows are
            // not deleted here, so they come back on every call until deleteTempRiCheng removes
            // them.
            if (calendarItem.getC_delay_time() + delay <= now) {
                Intent intent = new Intent();
                JishiMap map = new JishiMap();
                map.setTypeName(calendarItem.getTypeName());
                map.setId(calendarItem.getId());
                map.setTitle(calendarItem.getC_title());
                map.setContent(calendarItem.getC_text());
                map.setCreateTime(calendarItem.getC_c_time());
                map.setType(calendarItem.getC_type());
                map.setStartTime(calendarItem.getC_s_time());
                map.setEndTime(calendarItem.getC_e_time());
                map.setAlertTime(calendarItem.getC_a_time());
                map.setLastAlertTime(calendarItem.getC_a_time_last());
                map.setAlertType(calendarItem.getC_a_type());
                map.setRepeatType(calendarItem.getC_r_type());
                map.setTimeType(calendarItem.getC_r_tm_type());
                map.setStatus(calendarItem.getC_status());
                map.setCId(calendarItem.getC_id());

                intent.putExtra("ext_data_1", map);
                // Besides the keys read by setRiChengDelay, ext_data_2 carries the start time.
                intent.putExtra("ext_data_2", calendarItem.getC_s_time());
                intent.putExtra("ext_data_3", calendarItem.getEnableEdit());
                intent.putExtra("ext_data_4", calendarItem.getIsBirth());
                intents.add(intent);
            }
        }
        return intents;
    }

    /**
     * 删除日历延迟提醒
     */
    public static synchronized void deleteTempRiCheng(Context ctx, Intent data) {
        BaseDao instance = obtainInstance(ctx);
        JishiMap map = (JishiMap) data.getExtras().getSerializable("ext_data_1");
        // A missing JishiMap extra is ignored; an unknown c-id deletes nothing.
        if (map == null) return;
        if (instance.queryById(map.getCId()) != null) {
            instance.deleteByKey(map.getCId());
        }
    }
}
