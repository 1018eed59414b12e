/*
 * Posts reminders on the dates returned by Lunar.getSolarTermCalendar and schedules the next one,
 * as a JobIntentService started through enqueueWork. onHandleWork checks the notify_jeiri_jieqi
 * preference. When it is off, cancleAlarm clears both reminder notifications and the pending
 * alarm. When it is on, handleRemind finds the current month's two term dates, posts a reminder if
 * now is 9:00 on either, and sets an alarm for 9:00 on the next term. That alarm starts
 * PublicHolidayRemindService. Its time is saved in PublicRemindPreferences, and setNotify reads
 * that saved time to decide whether to post.
 */
package com.velviria.almanac.base.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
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

public class PublicHolidayJobIntentService extends JobIntentService {

    /**
     * setNextAlarm and cancleAlarm both use this request code with the same target class and
     * action, so the PendingIntent built for cancelling matches the one the alarm was set with.
     */
    private static final int PUBLIC_HOLIDAY_REMIND_CORD = 1101;

    private static final int NORIFY_JIERI_ID = 1201;
    private static final int NORIFY_JIEQI_ID = 1202;

    /**
     * Unique job ID for this service.
     */
    static final int JOB_ID = 1000;

    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // JobIntentService expects one job id per service class, so callers enqueue through here
        // with JOB_ID.
        enqueueWork(context, PublicHolidayJobIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intentIn) {
        log("server is start.");

        boolean openActivity = AlmanacPreferences.getBoolean(getBaseContext(), "notify_jeiri_jieqi");
        if (!openActivity) {
            cancleAlarm();
            return;
        }

        String action = intentIn.getAction();
        log("action = " + intentIn.getAction());

        Calendar currentCalendar = Calendar.getInstance();

        handleRemind(currentCalendar);
    }

