/*
 * Builds local push reminders and keeps their settings. getInstance returns one shared instance
 * that holds the Context from the most recent call; that Context is used for every preference read
 * and write, resource lookup and broadcast. Reminder entries are PushModule objects from three
 * sources: a fixed list parsed once from the fy_push_daojiao string array and cached statically,
 * kaiguang or jiachi dates computed from each LingFu's lastTime, and a single item selected by a
 * stored flag. Settings live in the private "ps_setting" preferences. start does not schedule
 * anything itself; it only sends a wake broadcast.
 */
package app.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.fu.FuResourceIds;
import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.util.FloatTipCallback;

/**
 * Push推送管理
 *
 */
public class PushManager implements FloatTipCallback {

    private static PushManager instance;
    public static final String PUSH_ACTION = "oms.mmc.fu.PUSN_ACTION";
    /**
     * Used only as the monitor object for getInstance.
     */
    private static volatile int[] lock = new int[0];
    /**
     * Replaced on every getInstance call, so later calls switch the Context that every method
     * uses.
     */
    private Context context;
    /**
     * Filled on the first getAllDaoJiao call and never rebuilt, so it is shared by all callers and
     * does not reflect later resource changes.
     */
    private static List<PushModule> daoJiaoCache;

    private PushManager(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences("ps_setting", Context.MODE_PRIVATE);
    }

    /**
     * 构建加持模块
     */
    private PushModule buildJiachiModule(LingFu dalroZa, Context context) {
        PushModule module = new PushModule();
        module.content = context.getString(R.string.fy_push_jaichi, dalroZa.fuName);
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        module.month = cal.get(Calendar.MONTH) + 1;
        cal.setTimeInMillis(dalroZa.lastTime);
        module.day = cal.get(Calendar.DAY_OF_MONTH);
        // Keeps lastTime's day of month and picks this month if that day is still ahead, otherwise
        // next month; December wraps to 1. For example, today June 5 with lastTime May 10 gives
        // June 10, and today June 20 gives July 10. On the same day, the reminder moves a month
        // only when lastTime is in the current month: today June 10 with lastTime June 10 gives
        // July 10, but with lastTime May 10 it gives June 10.
        if (day > module.day || (day == module.day && module.month == cal.get(Calendar.MONTH) + 1)) {
            module.month = module.month % 12 + 1;
        }
        new StringBuilder().append("[localpush] jiachi module= ").append(module);
        return module;
    }

    /**
     * 构建开光的模块
     */
    private PushModule buildKaiguangModule(LingFu dalroZa, Context context) {
        PushModule module = new PushModule();
        module.content = context.getString(R.string.fy_push_kaiguang, dalroZa.fuName);
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH) + 1;
        // Length of the current month, read before cal is moved to lastTime.
        int totalDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        new StringBuilder().append("[localpush] current day=").append(day).append(", month=").append(month)
                .append(", totalDays=").append(totalDays);

