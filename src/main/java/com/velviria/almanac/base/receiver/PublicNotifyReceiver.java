/*
 * Routes several broadcasts into work for other components. Two custom actions go to
 * handleNotesNotify and handlePushNotify, and every other action reaches handleDateChanged.
 * Time-tick and time-changed actions first refresh the remind service, the once-a-day sticky
 * notices and the widgets. handleDateChanged checks the clock and preference helpers and starts
 * AlcPublicService for each task that is due, tagging each start with a key in "ext_data".
 * Exceptions from any branch are caught and logged at the top, and each service start has its own
 * try so one refusal does not block the rest.
 */
package com.velviria.almanac.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velviria.almanac.base.service.AlcPublicService;
import com.velviria.almanac.service.RemindService;
import com.velviria.almanac.util.NotificationHelper;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.LunarShownPrefs;

import app.almanac.notify.AlmanacNotifier;
import app.almanac.tempdb.DelayRiChengManager;
import app.helper.AppPackageUtils;
import app.provider.ModuleProviders;

import almanac.calendar.DateUtils;

import oms.mmc.util.Logger;

import java.util.Calendar;

import oms.mmc.util.LogUtil;

/**
 * 此处用于各个push来源使用, 接收到之后转入到不同的service处理
 */
public class PublicNotifyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch needs both values, so a null in either ends the call.
        if (intent == null || context == null) {
            return;
        }

        Logger.i("DesktopNotify", "DesktopNotify==" + intent.getAction());

        try {
            String action = intent.getAction();
            if ("oms.mmc.action.DESKTOP.NOTES.NOTIFY".equals(action)) {
                Logger.i("DesktopNotifyReceiver", "记事收到提醒");
                handleNotesNotify(intent, context);
            } else if ("com.velviria.umpush.msg.coming".equals(action)) {
                Logger.i("DesktopNotifyReceiver", "push收到提醒");
                handlePushNotify(intent, context);
            } else {
                // ACTION_TIME_TICK arrives each minute, so this block may run every minute while
                // the receiver is registered for it.
                if (Intent.ACTION_TIME_TICK.equals(action) || Intent.ACTION_TIME_CHANGED.equals(action)) {
                    if (NotificationHelper.INSTANCE.hasNotificationPermission(context)) {
                        RemindService.start(context, false);
                    }
                    // "key_last_remind" is written before the notices are shown, so the sticky
                    // notices are redrawn once per day as judged by DateUtils.isSameDay.
                    if (!DateUtils.isSameDay(AlmanacPreferences.getLong(context, "key_last_remind"))) {
                        AlmanacPreferences.setLong(context, "key_last_remind", System.currentTimeMillis());
                        AlmanacNotifier.showTimeStickly(context);
                        AlmanacNotifier.showWethStickly(context);
                    }
                    ModuleProviders.getInstance().getWidgetProvider().updateAllWidget(context, false);
                    ModuleProviders.getInstance().getWidgetProvider().updateCalendarWidget(context);
                }

                // Runs for every action that is not one of the two custom ones, ticks included.
                handleDateChanged(context);
            }
        } catch (Exception e) {
            LogUtil.e("日志", "错误：" + e.getLocalizedMessage());
        }
    }

    private void handleDateChanged(Context context) {
        Logger.i("DesktopNotify", "push收到日期变动提醒");

        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        // 12:30 matches a single minute, but the hour-22 test matches every call from 22:00 to
        // 22:59.
        if ((hour == 12 && minute == 30) || (hour == 22)) {
            AlmanacNotifier.showWeatherAlarmNotify(context);
        }
        Logger.i("DesktopNotify", "是否已经是否可用和弹过" + LunarShownPrefs.isAvailableTime(context, hour, minute) + "==" + LunarShownPrefs.isTodayShowed(context));
        if (LunarShownPrefs.isAvailableTime(context, hour, minute)) {
            try {
                Intent realSerivce = new Intent(context, AlcPublicService.class);
                realSerivce.putExtra("ext_data", "oms.mmc.desktop.notity");
                context.startService(realSerivce);
            } catch (Exception e) {
                LogUtil.e("日志", "错误：" + e.getLocalizedMessage());
            }
        }
        if (LunarShownPrefs.needCheckeWeatherData(context, now)) {
            try {
                Intent realSerivce = new Intent(context, AlcPublicService.class);
                realSerivce.putExtra("ext_data", "action_desktop_weather_check_key");
                context.startService(realSerivce);
            } catch (Exception e) {
                LogUtil.e("日志", "错误：" + e.getLocalizedMessage());
            }
        }

        // The temp check is started only when DelayRiChengManager reports pending delayed entries.
        if (DelayRiChengManager.hasDelayRiCheng(context)) {
            Logger.i("DesktopNotify", "有延时日程");
            try {
                Intent realSerivce = new Intent(context, AlcPublicService.class);
                realSerivce.putExtra("ext_data", "action_desktop_temp_check_key");
                context.startService(realSerivce);
            } catch (Exception e) {
                LogUtil.e("日志", "错误：" + e.getLocalizedMessage());
            }
        }

        //日历查询用户的订阅数据
        try {
            if (LunarShownPrefs.needCheckeSubscribeData(context)) {
                Intent realSerivce = new Intent(context, AlcPublicService.class);
                realSerivce.putExtra("ext_data", "action_notify_user_habit_key");
                context.startService(realSerivce);
            }
        } catch (Exception e) {
            LogUtil.e("日志", "错误：" + e.getLocalizedMessage());
        }
    }

    /**
     * 从广播中拉起通知来源service并处理
     */
    private void handleNotesNotify(final Intent startIntent, Context context) {
        // Without extras there is nothing to forward, so the notice is dropped.
        if(startIntent.getExtras() == null) {
            return;
        }
        try {
            Intent realSerivce = new Intent(context, AlcPublicService.class);
            realSerivce.putExtra("ext_data", "action_desktop_notes_notify_key");
            // putExtras runs after putExtra, so an incoming "ext_data" value would replace the key
            // set just above.
            realSerivce.putExtras(startIntent.getExtras());
            context.startService(realSerivce);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void handlePushNotify(final Intent startIntent, Context context) {
        // When AppPackageUtils.isGM is true, pushes are ignored entirely.
        if (AppPackageUtils.isGM(context)) {
            return;
        }
        Logger.i("DesktopNotifyReceiver", "记事桌面提醒");
        String action110 = startIntent.getStringExtra("action");
        String c110 = startIntent.getStringExtra("actioncontent");
        // Only action "110" is handled. titletext, contentext and actioncontent are passed on as
        // ext_data_1, ext_data_2 and ext_data_3, and are null if absent.
        if ("110".equals(action110)) {
            String titleText = startIntent.getStringExtra("titletext");
            String contentText = startIntent.getStringExtra("contentext");
            try {
                Intent realSerivce = new Intent(context, AlcPublicService.class);
                realSerivce.putExtra("ext_data", "action_desktop_weather_notify_key");
                realSerivce.putExtra("ext_data_1", titleText);
                realSerivce.putExtra("ext_data_2", contentText);
                realSerivce.putExtra("ext_data_3", c110);
                context.startService(realSerivce);
            } catch (Exception e) {
                LogUtil.e("日志", "错误：" + e.getLocalizedMessage());
            }
        }
    }
}
