/*
 * Runs a once-a-day morning notice on an alarm chain that each subclass owns. Every delivery
 * cancels the pending alarm and stops if isEnabled says no. Otherwise it arms tomorrow's alarm
 * before any other check, so the chain survives a skipped day. The notice then has to pass
 * canHandle, the 6–9 o'clock hour check and a per-subclass last-push time kept in default
 * SharedPreferences. Only after that does it call handleAlarm and record the time. cancelAlarm and
 * scheduleNextAlarm build the same PendingIntent, which is what lets one find the other.
 */
package com.velviria.almanac.base.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Calendar;
import java.util.Random;

import oms.mmc.util.FloatTipCallback;

/**
 * 延时通知基类
 */
public abstract class AlcBaseReceiver extends BroadcastReceiver implements FloatTipCallback {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = (intent == null || intent.getAction() == null) ? "" : intent.getAction();
        log("[onReceive] action= " + action);

        // 取消本次定时
        cancelAlarm(context);

        // Returning here, after the cancel and before scheduling, leaves no alarm armed. Switching
        // the notice off therefore ends the chain until something calls scheduleNextAlarm again.
        if (!isEnabled(context)) {
            log("[onReceive] unable.");
            return;
        }

        // 设置下次定时
        scheduleNextAlarm(context);

        // 当前是否能处理提醒
        if (!canHandle(context, intent)) {
            return;
        }

        // 6-9点发送通知
        Calendar now = Calendar.getInstance();
        if (!isMorningTime(context, now)) {
            return;
        }

        // 确保一天内只显示一次
        long last = getLastPushTime(context);
        // -1 is the default for a key never written, and 0 is also treated as no record, so either
        // value lets the notice through.
        if (0 != last && -1 != last) {
            Calendar lastection = Calendar.getInstance();
            lastection.clear();
            lastection.setTimeInMillis(last);
            if (isToday(lastection)) {
                return;
            }
        }

        // 通知
        handleAlarm(context, intent);
        // Saved only after handleAlarm returns. If handleAlarm throws, no time is stored and a
        // later delivery the same morning can try again.
        saveLastPushTime(context, now);
    }

    /**
     * 此时是否能处理提醒
     */
    protected boolean canHandle(Context context, Intent intent) {
        return true;
    }

    /**
     * @return 提醒是否开启
     */
    protected abstract boolean isEnabled(Context context);

    /**
     * 取消定时
     */
    protected void cancelAlarm(Context context) {
        // Must match the PendingIntent from scheduleNextAlarm: same receiver class, request code
        // 100 and no action or extras. Because the intent targets this.getClass(), each subclass
        // cancels only its own alarm.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, this.getClass());
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
        }
        am.cancel(pendingIntent);
    }

    /**
     * 处理定时
     */
    protected abstract void handleAlarm(Context context, Intent intent);

    /**
     * @return 是否是早上6~9点
     */
    protected boolean isMorningTime(Context context, Calendar now) {
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // Both ends are inclusive, so any time from 6:00 up to 9:59 passes, while the alarm itself
        // lands before 9:00.
        return hour >= 6 && hour <= 9;
    }

    /**
     * 设定定时任务
     */
    protected void scheduleNextAlarm(Context context) {
        // 设置闹钟提醒,在6--9点内随机时刻提醒一次
        Calendar cal = Calendar.getInstance();
        // Example: called at 07:15, the calendar moves to tomorrow 06:00:00. The random offset
        // below lies in [0, 10,800,000) ms, so the alarm lands between 06:00:00 and just before
        // 09:00:00 tomorrow. Milliseconds are not cleared, so the current millisecond carries
        // over.
        cal.add(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 6);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long millis = cal.getTimeInMillis()
                + new Random(System.currentTimeMillis()).nextInt(3 * 3600 * 1000);

        log("[next] " + formatMillis(millis));
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, this.getClass());
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
        }
        // setRepeating with the same PendingIntent replaces any alarm already set for it. The
        // daily repeat only matters when a delivery does not re-arm the chain itself.
        am.setRepeating(AlarmManager.RTC_WAKEUP, millis, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * 格式化时间
     */
    protected String formatMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return formatCalendar(calendar);
    }

    /**
     * 格式化时间
     */
    protected String formatCalendar(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int edge = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        // Fields are not zero-padded and MONTH is made 1-based, so 6:05:09 on the third of March
        // prints as year-3-3 6:5:9.
        return String.format("%d-%d-%d %d:%d:%d", year, month, day, hour, edge, seconds);
    }

    /**
     * 存储最后提醒时间
     */
    protected void saveLastPushTime(Context context, Calendar now) {
        getPrefs(context).edit().putLong(getPrefKey(), now.getTimeInMillis()).commit();
    }

    /**
     * @return 获取最后提醒时间
     */
    protected long getLastPushTime(Context context) {
        return getPrefs(context).getLong(getPrefKey(), -1);
    }

    protected String getPrefKey() {
        // One key per subclass, for example "last_ps_DailyReceiver", so receivers sharing the
        // default preferences keep separate push times.
        return "last_ps_" + getClass().getSimpleName();
    }

    protected SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * @return 两个参数所生成的时间戳是否为同一天
     */
    protected boolean isSameDay(Calendar day1, Calendar day2) {
        boolean flag = day1.get(Calendar.YEAR) == day2.get(Calendar.YEAR);
        flag = flag && day1.get(Calendar.MONTH) == day2.get(Calendar.MONTH);
        flag = flag && day1.get(Calendar.DAY_OF_MONTH) == day2.get(Calendar.DAY_OF_MONTH);
        // Compares the year, month and day fields as each Calendar reads them in its own time
        // zone. The time of day is ignored.
        return flag;
    }

    /**
     * @return 日期是否是今天
     */
    protected boolean isToday(Calendar day) {
        Calendar now = Calendar.getInstance();
        return isSameDay(now, day);
    }

    /**
     * 拼接日志信息
     */
    protected void log(Object s) {
        new StringBuilder().append("[ntfy] ").append(s);
    }
}
