/*
 * Stores per-user task and reward flags in its own SharedPreferences file. The file is opened once
 * and cached in the static prefs field. Most daily flags hold the DateUtil.getYYYYMMDate() string
 * of the day they were set, and each getter compares that string with today's, so a flag resets
 * when the string changes. Plain booleans and one int hold the rest, and every write commits
 * synchronously. Once prefs is cached, later contexts are not used to open it.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.almanac.base.AlmanacApplication;

import java.util.Calendar;

/**
 * 首页/轻福台 SharedPreferences工具类
 */
public class ScoreTaskPrefs {

    /**
     * Shared by all methods; null until the first ensurePrefs call.
     */
    private static SharedPreferences prefs;
    /**
     * Zero-length array used only as the monitor for creating prefs.
     */
    private final static byte[] lock = new byte[0];
    public static final String ORDERSYNCH = "order_synch";
    public static final String PREFS_APP_DATA = "lingji_scoretask_data";
    private static Calendar calendar = Calendar.getInstance();


    private static void ensurePrefs(final Context context) {

        // Double-checked creation: the unlocked test skips the lock once prefs exists, and the
        // test inside the lock keeps two threads from both assigning it.
        if (null == prefs) {
            synchronized (lock) {
                if (null == prefs) {
                    prefs = context.getSharedPreferences(PREFS_APP_DATA, Context.MODE_PRIVATE);
                }
            }
        }
    }

