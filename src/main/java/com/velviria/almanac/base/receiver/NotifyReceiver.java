/*
 * Posts a daily almanac notification from a self-renewing alarm, following the same steps as
 * AlcBaseReceiver but through static helpers other code can call directly. onReceive cancels the
 * pending alarm, stops when the daily-notify setting is off, and arms tomorrow's alarm. It then
 * calls showNotify only between 6 and 9 o'clock, and only if "last_notify_time" in the default
 * SharedPreferences is not today. showNotify stamps that time, loads today's AlmanacData, fills a
 * RemoteViews layout with the date, year label, yi/ji lines and festivals, and posts it under
 * NOTIFY_ID. cancelAlarm and notifyNextAlarm share one PendingIntent.
 */
package com.velviria.almanac.base.receiver;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.velviria.alg.lunar.Lunar;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.feast.core.Feast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Random;

import app.helper.LanguageHelper;
import app.launch2.HomeServiceFacade;

import oms.mmc.util.DateFormatUtils;
import oms.mmc.util.FloatTipCallback;

/**
 * 每日黄历通知, 定时在6~9点内提醒一次
 */
public class NotifyReceiver extends BroadcastReceiver implements FloatTipCallback {

    /**
     * The layout resource id doubles as the notification id. showNotify cancels and posts with it,
     * so each new notice replaces the last.
     */
    private static final int NOTIFY_ID = R.layout.almanac_notify_layout;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = (intent == null || intent.getAction() == null) ? "" : intent.getAction();
        new StringBuilder().append("时钟来了--->OnReceive:").append(action);
        //取消闹钟
        cancelAlarm(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        //判断开关是否打开
        if (!AlmanacPreferences.getNotifyDaily(context)) {
            return;
        }

        //重新设置闹钟
        notifyNextAlarm(context);

        //判断当前时间是否ok
        Calendar now = Calendar.getInstance();
        int hourOfDay = now.get(Calendar.HOUR_OF_DAY);

        // Hours 6 through 9 inclusive pass, so 9:59 still shows, while the alarm from
        // notifyNextAlarm itself lands before 9:00.
        if (hourOfDay < 6 || hourOfDay > 9) {
            return;
        }

        // 确保一天只通知一次
        long lastNotifyTime = prefs.getLong("last_notify_time", -1);
        // -1 is the default when the key was never written, so the first delivery ever inside the
        // window shows without the date check.
        if (lastNotifyTime == -1) {
            //直接弹出通知
            showNotify(context);
            return;
        }
        // Today's fields are read before now is overwritten with the last-notify time below.
        // Swapping these steps would compare the stored date with itself.
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        // 上一次的通知日期比较
        now.setTimeInMillis(lastNotifyTime);
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);
        if (nowYear == year && month == nowMonth && nowDay == day) {
            return;
        }

