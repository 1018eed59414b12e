/*
 * Receiver behind the daily fortune reminder: each broadcast, whether from the hourly repeating
 * alarm or an explicit send, re-reads the enabled flag, push hour and minute and the last
 * notification time, decides whether to post the notification now, and reschedules the single
 * alarm. The alarm is identified by an explicit intent to this receiver plus request code 100, so
 * every scheduling call first cancels the previous one. The daily notification shows five chart
 * scores for the selected contact in a custom RemoteViews layout; a second path posts any
 * caller-supplied message.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;
import com.talvavan.elrevan.lib.system.utils.NotificationUtil;

import java.util.Calendar;

import r2.ContactDatabase;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.util.ElrevanChart;

public class ElreVanRemindReceiver extends BroadcastReceiver {

    /**
     * Wraps the whole text in one foreground colour span so it keeps its colour when appended to a
     * SpannableStringBuilder.
     */
    private static SpannableString createColoredText(String text, int color) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(color), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Replaces any existing reminder alarm: cancelAlarm first, then an RTC wake-up alarm that
     * starts at firstTime and repeats every hour (60*60*1000 ms). The hourly repeat keeps
     * onReceive re-checking, and its same-day test turns later firings on a notified day into a
     * reschedule for tomorrow.
     */
    private static void scheduleAlarm(Context context, long firstTime) {
        cancelAlarm(context);
        Intent receiverIntent = new Intent(context, ElreVanRemindReceiver.class);
        // Same component and request code 100 as in cancelAlarm, so both resolve to the same
        // PendingIntent and cancel removes this alarm.
        PendingIntent shoYunChengRemind = PendingIntent.getBroadcast(context, 100, receiverIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, 60 * 60 * 1000, shoYunChengRemind);
    }

    /**
     * Today's date at the stored push hour and minute with seconds zeroed; onReceive only takes
     * this path while the current time is before that moment, e.g. push 8:00 checked at 7:40
     * schedules 8:00 today.
     */
    private static void scheduleDailyAlarm(Context context) {
        int hour = ElrevanPersonPrefs.getPushHour(context);
        int minute = ElrevanPersonPrefs.getPushMinute(context);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        long pushTime = calendar.getTimeInMillis();
        scheduleAlarm(context, pushTime);
    }

    public static void cancelAlarm(Context context) {
        Intent receiverIntent = new Intent(context, ElreVanRemindReceiver.class);
        PendingIntent shoYunChengRemind = PendingIntent.getBroadcast(context, 100, receiverIntent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(shoYunChengRemind);
    }

    /**
     * The last-notify time is stored before posting so an hourly repeat later the same day takes
     * the same-day branch in onReceive; it is stored even when showDayForturneNotify returns early
     * for a missing person.
     */
    private static void notifyAndScheduleNext(Context context, String personId) {
        ElrevanPersonPrefs.setLastTime(context, System.currentTimeMillis());
        showDayForturneNotify(context, personId);
        notifyNextAlarm(context);
    }

    public static String getCalendarString(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return getCalendarString(calendar);
    }

    /**
     * Calendar months are 0-based, hence the +1; fields are not zero-padded, so 9 h 5 min 0 s
     * prints as 9:5:0.
     */
    public static String getCalendarString(Calendar calendar) {

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        return String.format("下次通知时间:%d-%d-%d %d:%d:%d", year, month, day, hour, minute, second);
    }

    /**
     * Tomorrow at the push hour and minute, seconds zeroed; adding the day before setting the
     * fields lets Calendar roll the date over month ends, e.g. push 8:00 on the last day of a
     * month lands on the 1st at 8:00.
     */
    public static void notifyNextAlarm(Context context) {
        int hour = ElrevanPersonPrefs.getPushHour(context);
        int minute = ElrevanPersonPrefs.getPushMinute(context);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        scheduleAlarm(context, calendar.getTimeInMillis());
    }

    /**
     * Schedules from the stored push time shifted by afterDay days rather than from now.
     */
    public static void notifyUserNextAlarm(Context context, int afterDay) {
        long time = ElrevanPersonPrefs.getPushTime(context);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, afterDay);

        scheduleAlarm(context, calendar.getTimeInMillis());
    }


    /**
     * Sends the same explicit broadcast the alarm uses, so onReceive runs at once with the current
     * settings.
     */
    public static void remind(Context context) {
        Intent remindIntent = new Intent(context, ElreVanRemindReceiver.class);
        context.sendBroadcast(remindIntent);
    }

    /**
     * Returns without notifying when the id is empty or no contact matches it.
     */
    public static void showDayForturneNotify(Context context, String personId) {
        if (TextUtils.isEmpty(personId)) {
            return;
        }
        ElrevanContact contact = ContactDatabase.Companion.getInstance().getContactByContactId(personId);

        if (contact == null) {
            return;
        }

        Intent contentIntent = new Intent(context, ElreVanHomeActivity.class);
        contentIntent.putExtra("notification", true);
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        contentIntent.putExtra("yuncheng_notify_person_id_new", personId);

        String name = contact.getName();
        // The chart is built for the current date from the contact's gender and lunar birth data;
        // its five scores are shown as percentages.
        ElrevanChart zw = ElrevanChart.newInstance(context, contact.getGender(), contact.getLunar(), Calendar.getInstance());
        int ming = zw.getMingGongScore();
        int fq = zw.getFuQiGongScore();
        int gl = zw.getGuanLuGongScore();
        int cb = zw.getCaiBoGongScore();
        int jy = zw.getJiEGongScore();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String titleText = context.getString(R.string.elrevan_plug_yuncheng_notify_title, name);
        String content1 = context.getString(R.string.elrevan_plug_yuncheng_notify_content1);
        String content2 = context.getString(R.string.elrevan_plug_yuncheng_notify_content2);
        String content3 = context.getString(R.string.elrevan_plug_yuncheng_notify_content3);
        String content4 = context.getString(R.string.elrevan_plug_yuncheng_notify_content4);
        String content5 = context.getString(R.string.elrevan_plug_yuncheng_notify_content5);

        // Title first, then each label followed by its coloured value, joined by the ideographic
        // comma with none after the last; scores 80, 70, 60, 90, 75 give label1 80%、label2
        // 70%、label3 60%、label4 90%、label5 75%.
        sb.append(createColoredText(titleText, 0xFFC16847));
        sb.append(content1).append(createColoredText(ming + "%", 0xFF6ABB00)).append("、");
        sb.append(content2).append(createColoredText(fq + "%", 0xFF6ABB00)).append("、");
        sb.append(content3).append(createColoredText(gl + "%", 0xFF6ABB00)).append("、");
        sb.append(content4).append(createColoredText(cb + "%", 0xFF6ABB00)).append("、");
        sb.append(content5).append(createColoredText(jy + "%", 0xFF6ABB00));

        // Request code 111 with FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take
        // the new extras, so a tap opens the home activity with the person id just notified.
        PendingIntent contentItent = PendingIntent.getActivity(context, 111, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 888 is cancelled and then reposted, keeping a single daily notification on screen;
        // showUserNotify uses a different id.
        nm.cancel(888);
        Notification notification;
        // From API 26 a notification has to belong to a channel, so the helper builds it for this
        // channel id and setONotifyChannel registers the channel before posting; older versions
        // use the bare constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            notification = NotificationUtil.getNotification(context,"com.oms.everyday.notify");
        } else {
            notification = new Notification();
        }
        notification.when = System.currentTimeMillis();
        // Auto-cancel removes the notification once it is tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.mipmap.ic_launcher;
        notification.contentIntent = contentItent;

        // The text goes into a custom layout, so the spans built above are kept on push_content.
        RemoteViews rv = new RemoteViews(context.getPackageName(),
                R.layout.elrevan_plug_yuncheng_notify_layout);
        rv.setTextViewText(R.id.push_content, sb);
        notification.contentView = rv;
        NotificationUtil.setONotifyChannel(nm, "com.oms.everyday.notify","每日提醒");
        nm.notify(888, notification);
    }

    /**
     * Same construction as the daily notification but with a caller-supplied intent and plain
     * message, under its own id so the two do not replace each other.
     */
    public static void showUserNotify(Context context, Intent contentIntent, String message) {
        PendingIntent contentItent = PendingIntent.getActivity(context, 111, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(2014113019);

        Notification notification;
        if (Build.VERSION.SDK_INT >= 26) {
            notification = NotificationUtil.getNotification(context,"com.oms.everyday.notify");
        } else {
            notification = new Notification();
        }
        notification.when = System.currentTimeMillis();
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.mipmap.ic_launcher;
        notification.contentIntent = contentItent;

        RemoteViews rv = new RemoteViews(context.getPackageName(),
                R.layout.elrevan_plug_yuncheng_notify_layout);
        rv.setTextViewText(R.id.push_content, message);
        notification.contentView = rv;

        NotificationUtil.setONotifyChannel(nm, "com.oms.everyday.notify","每日提醒");
        nm.notify(2014113019, notification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isEnable = ElrevanPersonPrefs.isEnablePush(context);

        if (!isEnable) {
            return;
        }

        String personId = ElrevanPersonPrefs.getYungChengPersonId(context);
        // With no person chosen on the settings screen the user's own record is used.
        if (personId == null) {
            //默认选择个人
            personId = ElrevanPersonPrefs.getPersonId(context);
        }

        int alarmHour = ElrevanPersonPrefs.getPushHour(context);
        int alarmMinute = ElrevanPersonPrefs.getPushMinute(context);

        Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        long lastTime = ElrevanPersonPrefs.getLastTime(context);

        StringBuilder sb = new StringBuilder();
        sb.append("Tongson ***************setting time hour:minute ").append(alarmHour).append(":").append(alarmMinute)
                .append(" personid = ").append(personId).append(" --> now time:").append(hour).append(":")
                .append(minute).append("~~~,lasttime:").append(lastTime);
        // -1 means no notification is recorded, as after the time is changed on the settings
        // screen; otherwise a last notification on the same calendar day ends this run with a
        // reschedule for tomorrow.
        if (lastTime != -1) {
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(lastTime);

            int lastYear = lastCalendar.get(Calendar.YEAR);
            int lastMonth = lastCalendar.get(Calendar.MONTH);
            int lastDay = lastCalendar.get(Calendar.DAY_OF_MONTH);

            if (year == lastYear && lastMonth == month && day == lastDay) {
                notifyNextAlarm(context);
                return;
            }
        }

        // 相等
        if (hour == alarmHour) {
            if (minute >= alarmMinute) {
                notifyAndScheduleNext(context,personId);
            } else {//小于设置分钟
                scheduleDailyAlarm(context);
            }
        } else if (hour > alarmHour) {
            notifyNextAlarm(context);
        } else {
            scheduleDailyAlarm(context);
        }
    }

}
