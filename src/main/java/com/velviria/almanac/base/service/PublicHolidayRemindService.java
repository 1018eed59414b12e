/*
 * Posts reminders on the current month's term dates and schedules its own next run, as an intent
 * service whose alarms target this same class. Each run checks notify_jeiri_jieqi. When it is off,
 * cancelRemind clears the reminder notifications and the pending alarm. When it is on,
 * scheduleRemind posts through notifyJieqi if now is 9:00 on a term day, then sets an alarm for
 * 9:00 on the next term and saves that time. Each alarm therefore starts the run that posts its
 * reminder and schedules the next one. setNotify checks the run against the saved time.
 */
package com.velviria.almanac.base.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.PublicRemindPreferences;

import app.almanac.notify.AlmanacNotifier;

import java.util.Calendar;

import app.launch2.HomeServiceFacade;

import almanac.calendar.DateUtils;

public class PublicHolidayRemindService extends AlcBaseIntentService {

    /**
     * setNextAlarm and cancelRemind both use this request code with the same class and action, so
     * cancelling finds the alarm that was set.
     */
    private static final int PUBLIC_HOLIDAY_REMIND_CORD = 1101;

    /**
     * With fixed ids, a repeated reminder replaces the earlier one, and cancelRemind can clear
     * both.
     */
    private static final int NORIFY_JIERI_ID = 1201;
    private static final int NORIFY_JIEQI_ID = 1202;

    public PublicHolidayRemindService() {
        super(PublicHolidayRemindService.class.getSimpleName());
    }

    private void log(String log) {
        log = "[PublicHolidayRemindService] " + log;
    }

    @Override
    protected void onHandleIntent(Intent intentIn) {
        log("server is start.");

        boolean openActivity = AlmanacPreferences.getBoolean(getBaseContext(), "notify_jeiri_jieqi");
        if (!openActivity) {
            cancelRemind();
            return;
        }

        String action = intentIn.getAction();
        log("action = " + intentIn.getAction());

        Calendar currentCalendar = Calendar.getInstance();

        scheduleRemind(currentCalendar);
    }