        cal.setTimeInMillis(dalroZa.lastTime);
        module.day = cal.get(Calendar.DAY_OF_MONTH);
        module.month = cal.get(Calendar.MONTH) + 1;
        new StringBuilder().append("[localpush] event day=").append(module.day).append(", month=").append(module.month);
        // In the same month the target is lastTime plus 15 days: June 10 gives June 25, and June
        // 20 gives July 5 through calendar rollover. From an earlier month with today June 20:
        // lastTime May 25 gives June 25, May 10 gives June 25, and May 18 gives July 18. If
        // lastTime's month number is later than the current one, as across a year boundary,
        // neither branch runs and lastTime's own day and month are kept.
        int eventDay = module.day;
        int eventMonth = module.month;
        // 如果当月，开光日期未过
        if (eventMonth == month) {
            eventDay = eventDay + 15;
            // 判断能否在本月开光
            if (eventDay > totalDays) {
                // 加15天（会自动向下一个月，或者下下个月，自动顺延）
                cal.add(Calendar.DAY_OF_YEAR, 15);
                module.day = cal.get(Calendar.DAY_OF_MONTH);
                module.month = cal.get(Calendar.MONTH) + 1;
            } else {
                module.day = eventDay;
            }
        } else if (month > eventMonth) {// 在下个月
            // 如果在同一天，则同一天开光
            if (eventDay >= day) {
                module.day = eventDay;
                module.month = month;
            } else {
                // +15天
                eventDay = eventDay + 15;
                // 判断能否在本月开光
                if (eventDay > totalDays) {
                    // +1个月
                    module.month = month % 12 + 1;
                } else {
                    module.day = eventDay;
                    module.month = month;
                }
            }
        }
        new StringBuilder().append("[localpush] kaiguang module= ").append(module);
        return module;
    }

    /**
     * Creates the instance on first use. After that it only swaps in the given Context.
     */
    public static PushManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new PushManager(context);
            } else {
                instance.context = context;
            }

            return instance;
        }
    }

    public synchronized List<PushModule> getAllDaoJiao() {
        // 倒轿
        if (daoJiaoCache == null) {
            daoJiaoCache = new ArrayList<PushModule>();
            String[] daojiaos = context.getResources().getStringArray(R.array.fy_push_daojiao);
            PushModule module;
            String[] ds;
            String id, mask;
            for (String daojiao : daojiaos) {
                module = new PushModule();
                // Each entry is '#'-separated in the order month, day, start, end, id, mask,
                // content. Fewer than seven fields, or a non-numeric number field, makes the
                // method throw.
                ds = daojiao.split("#");
                module.month = Integer.valueOf(ds[0]);
                module.day = Integer.valueOf(ds[1]);
                module.start = Integer.valueOf(ds[2]);
                module.end = Integer.valueOf(ds[3]);
                module.content = ds[6];
                id = ds[4];
                mask = ds[5];
                // An empty mask field defaults to 255 before being combined with the id.
                module.fuFlag = LingFu.getFlags(Integer.valueOf(id), TextUtils.isEmpty(mask) ? 255 : Integer.valueOf(mask));
                daoJiaoCache.add(module);
            }
        }
        return daoJiaoCache;
    }

    /**
     * 获得需要开光或者加持的灵符的静态模块
     */
    public List<PushModule> getAllKaiguangJiachi(final Context context) {
        List<PushModule> all = new ArrayList<PushModule>();
        // Items are read through the stored Context, while the message strings are formatted with
        // the context argument.
        List<LingFu> lingFus = DalroZaUtils.getAllPayedDalroza(this.context);
        for (LingFu dalroZa : lingFus) {
            PushModule module = null;
            if (dalroZa.isQingfu()) {// 求福
                if (!dalroZa.isKaiguang()) {
                    module = buildKaiguangModule(dalroZa, context);
                }
            }

            // This condition and the one above exclude each other through isKaiguang, so each item
            // yields at most one module. Items matching neither condition are skipped.
            if (dalroZa.isKaiguang()) {
                if (!dalroZa.isJiachi()) {
                    module = buildJiachiModule(dalroZa, context);
                }
            }

            if (module != null) {
                // Copies the item's own flags so toString can show its type and id.
                module.fuFlag = dalroZa.getFlags();
                all.add(module);
            }
        }

        new StringBuilder().append("[localpush] kaiguangjiachi modules=>>").append(all);
        return all;
    }

    public long getLastTime() {
        SharedPreferences sp = getPreferences();
        // Returns 0 when nothing has been stored; the getters below do the same.
        return sp.getLong("ps_lnt", 0);
    }

    public int getLastXianmian() {
        SharedPreferences sp = getPreferences();
        return sp.getInt("ps_mian", 0);
    }

    public long getLastXianmianDate() {
        SharedPreferences sp = getPreferences();
        return sp.getLong("ps_mian_date", 0);
    }

    /**
     * 获得标签时间
     */
    public long getXianmianTime() {
        SharedPreferences sp = getPreferences();
        return sp.getLong("ps_mian_bq_lnt", 0);
    }

    public PushModule getXianxian(Context context) {
        int xm = getLastXianmian();
        PushModule xtb = null;
        // A stored flag of 0 means no item, and the method then returns null.
        if (xm != 0) {
            Calendar nCal = Calendar.getInstance();
            // 周一、三、五、日在上午九点，其余在晚上八点
            xtb = new PushModule();
            xtb.fuFlag = xm;
            Resources res = context.getResources();
            int type = LingFu.getType(xm);
            int id = LingFu.getId(xm);
            // The type is 1-based and indexes the FuResourceIds arrays at type - 1; the id indexes
            // within the chosen arrays. Out-of-range values throw.
            xtb.content = context.getString(R.string.fy_push_xianmian, res.getStringArray(FuResourceIds.FU_NAME[type - 1])[id],
                    res.getStringArray(FuResourceIds.FU_TUIJIAN_DESC[type - 1])[id]);
            int day = nCal.get(Calendar.DAY_OF_WEEK);
            if (Calendar.MONDAY != day && Calendar.WEDNESDAY != day && Calendar.FRIDAY != day && Calendar.SUNDAY != day) {
                xtb.start = 20;
            } else {
                xtb.start = 9;
            }
        }
        return xtb;
    }

    public boolean isEnable() {
        SharedPreferences sp = getPreferences();
        // Enabled by default when nothing is stored.
        return sp.getBoolean("ps_enable", true);
    }

    public void setEnable(boolean enable) {
        SharedPreferences sp = getPreferences();
        // commit writes synchronously, so the value is on disk when the method returns; the
        // setters below do the same.
        sp.edit().putBoolean("ps_enable", enable).commit();
    }

    public void setLastTime(long lastTime) {
        SharedPreferences sp = getPreferences();
        sp.edit().putLong("ps_lnt", lastTime).commit();
    }

    public void setLastXianmian(int xm) {
        SharedPreferences sp = getPreferences();
        sp.edit().putInt("ps_mian", xm).commit();
    }

    public void setLastXianmianDate(long lastTime) {
        SharedPreferences sp = getPreferences();
        sp.edit().putLong("ps_mian_date", lastTime).commit();
    }

    /**
     * 设置标签的显示时间
     */
    public void setXianmianTime() {
        Calendar cal = Calendar.getInstance();
        SharedPreferences sp = getPreferences();
        // Stores the current time, not a caller-supplied one.
        sp.edit().putLong("ps_mian_bq_lnt", cal.getTimeInMillis()).commit();
    }

    public void start() {
        Intent intent = new Intent();
        // Implicit broadcast with no extras.
        intent.setAction("oms.mmc.ACTION_NOTICE_WAKE");
        context.sendBroadcast(intent);
    }

}
