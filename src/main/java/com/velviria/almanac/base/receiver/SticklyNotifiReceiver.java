/*
 * Keeps the persistent time and weather notifications current from a repeating alarm. remind arms
 * an elapsed-time alarm that fires this receiver every 10 seconds from now. Each delivery shows
 * the time notice once per process and refreshes the weather notice when WeatherHelper asks. It
 * also redraws the time notice when the stored last-update time falls on another day.
 */
package com.velviria.almanac.base.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.velviria.almanac.util.res.LunarShownPrefs;

import app.almanac.notify.AlmanacNotifier;

import almanac.calendar.DateUtils;

import city.WeatherHelper;

import java.util.Calendar;

import oms.mmc.util.LogUtil;

/**
 * 一直显示的通知栏
 */
public class SticklyNotifiReceiver extends BroadcastReceiver {

    /**
     * 最后提醒时间SharedPreferences.name
     */
    private static final String PREFS_NOTIFICATION = "stickly_notifaction";
    /**
     * 最后更新时间
     */
    private static final String KEY_LAST_UPDATE = "stickly_last";

    /**
     * 获取最后提醒时间
     */
    private long getLastUpdateTime(Context context) {
        return LunarShownPrefs.getSp(context, PREFS_NOTIFICATION).getLong(KEY_LAST_UPDATE, 0);
    }

    /**
     * 存储最后提醒时间
     */
    private void saveLastUpdateTime(Context context, long timeInMis) {
        LunarShownPrefs.getSp(context, PREFS_NOTIFICATION).edit()
                .putLong(KEY_LAST_UPDATE, timeInMis).commit();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        new StringBuilder().append("[stickly notifaction] receive action= ").append(action);

        // 初始化常驻通知
        if (!timeSticklyShown) {
            // timeSticklyShown is static, so this first show happens once per process and again
            // after the process restarts.
            timeSticklyShown = true;
            AlmanacNotifier.showTimeStickly(context);
        }
        if (WeatherHelper.isUpdaeWethNoti(context)) {
            AlmanacNotifier.showWethStickly(context);
        }

        // 通知
        Calendar calendar = Calendar.getInstance();
        long lastUpdateTime = getLastUpdateTime(context);
        long currentTime = calendar.getTimeInMillis();
        boolean isSameDay = DateUtils.isSameDay(lastUpdateTime, currentTime);
        if (!isSameDay) {
            // The new time is saved before the redraw, so a failing redraw is not retried until
            // the next day.
            saveLastUpdateTime(context, currentTime);

            LogUtil.w("[stickly notifaction] update stickly notifaction. day= "
                    + calendar.get(Calendar.DAY_OF_MONTH));
            AlmanacNotifier.showTimeStickly(context);
        }
    }

    /**
     * 开始定时刷新常驻通知
     */
    public static void remind(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, SticklyNotifiReceiver.class);
        intent.setAction("SticklyNotifiReceiver remind");
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 1001 and the fixed action identify this alarm. Calling remind again
            // with the same values replaces the existing alarm rather than adding a second one.
            pendingIntent = PendingIntent.getBroadcast(context, 1001, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 1001, intent, 0);
        }
        // ELAPSED_REALTIME_WAKEUP 以开机时长计时
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), 10000L, pendingIntent);
    }

    /**
     * Process-wide flag shared by all instances. A receiver declared in the manifest gets a new
     * instance per broadcast, so an instance field would reset every time.
     */
    private static boolean timeSticklyShown = false;
}