    private void scheduleRemind(Calendar currentCalendar) {

        // MONTH is zero-based, so each month owns two consecutive indices. July (6) gives 12 and
        // 13, and December (11) gives 22 and 23.
        int index = currentCalendar.get(Calendar.MONTH) * 2;
        int jie_index = index;
        int qi_index = index + 1;

        Calendar jie = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR), jie_index);
        jie.set(jie.get(Calendar.YEAR), jie.get(Calendar.MONTH), jie.get(Calendar.DAY_OF_MONTH), 9, 0, 0);

        Calendar qi = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR), qi_index);
        qi.set(qi.get(Calendar.YEAR), qi.get(Calendar.MONTH), qi.get(Calendar.DAY_OF_MONTH), 9, 0, 0);

        Calendar c = Calendar.getInstance();
        c.clear();
        // An alarm that fires on time lands in one of the first two branches: it posts, then moves
        // the alarm to the next term. Runs at other times only pick the next 9:00 slot. Before the
        // first term, the slot is that term. Between the two terms, it is the second. After the
        // second, it is the first term of the next month.
        if (DateUtils.isSameMinute(currentCalendar, jie)) {
            notifyJieqi(currentCalendar);
            c.setTimeInMillis(qi.getTimeInMillis());
        } else if (DateUtils.isSameMinute(currentCalendar, qi)) {
            notifyJieqi(currentCalendar);
            // After index 23 the sequence wraps to index 0 of the next year.
            if (qi_index == 23) {
                c = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR) + 1, 0);
            } else {
                c = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR), jie_index + 2);
            }
        } else if (currentCalendar.before(qi) && jie.before(currentCalendar)) {
            c.setTimeInMillis(qi.getTimeInMillis());
        } else if (currentCalendar.before(jie)) {
            c.setTimeInMillis(jie.getTimeInMillis());
        } else {
            if (qi_index == 23) {
                c = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR) + 1, 0);
            } else {
                c = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR), jie_index + 2);
            }
        }

        // Fetched term dates have not been moved to 9:00 yet, so every chosen date is set to
        // 9:00:00 here.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 9, 0, 0);

        try {
            long millis = c.getTimeInMillis();
            PublicRemindPreferences.setHolidayName(getBaseContext(), "");
            Calendar reHolidayCalendar = Calendar.getInstance();
            reHolidayCalendar.setTimeInMillis(millis);
            reHolidayCalendar.set(reHolidayCalendar.get(Calendar.YEAR), reHolidayCalendar.get(Calendar.MONTH), reHolidayCalendar.get(Calendar.DAY_OF_MONTH), 9, 0, 0);
            long remindTime = reHolidayCalendar.getTimeInMillis();
            setNextAlarm(remindTime);
            // The new time is saved only after notifyJieqi has run, because setNotify must compare
            // against the slot the previous run saved, which is the one this alarm was set for.
            PublicRemindPreferences.setRemindTime(getBaseContext(), remindTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void notifyJieqi(Calendar todayCalendar) {
        // 设置节气提醒
        HuangLi costomday = AlmanacDataProvider.getItemData(getBaseContext(), todayCalendar);
        // A value of -1 marks a day without a term. An even index takes its time from jieInMonth
        // and an odd one from qiInMonth. For example, index 13 reads qiInMonth, and that
        // calendar's hour and minute fill the message.
        if (costomday.jieqi != -1) {
            String jq = Lunar.getJieQiString(costomday.jieqi);
            Calendar jieQiCalendar = (costomday.jieqi % 2 == 0 ? costomday.jieInMonth : costomday.qiInMonth);
            String t3 = getString(R.string.alc_holiday_jieqi_remind_title);
            String t4 = getString(R.string.alc_holiday_jieqi, jq, jieQiCalendar.get(Calendar.HOUR_OF_DAY) + "", jieQiCalendar.get(Calendar.MINUTE) + "");
            setNotify(NORIFY_JIEQI_ID, t3, t4, todayCalendar);
        }
    }

    /**
     * The alarm is cancelled through a PendingIntent rebuilt from the class, action and request
     * code used in setNextAlarm. A change to any of them leaves the alarm in place.
     */
    private void cancelRemind() {
        log("cancle public holiday remind.");
        NotificationManager notificationManager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);
        notificationManager.cancel(NORIFY_JIERI_ID);
        notificationManager.cancel(NORIFY_JIEQI_ID);

        Context context = getBaseContext();

        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        Intent i = new Intent(context, PublicHolidayRemindService.class);
        i.setAction("oms.mmc.almanac.ACTION_PUBLIC_HOLIDAY_REMIND");
        PendingIntent sender;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getService(context, PUBLIC_HOLIDAY_REMIND_CORD, i, PendingIntent.FLAG_IMMUTABLE);
        } else {
            sender = PendingIntent.getService(context, PUBLIC_HOLIDAY_REMIND_CORD, i, PendingIntent.FLAG_IMMUTABLE);
        }
        am.cancel(sender);
    }

    /**
     * A one-shot RTC_WAKEUP alarm. Setting it with a matching PendingIntent replaces any alarm
     * already pending, so only one remains.
     */
    private void setNextAlarm(long millis) {
        log("next remind time = " + millis / 1000);
        Context context = getBaseContext();
        AlarmManager am = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        Intent i = new Intent(context, PublicHolidayRemindService.class);
        i.setAction("oms.mmc.almanac.ACTION_PUBLIC_HOLIDAY_REMIND");
        PendingIntent sender;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sender = PendingIntent.getService(context, PUBLIC_HOLIDAY_REMIND_CORD, i, PendingIntent.FLAG_IMMUTABLE);

        } else {
            sender = PendingIntent.getService(context, PUBLIC_HOLIDAY_REMIND_CORD, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        am.set(AlarmManager.RTC_WAKEUP, millis, sender);
    }

    /**
     * With no saved time (0), the check compares notifyCal with itself and passes. Otherwise the
     * reminder posts only when this run falls in the saved minute.
     */
    private void setNotify(int notifyId, String t1, String t2, Calendar notifyCal) {
        // Only notify when the stored remind time falls in the same minute
        long settingTime = PublicRemindPreferences.getRemindTime(getBaseContext());
        log("settingTime = " + settingTime);

        if (0 == settingTime) {
            settingTime = notifyCal.getTimeInMillis();
        }
        if (DateUtils.isSameMinute(notifyCal.getTimeInMillis(), settingTime)) {
            log("[setNotify] id = " + notifyId + ", title = " + t1);
            Intent intent = new Intent();
            Class<?> clazz = HomeServiceFacade.getHomeClass();
            intent.setClass(getBaseContext(), clazz);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent contentIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            Notification notify = AlmanacNotifier.getBaseNotification(getBaseContext(), t1, t2, R.drawable.alc_notifi_caledar_day31);
            notify.icon = R.drawable.almanac_ic_launcher;
            notify.contentIntent = contentIntent;

            NotificationManagerCompat nm = NotificationManagerCompat.from(getBaseContext());
            nm.cancel(notifyId);
            nm.notify(notifyId, notify);
        }
    }
}
