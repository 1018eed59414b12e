/*
 * Sends a once-a-day almanac notification from a repeating alarm. Each broadcast cancels the alarm
 * and, if the daily reminder setting is on, sets it again for tomorrow at 6:00 plus a random delay
 * of under three hours. It then posts a notification when the local hour is 6 to 9 and none has
 * gone out on this calendar date, using the "last_notify_time" preference as a record. The
 * notification shows today's date, the lunar year, the yi and ji lists and any festivals.
 * cancelAlarm and notifyNextAlarm build identical broadcast PendingIntents, which is how a cancel
 * finds the alarm that was set.
 */
package oms.mmc.almanac.gm.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.main.SplashActivity;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.almanac.notify.AlmanacNotifier;
import app.helper.LanguageHelper;

import oms.mmc.fu.R;
import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.FloatTipCallback;

/**
 * 定时通知的广播.
 */
public class NotifyReceiver extends BroadcastReceiver implements FloatTipCallback {
    @Override
    public void onReceive(Context context, Intent intent) {
        String log = "时钟来了--->OnReceive:";
        if (intent != null && intent.getAction() != null) {
            log += intent.getAction();
        }
        // Cancelling before the setting check means that turning daily reminders off stops the
        // alarm chain at the next broadcast.
        cancelAlarm(context);

        final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        final boolean daily = AlmanacPreferences.getNotifyDaily(context);
        if (!daily) { //如果没有选择每日提醒,就不走了..
            return;
        }

        // Tomorrow's alarm is set before the hour check, so a broadcast outside the window still
        // keeps the chain going.
        notifyNextAlarm(context);

        Calendar curr = Calendar.getInstance();
        // HOUR_OF_DAY is 0–23 in local time and the window includes 9, so 9:45 passes and 10:00
        // returns.
        int hour = curr.get(Calendar.HOUR_OF_DAY);
        //只在6点到9点之间提醒
        if (hour < 6 || hour > 9) {
            return;
        }

        // -1 means no notification has been recorded; showNotify writes this key.
        long lastTime = sp.getLong("last_notify_time", -1);
        if (lastTime == -1) {//从未提醒过
            showNotify(context);
        } else {
            int currYear = curr.get(Calendar.YEAR);
            int currMonth = curr.get(Calendar.MONTH);
            int currDay = curr.get(Calendar.DAY_OF_MONTH);
            // curr is reused, so today's fields are read before it is moved to the last time. A
            // notice at 07:10 today blocks another one, while one from yesterday at 23:00 allows
            // it.
            curr.setTimeInMillis(lastTime);
            int lastYear = curr.get(Calendar.YEAR);
            int lastMonth = curr.get(Calendar.MONTH);
            int lastDay = curr.get(Calendar.DAY_OF_MONTH);
            if (currYear != lastYear || lastMonth != currMonth || currDay != lastDay) { //月,日,年不一样就提醒.
                showNotify(context);
            }
        }
    }

    /**
     * When LanguageHelper returns config code 3 the text comes from getCyclicalString2 with '#'
     * removed; otherwise it uses data.cyclicalYearStr. The zodiac animal is added in parentheses,
     * followed by the year suffix.
     */
    private static String buildLunarDateText(Context context, AlmanacData data) {
        String str = LanguageHelper.getResConfigCode(context) == 3
                ? AlmanacDataFactory.getCyclicalString2(data.lunarYear).replaceAll("#", "") : data.cyclicalYearStr;
        str += "(" + Lunar.getAnimal(data.animal) + ")";
        str += context.getString(oms.mmc.fu.R.string.oms_mmc_year);
        return str;
    }

