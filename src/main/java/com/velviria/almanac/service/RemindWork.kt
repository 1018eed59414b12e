/*
 * A worker that handles every reminder in one pass. doWork posts the ongoing service notification,
 * then calls notify for the almanac, festival and offering types, then refreshes the sticky
 * calendar and weather notifications. For each type, notify checks the on/off switches, the time
 * of day and the weekday, then shows a notification and/or opens a reminder page. Each firing is
 * recorded in NotificationHelper flags so later runs skip it while the flag stays set.
 */
package com.velviria.almanac.service

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.almanac.notify.AlmanacNotifier
import app.provider.ModuleProviders
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.util.DateFormatUtil
import com.velviria.almanac.util.LastOfferGodStore
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.util.res.AlmanacPreferences
import almanac.calendar.DateUtils
import oms.mmc.util.LogUtil
import java.util.Calendar
import java.util.Date

/**
 * @desc 创建一个定时任务来统一处理通知
 */
class RemindWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * 检测通知，发送提醒通知消息
     */
    private fun notify(type: Int) {
        if (!NotificationHelper.isEnableNotify(type) && !NotificationHelper.isEnableAlarm(type)) {
            // 通知和提醒都关闭
            return
        }
        // Returns only when both flags are set; if just one has fired, the other channel can still
        // fire below.
        if (NotificationHelper.getHasRemind(type) && NotificationHelper.getHasAlarm(type)) {
            // 通知和提醒都已经触发
            return
        }
        // 判断今天是否已供奉
        if (type == NotificationHelper.NOTIFY_TYPE_GONGFENG) {
            // updateTime is taken as seconds and scaled to milliseconds. A missing record gives 0,
            // the epoch, which is not today, so the check continues.
            if (DateUtils.isSameDay((LastOfferGodStore.getLastOfferGod()?.updateTime ?: 0L) * 1000L)) {
                // 今天已供奉
                return
            }
            if (!ModuleProviders.getInstance().qifuProvider.isHasGods(applicationContext)) {
                // 没有供奉的神
                return
            }
        }
        try {
            // 提醒重复模式
            val mode = NotificationHelper.getRemindRepeatMode(type)
            // mode: 1指定周提醒  其他__每日提醒
            val timestamp = NotificationHelper.getRemindTime(type)
            val calendarRemind = Calendar.getInstance().apply {
                timeInMillis = timestamp
            }
            val calendarNow = Calendar.getInstance()
            val hourNow = calendarNow.get(Calendar.HOUR_OF_DAY)
            val minNow = calendarNow.get(Calendar.MINUTE)
            val hourRemind = calendarRemind.get(Calendar.HOUR_OF_DAY)
            val minRemind = calendarRemind.get(Calendar.MINUTE)
            // Example with the reminder at 08:30: at 09:05, 8+1 <= 9 gives true; at 08:40, the
            // same hour and 40 >= 30 give true; at 08:10, false. Once the time has passed, every
            // later run that day counts as due.
            val isTime = if (hourRemind + 1 <= hourNow && hourNow < 24) {
                // 一天中: 提醒时间小于等于现在时间
                true
            } else if (hourNow == hourRemind && minNow >= minRemind) {
                // 同一小时: 提醒时间小于等于现在时间
                true
            } else {
                false
            }
            val isWeekDay = if (mode == 1) {
                val list = NotificationHelper.getWeekNotifyList(type)
                // calendar的week比liri的week大一天
                list.contains(calendarNow.get(Calendar.DAY_OF_WEEK) - 1)
            } else {
                true
            }
            if (isWeekDay && isTime) {
                if (NotificationHelper.isEnableNotify(type) && !NotificationHelper.getHasRemind(type)) {
                    showNotification(type)
                    // The flag is set right after firing, so each channel fires at most once while
                    // its flag stays set.
                    NotificationHelper.setHasRemind(type, true)
                }
                if (NotificationHelper.isEnableAlarm(type) && !NotificationHelper.getHasAlarm(type)) {
                    // The screen is woken before the reminder page opens, so the page appears on a
                    // lit screen.
                    wakeUpScreen()
                    openAlarm(type)
                    NotificationHelper.setHasAlarm(type, true)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    private fun wakeUpScreen() {
        try {
            val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager?
            val wakeLock = powerManager?.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP, RemindWork::class.java.name)
            // Held for 10 s only: enough to wake the screen; the remind page keeps it on itself.
            wakeLock?.acquire(10000L)
            val keyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            val keyguardLock = keyguardManager?.newKeyguardLock("RemindService")
            // Dismisses the keyguard so the reminder page can show without unlocking; any failure
            // here is only logged.
            keyguardLock?.disableKeyguard()
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }
    }

    /**
     * 针对不同功能类型调用相应通知处理
     */
    private fun showNotification(type: Int) {
        // This full data is used only by the almanac branch; the festival branch loads its own
        // copy.
        val fullData = AlmanacDataProvider.getFullData(applicationContext, Calendar.getInstance())
        when (type) {
            NotificationHelper.NOTIFY_TYPE_HUANGLI -> {
                // 黄历
                NotificationHelper.showHuangLiNotification(applicationContext, fullData)
            }
            NotificationHelper.NOTIFY_TYPE_FESTIVAL -> {
                // 节日
                val calendar = Calendar.getInstance()
                val day = AlmanacDataProvider.getFullData(applicationContext, calendar)
                NotificationHelper.showFestivalNotification(applicationContext, day)
            }
            NotificationHelper.NOTIFY_TYPE_GONGFENG -> {
                // 祈福
                NotificationHelper.showQiFuNotification(applicationContext)
            }
        }
    }

    override fun doWork(): Result {
        try {
            val mdw = DateFormatUtil.getYYYYMMDD_EEE(Date())
            // This inner try keeps a failure of the ongoing notification from stopping the three
            // reminder checks below.
            try {
                showNotification(applicationContext, mdw)
            } catch (e: Exception) {
                LogUtil.e(e.message, e)
            }
            notify(NotificationHelper.NOTIFY_TYPE_HUANGLI)
            notify(NotificationHelper.NOTIFY_TYPE_FESTIVAL)
            notify(NotificationHelper.NOTIFY_TYPE_GONGFENG)
            // 天气和万年历是常驻通知
            if (AlmanacPreferences.getNotifyCalendar(applicationContext) || AlmanacPreferences.getNotifyWeather(applicationContext)) {
                AlmanacNotifier.showTimeStickly(applicationContext)
                AlmanacNotifier.showWethStickly(applicationContext)
            }
        } catch (e: Exception) {
            LogUtil.e(e.message, e)
        }
        // Always reports success, even after a logged exception, so WorkManager never retries
        // or backs off.
        return Result.success()
    }

    /**
     * 显示前台通知
     */
    @SuppressLint("MissingPermission")
    private fun showNotification(context: Context, mdw: String) {
        // Only the lunar date string is needed here, so partial data is loaded.
        val day = AlmanacDataProvider.getPartData(context, Calendar.getInstance())
        val notify = NotificationHelper.getServiceNotification(context, mdw, day.lunarDateStr)
        val manager = NotificationManagerCompat.from(context)
        // 判断是否有通知权限
        if (NotificationHelper.hasNotificationPermission(context)) {
            // The fixed id 999 makes each run replace the previous service notification instead of
            // adding another.
            manager.notify(999, notify)
        }
    }

    private fun openAlarm(type: Int) {
        when (type) {
            NotificationHelper.NOTIFY_TYPE_GONGFENG -> {
                ModuleProviders.getInstance().homeProvider.openRemindGongFeng(applicationContext)
            }
            NotificationHelper.NOTIFY_TYPE_FESTIVAL -> {
                val day = AlmanacDataProvider.getFullData(applicationContext, Calendar.getInstance())
                // Each configured type f is checked against each of today's festivals, and at most
                // one page is opened per run. A matching festival type opens the festival page, a
                // solar-term day with f equal to FESTIVAL_TYPE_JIEQI opens the solar-term page,
                // and lunar day 1 or 15 with FESTIVAL_TYPE_CHUYI opens that page. An empty
                // festivalList never enters the inner loop, so nothing opens.
                val list = NotificationHelper.getFestivalNotifyList()
                for (f in list) {
                    for (feast in day.festivalList) {
                        if (f == feast.festivalType) {
                            // When today has a solar term (jieqi is not -1) and the list holds 2,
                            // the method returns with nothing opened.
                            if (day.jieqi != -1 && list.contains(2)) {
                                return
                            }
                            ModuleProviders.getInstance().homeProvider.openRemindFestival(applicationContext, f, day)
                        } else if (day.jieqi != -1 && f == NotificationHelper.FESTIVAL_TYPE_JIEQI) {
                            ModuleProviders.getInstance().homeProvider.openRemindJieQi(applicationContext, day)
                        } else if ((day.lunarDay == 1 || day.lunarDay == 15) && f == NotificationHelper.FESTIVAL_TYPE_CHUYI) {
                            ModuleProviders.getInstance().homeProvider.openRemindChuYiShiWU(applicationContext, day)
                            return
                        } else {
                            // No match for this festival moves on to the next one; every branch
                            // that opens a page ends the method.
                            continue
                        }
                        return
                    }
                }
            }
            NotificationHelper.NOTIFY_TYPE_HUANGLI -> {
                ModuleProviders.getInstance().homeProvider.openRemindHuangLi(applicationContext)
            }
        }
    }
}
