/*
 * Posts a lunar-calendar notification on lunar day 1 or 15, at most once a day, and only when
 * enqueued work runs during hour 9. onHandleWork checks the "notify_lunar_1_15" switch and
 * LunarShownPrefs, then converts today to a lunar date. On a match it marks the day as shown
 * before setNotify posts a notification that opens the home class.
 */
package com.velviria.almanac.base.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.base.R;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.LunarShownPrefs;

import app.almanac.notify.AlmanacNotifier;
import app.launch2.HomeServiceFacade;

import java.util.Calendar;

//实现1号十五自动发送通知功能
public class LunarJobIntentService extends JobIntentService {
    /**
     * JobIntentService requires the same job id on every enqueueWork call for this class.
     */
    final static int JOB_ID = 1001;
    private final static int NORIFY_LUNAR_ID = 1301;
    private final static int PUBLIC_LUNAR_REMIND_CORD = 1102;

    public static void enqueueWork(final Context context, final Intent work) {
        enqueueWork(context, LunarJobIntentService.class, JOB_ID, work);
    }

    private void logLunar(String msg) {
        new StringBuilder().append("[LunarJobIntentService] ").append(msg);
    }

    private void setNotify(Calendar calendar, String msg) {
        logLunar("begin notity. title = " + msg);
        Intent intent = new Intent();
        intent.setClass(getBaseContext(), HomeServiceFacade.getHomeClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 a PendingIntent must state its mutability. On older versions,
            // FLAG_UPDATE_CURRENT refreshes the existing one with request code 0.
            contentIntent = PendingIntent.getActivity(this.getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(this.getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String title = getString(R.string.almanac_setting_notify_1_15_title);
        Notification notification = AlmanacNotifier.getBaseNotification(getBaseContext(), title, msg, R.drawable.alc_notifi_caledar_day31);
        notification.contentIntent = contentIntent;
        NotificationManagerCompat notificationMgr = NotificationManagerCompat.from(getBaseContext());
        // Cancelling the fixed id first keeps at most one such notification on screen.
        notificationMgr.cancel(NORIFY_LUNAR_ID);
        notificationMgr.notify(NORIFY_LUNAR_ID, notification);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        logLunar("server is start.");
        if (!AlmanacPreferences.getBoolean(getBaseContext(), "notify_lunar_1_15")) {
            return;
        }
        if (LunarShownPrefs.isLunarShowed(getApplicationContext())) {
            // 如果今天已经显示
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        Lunar lunar = LunarConverter.solarToLundar(calendar);
        int year = lunar.getLunarYear();
        int month = lunar.getLunarMonth();
        int day = lunar.getLunarDay();
        logLunar("lunar = " + year + "-" + month + "-" + day);
        if (1 == day || 15 == day) {
            Calendar currentTime = Calendar.getInstance();
            currentTime.setTimeInMillis(System.currentTimeMillis());
            int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
            // Work that runs outside hour 9 shows nothing and leaves the shown flag unset, so a
            // later run during hour 9 that day can still notify.
            if (currentHour == 9) {
                LunarShownPrefs.setLunarShow(getApplicationContext());
                setNotify(calendar, getString(1 == day ? R.string.alc_lunar_1 : R.string.alc_lunar_15));
            }
        }
    }
}
