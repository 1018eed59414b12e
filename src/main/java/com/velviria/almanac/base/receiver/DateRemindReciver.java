/*
 * Keeps a short alarm chain alive for the date-reminder service. Each delivery cancels the pending
 * alarm, starts DateRemindService with the received action, then arms the next alarm one minute
 * ahead. cancelAlarm and scheduleRemind build identical PendingIntents (this class, request code
 * 100, no action), which is how the cancel finds the alarm that scheduleRemind set.
 */
package com.velviria.almanac.base.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velviria.almanac.base.service.DateRemindService;

import java.util.Calendar;

/**
 * 日期提醒定时通知
 */
public class DateRemindReciver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        new StringBuilder().append("[remind] action= ").append(action);

        // Other exceptions end the sequence silently. A failure to start the service is caught on
        // its own, so the next alarm is still set after cancelAlarm has run.
        try {
            // 取消本次定时
            cancelAlarm(context);

            // 请求提醒
            Intent remindIntent = new Intent(action);
            // The received action is passed on unchanged, and setClass makes the intent explicit
            // to DateRemindService.
            remindIntent.setClass(context, DateRemindService.class);
            try {
                context.startService(remindIntent);
            } catch (Exception e) {
            }

            // 设置下次定时
            scheduleRemind(context);

        } catch (Exception e) {
        }
    }

    /**
     * 取消定时
     */
    protected void cancelAlarm(Context context) {
        // Uses the same class and request code 100 as scheduleRemind's PendingIntent. A different
        // request code or an added action would leave the old alarm armed.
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
        // No zero padding is applied, and MONTH is shifted to 1-based.
        return String.format("%d-%d-%d %d:%d:%d", year, month, day, hour, edge, seconds);
    }

    /**
     * 设置下次日期提醒
     */
    protected void scheduleRemind(Context context) {
        // 设置闹钟提醒
        Calendar cal = Calendar.getInstance();
        // Example: a delivery at 10:20:30 sets the next alarm for 10:21:30. Since each delivery
        // cancels and re-arms one minute ahead, the chain advances about a minute at a time. The
        // daily interval is what remains when a delivery fails to re-arm it.
        cal.add(Calendar.MINUTE, 1);
        long millis = cal.getTimeInMillis();

        new StringBuilder().append("[remind] ").append(formatMillis(millis));
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, this.getClass());
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
        }
        am.setRepeating(AlarmManager.RTC_WAKEUP, millis, AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