    /**
     * 通知
     *
     * @param context context
     */
    public static void showNotify(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        Calendar curr = Calendar.getInstance();
        long lastNotifyTime = curr.getTimeInMillis();
        // commit writes the preference synchronously, so a second broadcast on the same day sees
        // the time even before the notification is posted.
        sp.edit().putLong("last_notify_time", lastNotifyTime).commit();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification ids are layout resource ids here, so this clears the previous day's main
        // notification.
        notificationManager.cancel(com.velviria.almanac.fate.R.layout.almanac_notify_layout);

        AlmanacData data = AlmanacDataProvider.getFullData(context, curr);

        int year = curr.get(Calendar.YEAR);
        // Calendar.MONTH starts at 0, so March is 2 and is shown as 3.
        int month = curr.get(Calendar.MONTH) + 1;
        int day = curr.get(Calendar.DAY_OF_MONTH);

        String dateText = context.getString(com.velviria.almanac.fate.R.string.almanac_calendar_year_month_day, year, month, day);
        String lunar = buildLunarDateText(context,data);
        // The '#' separators in the yi and ji data become spaces for display.
        String yi = data.yidata.toString().replace("#", " ");
        String ji = data.jidata.toString().replace("#", " ");

        // Sorting a copy leaves data.festivalList in its original order; the sort uses Feast's
        // natural ordering.
        List<Feast> festivals = new ArrayList<Feast>();
        festivals.addAll(data.festivalList);
        Collections.sort(festivals);

        // Stays empty when there are no festivals; otherwise it is the label followed by names
        // joined with "、", such as label + A、B.
        String fev = "";
        if (festivals.size() > 0) {
            fev = context.getString(com.velviria.almanac.fate.R.string.almanac_notify_festival);
            for (int i = 0; i < festivals.size(); i++) {
                String name = festivals.get(i).name;
                fev += name;
                if (i != festivals.size() - 1) {
                    fev += "、";
                }
            }
        }

        // 启动到主界面的Intent.
        Intent launchIntent = new Intent(context, SplashActivity.class);
        // A receiver has no activity task, so the launch intent needs NEW_TASK.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // From API 31 a mutability flag is required, so the intent is made immutable; earlier
        // versions use UPDATE_CURRENT to refresh an existing intent.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getActivity(context, 0x6f, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0x6f, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Resources res = context.getResources();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), com.velviria.almanac.fate.R.layout.almanac_notify_layout);
        remoteViews.setTextViewText(com.velviria.almanac.fate.R.id.notify_date_text, dateText);
        remoteViews.setTextViewText(com.velviria.almanac.fate.R.id.notify_lunar_date_text, lunar);
        remoteViews.setTextViewText(com.velviria.almanac.fate.R.id.notify_yi_title_text, res.getString(com.velviria.almanac.fate.R.string.almanac_huangli_yi));
        remoteViews.setTextViewText(com.velviria.almanac.fate.R.id.notify_ji_title_text, res.getString(com.velviria.almanac.fate.R.string.almanac_huangli_ji));
        remoteViews.setTextViewText(com.velviria.almanac.fate.R.id.notify_yi_text, yi);
        remoteViews.setTextViewText(com.velviria.almanac.fate.R.id.notify_ji_text, ji);
        remoteViews.setTextViewText(com.velviria.almanac.fate.R.id.notify_fev_text, fev);

        // A row is hidden when its source text is empty, so no title appears with nothing under
        // it.
        if ("".equals(data.yidata.toString())){
            remoteViews.setViewVisibility(com.velviria.almanac.fate.R.id.notify_yi_layout, View.GONE);
        }
        if ("".equals(data.jidata.toString())) {
            remoteViews.setViewVisibility(com.velviria.almanac.fate.R.id.notify_ji_layout, View.GONE);
        }

        long when = System.currentTimeMillis();
        // Two notifications are posted in one group. The group summary has the custom layout and a
        // wearable "Open on phone" action. The child is inbox-style with the lunar title, the yi
        // and ji lines and a wear background. They use different layout ids, so neither replaces
        // the other.
        if (DateFormatUtils.hasHoneycomb()) {
            //手机端显示Notification
            NotificationCompat.Builder phoneNotify = new NotificationCompat.Builder(context, AlmanacNotifier.createNotificationChannel(context));
            phoneNotify.setSmallIcon(com.velviria.almanac.fate.R.drawable.alc_notifi_caledar_day30);
            phoneNotify.setContent(remoteViews);
            phoneNotify.setContentIntent(pendingIntent);
            phoneNotify.setPriority(NotificationCompat.PRIORITY_MAX);
            phoneNotify.setWhen(when);
            phoneNotify.setGroup("alc_notify_day");
            phoneNotify.setGroupSummary(true);

            //手表操作按钮
            NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
            wearableExtender.addAction(new NotificationCompat.Action(com.velviria.almanac.base.R.drawable.alc_action_open_phone,
                    "Open on phone", pendingIntent));
            phoneNotify.extend(wearableExtender);

            phoneNotify.setAutoCancel(true);
            postNotification(context, phoneNotify.build(), com.velviria.almanac.fate.R.layout.almanac_notify_layout);

            //手表自身显示
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context, AlmanacNotifier.createNotificationChannel(context));
            NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
            inboxStyle.setBigContentTitle(lunar);
            inboxStyle.addLine(res.getString(com.velviria.almanac.fate.R.string.almanac_huangli_yi) + ":" + yi);
            inboxStyle.addLine(res.getString(com.velviria.almanac.fate.R.string.almanac_huangli_ji) + ":" + ji);
            notification.setSmallIcon(com.velviria.almanac.fate.R.drawable.almanac_ic_launcher);
            notification.setStyle(inboxStyle);
            notification.setGroup("alc_notify_day");

            //设置背景
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), com.velviria.almanac.base.R.drawable.alc_wear_background);
            NotificationCompat.Extender extender = new NotificationCompat.WearableExtender().setBackground(bitmap);
            notification.extend(extender);

            postNotification(context, notification.build(), com.velviria.almanac.fate.R.layout.almanac_title_bar_layout);
        } else {
            // The legacy path sets the icon, custom view, tap intent, time and auto-cancel
            // directly on the fields.
            Notification notification = new Notification();
            notification.icon = com.velviria.almanac.fate.R.drawable.almanac_ic_launcher;
            notification.contentView = remoteViews;
            notification.contentIntent = pendingIntent;
            notification.when = when;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            postNotification(context, notification, com.velviria.almanac.fate.R.layout.almanac_notify_layout);
        }
    }

    /**
     * The id is the layout resource id, and posting with an id already in use replaces that
     * notification.
     */
    private static void postNotification(Context context, Notification notification, int layoutId) {
        if (DateFormatUtils.hasHoneycomb()) {
            NotificationManagerCompat.from(context).notify(layoutId, notification);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(layoutId, notification);
        }
    }

    /**
     * 取消定时提醒
     *
     * @param context 上下文
     */
    public static void cancelAlarm(Context context) {
        // The cancel matches because the component, request code and flags are the same as in
        // notifyNextAlarm; a different Intent or request code would leave the old alarm active.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotifyReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(context, 0x64, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0x64, intent, 0);
        }
        alarmManager.cancel(pendingIntent);
    }

    public static void notifyNextAlarm(Context context) {
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotifyReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(context, 0x64, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 0x64, intent, 0);
        }

        // Moves to tomorrow at 6:00:00; adding a day also handles month and year rollover.
        Calendar curr = Calendar.getInstance();
        curr.add(Calendar.DAY_OF_MONTH, 1);
        curr.set(Calendar.HOUR_OF_DAY, 6);
        curr.set(Calendar.MINUTE, 0);
        curr.set(Calendar.SECOND, 0);

        Random r = new Random(System.currentTimeMillis());
        long oneDay = AlarmManager.INTERVAL_DAY;
        long triggerT = curr.getTimeInMillis();
        // INTERVAL_DAY/8 is 10,800,000 ms, three hours, so the alarm falls between 6:00 and just
        // before 9:00; a random value of 3,600,000 gives 7:00.
        triggerT += r.nextInt((int) (oneDay / 8));//增加一个随机值
        String showToast = getCalendarString(triggerT);
        // RTC_WAKEUP wakes the device. The daily repeat is replaced at each broadcast, because
        // onReceive cancels it and sets it again with a new random delay.
        alarmMgr.setRepeating(AlarmManager.RTC_WAKEUP, triggerT, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * 获取时间字符串
     *
     * @param triggerT 毫秒时间
     * @return 时间字符串
     */
    public static String getCalendarString(long triggerT) {
        // Reads the milliseconds into a local-time Calendar and formats it with the overload
        // below.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(triggerT);
        return getCalendarString(c);
    }

    /**
     * 获取时间字符串
     *
     * @param c Calendar对象
     * @return 年-月-日 时:分:秒 的日历字符串
     */
    public static String getCalendarString(Calendar c) {
        // The month gets +1 and nothing is zero-padded, so month 3 and minute 4 print as 3 and 4,
        // not 03 and 04.
        return String.format("下次通知时间:%d-%d-%d %d:%d:%d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }
}