    private void handleRemind(Calendar currentCalendar) {

        // Each calendar month maps to two term indices. March has MONTH 2, giving indices 4 and 5.
        // December has MONTH 11, giving 22 and 23, the last pair of the year.
        int index = currentCalendar.get(Calendar.MONTH) * 2;
        int jie_index = index;
        int qi_index = index + 1;

        Calendar jie = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR), jie_index);
        // Both term dates are moved to 9:00:00 on their day, the time at which reminders post and
        // alarms fire.
        jie.set(jie.get(Calendar.YEAR), jie.get(Calendar.MONTH), jie.get(Calendar.DAY_OF_MONTH), 9, 0, 0);

        Calendar qi = Lunar.getSolarTermCalendar(currentCalendar.get(Calendar.YEAR), qi_index);
        qi.set(qi.get(Calendar.YEAR), qi.get(Calendar.MONTH), qi.get(Calendar.DAY_OF_MONTH), 9, 0, 0);

        Calendar c = Calendar.getInstance();
        c.clear();
        // Picks the next alarm time. Suppose index 4 falls on March 5, index 5 falls on March 20,
        // and now is March 10 at 14:00. Neither same-minute test matches and now lies between the
        // two dates, so the alarm goes to March 20 at 9:00. At exactly 9:00 on a term day, the
        // reminder posts first and the alarm moves on to the following term.
        if (DateUtils.isSameMinute(currentCalendar, jie)) {
            jieqiNotify(currentCalendar);
            c.setTimeInMillis(qi.getTimeInMillis());
        } else if (DateUtils.isSameMinute(currentCalendar, qi)) {
            jieqiNotify(currentCalendar);
            // Index 23 has no later term in the same year, so the next one is index 0 of the
            // following year.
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

        // The branches that fetch a fresh term date have not been moved to 9:00 yet, so this puts
        // every choice at 9:00:00.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 9, 0, 0);

        try {
            long millis = c.getTimeInMillis();
            PublicRemindPreferences.setHolidayName(getBaseContext(), "");
            Calendar reHolidayCalendar = Calendar.getInstance();
            reHolidayCalendar.setTimeInMillis(millis);
            reHolidayCalendar.set(reHolidayCalendar.get(Calendar.YEAR), reHolidayCalendar.get(Calendar.MONTH), reHolidayCalendar.get(Calendar.DAY_OF_MONTH), 9, 0, 0);
            long remindTime = reHolidayCalendar.getTimeInMillis();
            setNextAlarm(remindTime);
            // Any reminder posted above was checked against the value saved by the previous run.
            // Writing the new time before the notify calls would make setNotify compare against
            // the next term and skip the reminder.
            PublicRemindPreferences.setRemindTime(getBaseContext(), remindTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void jieqiNotify(Calendar todayCalendar) {
        // 设置节气提醒
        HuangLi costomday = AlmanacDataProvider.getItemData(getBaseContext(), todayCalendar);
        // A value of -1 means the day has no term, and nothing is posted. An even index reads
        // jieInMonth and an odd one reads qiInMonth, so index 4 uses jieInMonth. The hour and
        // minute of that calendar go into the message.
        if (costomday.jieqi != -1) {
            String jq = Lunar.getJieQiString(costomday.jieqi);
            Calendar jieQiCalendar = (costomday.jieqi % 2 == 0 ? costomday.jieInMonth : costomday.qiInMonth);
            String t3 = getString(R.string.alc_holiday_jieqi_remind_title);
            String t4 = getString(R.string.alc_holiday_jieqi, jq, jieQiCalendar.get(Calendar.HOUR_OF_DAY) + "", jieQiCalendar.get(Calendar.MINUTE) + "");
            setNotify(NORIFY_JIEQI_ID, t3, t4, todayCalendar);
        }
    }

    /**
     * Posts at most once for each distinct stored name. The name is copied to the temp slot before
     * posting, so a repeat call with the same name returns at the equality check. An empty name
     * updates the temp slot but posts nothing.
     */
    private void jieriNotify(Calendar notifyCal) {
        // 设置节日提醒
        String holidayName = PublicRemindPreferences.getHolidayName(getBaseContext());
        String tempHolidayName = PublicRemindPreferences.getTempHolidayName(getBaseContext());
        if (holidayName.equals(tempHolidayName)) return;
        PublicRemindPreferences.setTempHolidayName(getBaseContext(), holidayName);
        if (!TextUtils.isEmpty(holidayName)) {
            String t1 = getString(R.string.alc_holiday_jieri_remind_title);
            String t2 = getString(R.string.alc_holiday_jieri, (notifyCal.get(Calendar.MONTH) + 1) + "", notifyCal.get(Calendar.DAY_OF_MONTH) + "", holidayName);
            setNotify(NORIFY_JIERI_ID, t1, t2, notifyCal);
        }
    }

    /**
     * Clears both reminder notifications, then cancels the alarm by rebuilding the PendingIntent
     * from setNextAlarm. AlarmManager finds the alarm by target class, action and request code, so
     * these three must stay identical to those in setNextAlarm.
     */
    private void cancleAlarm() {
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
            sender = PendingIntent.getService(context, PUBLIC_HOLIDAY_REMIND_CORD, i, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        am.cancel(sender);
    }

    /**
     * Sets a one-shot RTC_WAKEUP alarm at wall-clock millis. Because the PendingIntent matches any
     * earlier one, setting it again replaces a pending alarm instead of adding another.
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
     * Compares notifyCal with the saved remind time. When none is saved (0), notifyCal is compared
     * with itself and the check always passes, so the first run posts on any term day at 9:00.
     * Otherwise a run whose time is not in the saved minute posts nothing.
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
                contentIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }
            Notification notify = AlmanacNotifier.getBaseNotification(getBaseContext(), t1, t2, R.drawable.alc_notifi_caledar_day31);
            notify.icon = R.drawable.almanac_ic_launcher;
            notify.contentIntent = contentIntent;

            // Cancelling and then notifying with the same id replaces an earlier notice of this
            // kind.
            NotificationManagerCompat nm = NotificationManagerCompat.from(getBaseContext());
            nm.cancel(notifyId);
            nm.notify(notifyId, notify);
        }
    }

    private void log(String log) {
        log = "[PublicHolidayJobIntentService] " + log;
    }
}
