/*
 * Posts a reminder when today is day 1 or day 15 of the lunar month. onHandleIntent returns early
 * unless the notify_lunar_1_15 preference is on and LunarShownPrefs reports nothing shown today.
 * It then converts today with LunarConverter and acts only during the 9 o'clock hour. Before
 * posting it marks the day as shown, so later runs that day stop at the second check.
 * showLunarNotification builds a notification that opens the home class returned by
 * HomeServiceFacade.
 */
package com.velviria.almanac.base.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.LunarShownPrefs;

import app.almanac.notify.AlmanacNotifier;

import java.util.Calendar;

import app.launch2.HomeServiceFacade;

public class LunarRemindService extends AlcBaseIntentService {

    public LunarRemindService() {
        super(LunarRemindService.class.getSimpleName());
    }

    private void log(String log) {
        log = "[LunarRemindService] " + log;
    }

    @Override
    protected void onHandleIntent(Intent intentIn) {
        log("server is start.");

        boolean openActivity = AlmanacPreferences.getBoolean(getBaseContext(), "notify_lunar_1_15");
        if (!openActivity) return;
        // 1.检查是否当天已经提醒过
        if(LunarShownPrefs.isLunarShowed(getApplicationContext())){
            return;
        }

        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(Calendar.SECOND, 0);

        // 2，检查是否是1，15
        Lunar costomlunar = LunarConverter.solarToLundar(currentCalendar);
        int lunarYear = costomlunar.getLunarYear();
        int lunarMonth = costomlunar.getLunarMonth();
        int lunarDay = costomlunar.getLunarDay();
        log("lunar = " + lunarYear + "-" + lunarMonth + "-" + lunarDay);

        // Only lunar days 1 and 15 go further. On any other day the run ends without touching the
        // shown flag, so it stays clear for a later day 1 or 15.
        if (1 == lunarDay || 15 == lunarDay) {
            // 不提醒的判断
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            long hour = c.get(Calendar.HOUR_OF_DAY);

            // Only hour 9 passes: a run at 9:59 posts, while one at 8:59 or 10:00 does nothing.
            // The shown flag is set before posting, so a second run within the same hour returns
            // at the earlier check.
            if (hour == 9) {
                //设置今天已提示
                LunarShownPrefs.setLunarShow(getApplicationContext());
                //显示通知栏
                if (1 == lunarDay) {
                    showLunarNotification(currentCalendar, getString(R.string.alc_lunar_1));
                } else {
                    showLunarNotification(currentCalendar, getString(R.string.alc_lunar_15));
                }
            }
        }
    }

    private void showLunarNotification(Calendar currentCalendar, String title) {
        log("begin notity. title = " + title);
        Intent intent = new Intent();
        Class<?> clazz = HomeServiceFacade.getHomeClass();
        intent.setClass(getBaseContext(), clazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent contentIntent;
        // Android 12 (S) and later require a mutability flag, so FLAG_IMMUTABLE is used there.
        // Older releases get FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String notityTitle = getString(R.string.almanac_setting_notify_1_15_title);
        Notification notify = AlmanacNotifier.getBaseNotification(getBaseContext(), notityTitle, title, R.drawable.alc_notifi_caledar_day31);
        notify.contentIntent = contentIntent;

        // With the fixed id 1301, cancelling and then notifying replaces any earlier reminder from
        // this service instead of adding a second one.
        final int id = 1301;
        NotificationManagerCompat nm = NotificationManagerCompat.from(getBaseContext());
        nm.cancel(id);
        nm.notify(id, notify);
    }
}