    /**
     * key score_elraro
     * 轻福台积分
     * @param context
     * @return
     */
    public static boolean getQingFuTaiScore(Context context) {
        // True only when score_elraro holds today's DateUtil.getYYYYMMDate() string; a missing
        // key reads as "" and gives false.
        if (null == context) {return false;}

        String dateStr = "";
        ensurePrefs(context);
        dateStr = prefs.getString("score_elraro", "");
        if (dateStr == null)
            return false;

        if (dateStr.equals(DateUtil.getYYYYMMDate())) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * key 是否可以领取财运
     * @param context
     * @return
     */
    public static boolean getNoUseCaiYun(Context context) {
        boolean flg = false;
        ensurePrefs(context);
        flg = prefs.getBoolean("qifuUseCaiYun", false);
        return flg;
    }

    /**
     * key 是否可以领取财运
     * @param context
     */
    public static void setNoUseCaiYun(Context context, boolean use) {
        ensurePrefs(context);
        // getEveryDayCaiYun resets this flag to false whenever the stored gift date is not today.
        prefs.edit().putBoolean("qifuUseCaiYun", use).commit();
    }

    /**
     * key 是否可以领取财运优惠券
     * @param context
     * @return
     */
    public static boolean getEveryDayCaiYun(Context context) {
        String dateStr = "";
        ensurePrefs(context);
        dateStr = prefs.getString("qifucaiyunlibao", "");
        if (dateStr == null) {
            setNoUseCaiYun(context, false);// 可以使用财运
            return true;
        }
        // When the stored date is not today, this getter also resets qifuUseCaiYun to false before
        // returning true. On the day setCaiYunLiBao ran, it returns false and writes nothing.
        if (!dateStr.equals(DateUtil.getYYYYMMDate())) {
            setNoUseCaiYun(context, false);// 可以使用财运
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置财运优惠券
     * @param context
     */
    public static void setCaiYunLiBao(Context context) {
        ensurePrefs(context);
        prefs.edit().putString("qifucaiyunlibao", DateUtil.getYYYYMMDate()).commit();
    }

    public static void setFreshCaiYunLiBao(Context context) {
        ensurePrefs(context);
        // Overwrites the recorded date, so getEveryDayCaiYun stops returning false for today.
        prefs.edit().putString("qifucaiyunlibao", "").commit();
    }

    /**
     * 补偿积分标记
     */
    public static void setDeskBuchangFubi() {
        // Takes the application context from AlmanacApplication, so callers pass none; in this
        // class only clean resets this flag.
        Context context = AlmanacApplication.getContext();
        ensurePrefs(context);
        prefs.edit().putBoolean("deskbuchangfubi", true).commit();
    }

    public static boolean getIsDeskBuchangFubi() {
        Context context = AlmanacApplication.getContext();
        ensurePrefs(context);
        boolean isDesk = prefs.getBoolean("deskbuchangfubi",false);
        return isDesk;
    }

    /**
     * 设置订单同步标记
     * key ORDERSYNCH
     * @param context Context
     * @param changeState boolean
     */
    public static void setOrdersynch(Context context, boolean changeState) {
        if (null == context) {return;}
        ensurePrefs(context);
        prefs.edit().putBoolean(ORDERSYNCH, changeState).commit();
    }

    /**
     * 获取订单同步标记
     * key ORDERSYNCH
     * @param context
     * @return
     */
    public static boolean getOrdersynch(Context context) {
        if (null == context) {return false;}
        ensurePrefs(context);
        boolean isSynch = prefs.getBoolean(ORDERSYNCH,false);
        return isSynch;
    }

    /**
     * 设置clean
     * @param context Context
     */
    public static void clean(Context context) {
        if (null == context) {return;}
        ensurePrefs(context);
        // Removes every key in this file, including the order-sync flag and all daily date
        // markers; the PrefsHelper file is untouched.
        prefs.edit().clear().commit();
    }

    /**
     * 检查今天是否还可以领取红运礼包
     * @param context Context
     * @return boolean
     */
    public static boolean getEveryDayHongYun(Context context) {
        String dateStr = "";
        ensurePrefs(context);
        dateStr = prefs.getString("qifuhongyunlibao", "");
        if (dateStr == null) {
            return true;
        }
        // Same date test as getEveryDayCaiYun but with no side effect: it stays true until
        // setHongYunLiBao records today.
        if (!dateStr.equals(DateUtil.getYYYYMMDate())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 记录轻福台积分日期
     * @param context Context
     */
    public static void setQingFuTaiScore(Context context) {
        if (context == null) {return;}
        ensurePrefs(context);
        prefs.edit().putString("score_elraro", DateUtil.getYYYYMMDate()).commit();
    }

    /**
     * 设置已领取红运
     * @param context
     */
    public static void setHongYunLiBao(Context context) {
        ensurePrefs(context);
        prefs.edit().putString("qifuhongyunlibao", DateUtil.getYYYYMMDate()).commit();
    }

    /**
     * 个人信息积分标记
     * @param context Context
     * @return boolean
     */
    public static boolean getScorePersonInfo(Context context) {
        if (null == context) {return false;}
        boolean flg = false;
        ensurePrefs(context);
        flg = prefs.getBoolean("score_personinfo", false);
        return flg;
    }
    /**
     * 个人信息积分标记
     * @param context Context
     */
    public static void setScorePersonInfo(Context context, boolean flg) {
        if (null == context) {return;}
        ensurePrefs(context);
        prefs.edit().putBoolean("score_personinfo", flg).commit();
    }

    /**
     * 设置是否成功
     * @param context Context
     */
    public static void setCaiYunSuccess(Context context, boolean sponsor) {
        ensurePrefs(context);
        prefs.edit().putBoolean("qifucaisuccess", sponsor).commit();
    }

    /**
     * 设置是否成功
     * @param context Context
     */
    public static void setCaiYunSuccess(Context context) {
        setCaiYunSuccess(context, true);
    }

    /**
     * 获取是否成功
     * @param context Context
     */
    public static boolean getCaiYunSuccess(Context context) {
        boolean isSucc = false;
        ensurePrefs(context);
        isSucc = prefs.getBoolean("qifucaisuccess",false);
        return isSucc;
    }

    /**
     * 设置签到
     * @param context Context
     */
    public static void setSignInDay(Context context) {
        if (null == context) {return;}
        ensurePrefs(context);
        prefs.edit().putString("score_signday_time", DateUtil.getYYYYMMDate()).commit();
    }
    /**
     * 获取今天是否还可以签到
     * @param context Context
     */
    public static boolean getSignInDay(Context context) {
        if (null == context) {return false;}
        ensurePrefs(context);
        String dateStr = prefs.getString("score_signday_time","");
        if(dateStr==null)
            return true;

        // The opposite sense from getQingFuTai: true means today's sign-in has not been recorded
        // yet.
        return !dateStr.equals(DateUtil.getYYYYMMDate());
    }

    /**
     * 设置轻福台
     * @param context Context
     */
    public static void setQingFuTai(Context context) {
        if (null == context) {return;}
        ensurePrefs(context);
        prefs.edit().putString("score_elraro_time", DateUtil.getYYYYMMDate()).commit();
    }
    /**
     * 获取轻福台
     * @param context Context
     */
    public static boolean getQingFuTai(Context context) {
        if (null == context) {return false;}
        ensurePrefs(context);
        String dateStr = prefs.getString("score_elraro_time","");
        if(dateStr == null)
            return false;

        // True only after setQingFuTai has run today; it reads score_elraro_time, a different key
        // from the score_elraro key of getQingFuTaiScore.
        return dateStr.equals(DateUtil.getYYYYMMDate());

    }

    /**
     * 记录当天的事件积分
     * @param context Context
     * @param flg boolean
     */
    public static void setScoreEvent(Context context, boolean flg) {
        if (null == context) {return;}
        ensurePrefs(context);
        // The date and the flag are written in two separate commits; getScoreEvent trusts the flag
        // only when this date is today.
        prefs.edit().putString("score_event_time", DateUtil.getYYYYMMDate()).commit();
        prefs.edit().putBoolean("score_event", flg).commit();
    }

    /**
     *  key score_useraso
     * @param context Context
     * @param value int
     */
    public static void setScoreUserAso(Context context, int value) {
        if (null == context) {return;}
        ensurePrefs(context);
        prefs.edit().putInt("score_useraso", value).commit();
    }
    /**
     *  key score_useraso
     * @param context Context
     */
    public static int getScoreUserAso(Context context) {
        if (null == context) {return -1;}
        ensurePrefs(context);
        // -1 is returned both for a null context and for a key never set, so callers cannot tell
        // these apart from a stored -1.
        return prefs.getInt("score_useraso", -1);
    }

    /**
     * 获取当天的事件积分
     * @param context Context
     * @return  最后记录时间为当天时返回记录值
     */
    public static boolean getScoreEvent(Context context) {
        if (null == context) {return false;}
        ensurePrefs(context);
        String dateStr = prefs.getString("score_event_time", "");
        // A flag written on an earlier day reads as false, so the event score resets each day
        // without any write.
        if(dateStr.equals(DateUtil.getYYYYMMDate())){
            return prefs.getBoolean("score_event", false);
        } else {
            return false;
        }
    }

}