        showNotify(context);
    }

    /**
     * 创建通知渠道
     *
     * @return 渠道ID
     */
    public static String createNotificationChannel(Context context) {
        String channelID;

        // 注册Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and later a channel is required, and IMPORTANCE_LOW shows it without
            // sound. Registering an id that already exists does not change that channel's
            // importance on the device.
            channelID = "com.oms.almanac";
            String channelName = "万年历";
            String description = "万年历";
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(description);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            // Below Android 8 channels do not exist, so null is returned.
            channelID = null;
        }

        return channelID;
    }

    private static void postNotification(Context context, Notification notification, int notifyId) {
        // Both branches post under the given id, so a later post with NOTIFY_ID replaces an
        // earlier one.
        if (DateFormatUtils.hasHoneycomb()) {
            NotificationManagerCompat.from(context).notify(notifyId, notification);
        } else {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(notifyId, notification);
        }
    }

    public static void cancelAlarm(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Matches notifyNextAlarm's PendingIntent exactly: NotifyReceiver, request code 100, no
        // action. AlcBaseReceiver also uses request code 100, but its intents name a different
        // class, so the two alarms stay separate.
        Intent intent = new Intent(context, NotifyReceiver.class);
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
    public static String getCalendarString(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return getCalendarString(calendar);
    }

    /**
     * 格式化时间
     */
    public static String getCalendarString(Calendar cal) {
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int edge = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        // Adds a fixed Chinese prefix; fields are not zero-padded and MONTH is made 1-based.
        return String.format("下次通知时间:%d-%d-%d %d:%d:%d", year, month, day, hour, edge, seconds);
    }

    /**
     * 设置下次提醒
     */
    public static void notifyNextAlarm(Context context) {
        // 设置闹钟提醒,在6--9点内随机时刻提醒一次
        Calendar cal = Calendar.getInstance();
        // Same window math as AlcBaseReceiver: tomorrow 06:00:00 plus a random offset below
        // 10,800,000 ms (three hours). An offset of 5,400,000 ms, for example, gives 07:30
        // tomorrow.
        cal.add(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 6);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        long millis = cal.getTimeInMillis() + new Random(System.currentTimeMillis()).nextInt(3 * 3600 * 1000);

        getCalendarString(millis);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, NotifyReceiver.class);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
        }
        // setRepeating on the same PendingIntent replaces any alarm still set for it.
        am.setRepeating(AlarmManager.RTC_WAKEUP, millis, AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * 获取年标记
     */
    private static String getYearLabel(Context context, AlmanacData data) {
        String cyclicalYearStr = data.cyclicalYearStr;
        int i = LanguageHelper.getResConfigCode(context);
        // For resource config code 3 the label is rebuilt from data.lunarYear with
        // getCyclicalString2, with its '#' characters stripped. All other codes start from
        // data.cyclicalYearStr. Both branches then append the animal in parentheses and the year
        // word.
        if (i == 3) {
            cyclicalYearStr = AlmanacDataFactory.getCyclicalString2(data.lunarYear).replaceAll("#", "");
            cyclicalYearStr += "(" + Lunar.getAnimal(data.animal) + ")";
            cyclicalYearStr += context.getString(R.string.oms_mmc_year);
        } else {
            cyclicalYearStr += "(" + Lunar.getAnimal(data.animal) + ")";
            cyclicalYearStr += context.getString(R.string.oms_mmc_year);
        }
        return cyclicalYearStr;
    }

    /**
     * 提醒
     */
    public static void showNotify(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        final Calendar now = Calendar.getInstance();
        // The stamp is saved before anything is built. If building or posting throws, the day
        // still counts as notified and onReceive will not retry before tomorrow.
        final long lastTime = now.getTimeInMillis();
        // 保存本次时间戳
        prefs.edit().putLong("last_notify_time", lastTime).commit();

        // Used to clear the previous notice under NOTIFY_ID before the new one is posted.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // 取消上一次显示
        nm.cancel(NOTIFY_ID);

        // 数据
        AlmanacData almData = AlmanacDataProvider.getItemData(context, now);

        // 获得基础显示参数
        String day = context.getString(R.string.almanac_calendar_year_month_day, now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        String date = getYearLabel(context, almData);
        // yidata and jidata hold '#'-separated items, and each '#' becomes a space for display.
        String yi = almData.yidata.toString().replace("#", " ");
        String ji = almData.jidata.toString().replace("#", " ");

        // Copying into a new list lets the sort below use Feast's natural order without reordering
        // almData.festivalList.
        ArrayList<Feast> feasts = new ArrayList<Feast>();
        feasts.addAll(almData.festivalList);
        String festival_str = "";
        Collections.sort(feasts);
        // Example: festivals named A and B give the prefix string followed by "A、B". With no
        // festivals the text stays empty.
        if (feasts.size() > 0) {
            festival_str = context.getString(R.string.almanac_notify_festival);
            for (int i = 0; i < feasts.size(); i++) {
                festival_str += feasts.get(i).name;
                if (i != feasts.size() - 1) {
                    festival_str += "、";
                }
            }
        }

        Intent splash = new Intent(context, HomeServiceFacade.getSplashClass());
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is launched from a notification,
        // outside any existing activity task.
        splash.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 111 keeps this PendingIntent apart from the alarm ones. On Android 12
            // and later it must be immutable; on earlier versions, FLAG_UPDATE_CURRENT refreshes
            // any existing one for this intent.
            contentIntent = PendingIntent.getActivity(context, 111, splash, PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context, 111, splash, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        long when = System.currentTimeMillis();

        Resources resources = context.getResources();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.almanac_notify_layout);
        remoteViews.setTextViewText(R.id.notify_date_text, day);
        remoteViews.setTextViewText(R.id.notify_lunar_date_text, date);
        remoteViews.setTextViewText(R.id.notify_yi_title_text, resources.getString(R.string.almanac_huangli_yi));
        remoteViews.setTextViewText(R.id.notify_ji_title_text, resources.getString(R.string.almanac_huangli_ji));
        remoteViews.setTextViewText(R.id.notify_yi_text, yi);
        remoteViews.setTextViewText(R.id.notify_ji_text, ji);
        remoteViews.setTextViewText(R.id.notify_fev_text, festival_str);
        // The raw strings are tested, so a yi or ji row is hidden only when its data string is
        // entirely empty.
        if ("".equals(almData.yidata.toString())) {
            remoteViews.setViewVisibility(R.id.notify_yi_layout, View.GONE);
        }
        if ("".equals(almData.jidata.toString())) {
            remoteViews.setViewVisibility(R.id.notify_ji_layout, View.GONE);
        }

        // When hasJellyBean() is true, the compat builder is used with the channel id, which is
        // null below Android 8. Otherwise a bare Notification is filled field by field, with a
        // different icon.
        if (DateFormatUtils.hasJellyBean()) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, createNotificationChannel(context));
            builder.setSmallIcon(R.drawable.alc_notifi_caledar_day30);
            builder.setContent(remoteViews).setContentIntent(contentIntent).setWhen(when).setAutoCancel(true);
            postNotification(context, builder.build(), NOTIFY_ID);
        } else {
            Notification notification = new Notification();
            notification.icon = R.drawable.almanac_ic_launcher;
            notification.contentView = remoteViews;
            notification.contentIntent = contentIntent;
            notification.when = when;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            postNotification(context, notification, NOTIFY_ID);
        }
    }
}
