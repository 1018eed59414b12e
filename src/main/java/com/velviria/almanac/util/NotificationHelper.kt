/*
 * Keeps the app's per-type reminder settings in MmkvStore, registers notification channels, builds
 * Notification objects and posts the individual reminder notices. Settings are keyed by a prefix
 * plus one of the integer type constants declared below, so one integer selects a reminder's
 * switch, time, repeat mode, voice text, weekly day list and once-a-day marker. Each show method
 * builds its title, body and target Intent, passes them to one of the builder methods, checks
 * hasNotificationPermission and then posts under a fixed notification id, so notices that share an
 * id replace one another. Notices guarded by getHasRemind call setHasRemind only after posting.
 * Several of them also broadcast a MainNotification through sendMainNotification to in-app
 * listeners.
 */
package com.velviria.almanac.util

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.R
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.MainNotification
import com.velviria.almanac.base.bean.ModuleBean
import com.velviria.almanac.base.bean.QuataTorNotify
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.receiver.NotificationClickReceiver
import com.velviria.almanac.utils.MmkvStore
import com.velviria.feast.core.Feast
import almanac.calendar.DateUtils
import almanac.festival3.HuangLiDayChecks
import app.helper.HomeImageUtils
import app.provider.ModuleProviders
import oms.mmc.app.utils.DalroZaUtils
import oms.mmc.util.RandomUtils
import kotlin.random.Random
import java.util.Calendar

object NotificationHelper {
    /**
     * Channel id used by getNotification, getHuangLiNotification and buildClickNotification; the
     * service notification uses its own "Remind" channel instead. Once a device has a channel
     * under this id, changing the id creates a new channel rather than altering the old one.
     */
    const val CHANNEL_ID = "com.velviria.almanac"

    /**
     * Shown as the name of both channels, the CHANNEL_ID one and the "Remind" one.
     */
    const val CHANNEL_NAME = "每日提醒"

    //通知类型
    //黄历
    const val NOTIFY_TYPE_HUANGLI = 0
    //节日
    const val NOTIFY_TYPE_FESTIVAL = 1
    //供奉
    const val NOTIFY_TYPE_GONGFENG = 2

    // 节日提醒列表
    const val FESTIVAL_TYPE_INTERNATION = 0 // 国际节日
    /**
     * The festival types 0 to 6 are the values kept in the festival notify and sort lists and
     * compared with each festival's festivalType; hasNotify scans exactly this 0 to 6 range of
     * per-type switches. They share 0, 1 and 2 with the NOTIFY_TYPE values, so each such pair
     * reads and writes the same per-type keys.
     */
    const val FESTIVAL_TYPE_NATIVE = 1 // 国内节日
    const val FESTIVAL_TYPE_TRADITION = 2 // 传统节日
    const val FESTIVAL_TYPE_FO = 3 // 佛教节日
    const val FESTIVAL_TYPE_DAO = 4 // 道教节日
    const val FESTIVAL_TYPE_CHUYI = 5 // 初一十五
    const val FESTIVAL_TYPE_JIEQI = 6 // 节气

    // 推送提醒
    const val NOTIFY_SPECIAL_DAY = 7 // 特殊吉日
    /**
     * The push reminder types continue from 7 upward, so as the type argument of the per-type
     * stores such as setHasRemind they stay apart from the festival types 0 to 6.
     */
    const val NOTIFY_QIFU = 8 // 祈福使用
    const val NOTIFY_CHUYI_SHIWU = 9 // 初一/十五 祈福通知
    const val NOTIFY_DAY_QUATATOR = 10 // 每日运势提醒
    const val NOTIFY_WEEK_QUATATOR = 11 // 每周运势提醒
    const val NOTIFY_REMIND = 12 // 记事提醒通知
    const val NOTIFY_GALMERIO = 13 // 点灯消息提醒
    const val NOTIFY_DALROZA = 14 // 灵符消息提醒
    const val NOTIFY_CBG = 15 // 藏宝阁消息提醒
    const val NOTIFY_CAISHEN = 16 // 迎财神消息提醒
    const val NOTIFY_FANGSHENG = 17 // 放生消息提醒
    const val NOTIFY_QUATATOR_DIALOG = 20 //运势弹窗

    // 提醒方式
    const val NOTIFY_MODE_EVERY = 0 //每天提醒
    /**
     * Values for setRemindRepeatMode; getRemindRepeatMode returns 0, NOTIFY_MODE_EVERY, when
     * nothing is stored or the type is null.
     */
    const val NOTIFY_MODE_CUSTOM = 1 //自选提醒


    /**
     * 判断是否启用了通知栏
     * @return true 已经启用
     */
    fun isEnableNotification(): Boolean {
        // Defaults to true, so the global switch counts as on until setEnableNotification(false)
        // has been stored.
        return MmkvStore.getBoolData("key_open_notification", true)
    }

    /**
     * 设置是否启用通知栏
     * @param flag true 启用
     */
    fun setEnableNotification(flag: Boolean) {
        MmkvStore.saveData("key_open_notification", flag)
    }

    /**
     * 获取通知对应的类型的提醒时间
     * @param type 通知类型
     */
    fun getRemindTime(type: Int?): Long {
        // A null type returns 0 without reading storage; otherwise the key is "key_remind_time_"
        // plus the type, e.g. type 10 reads "key_remind_time_10", and an unset key gives 0.
        return if (null == type) 0 else MmkvStore.getLongData("key_remind_time_" + type, 0)
    }

    /**
     * 设置通知对应的类型的提醒时间
     * @param type 通知类型
     * @param time 提醒时间
     */
    fun setRemindTime(type: Int?, time: Long) {
        // A null type stores nothing, which matches the getter returning 0 for it.
        if (null == type) return
        MmkvStore.saveData("key_remind_time_" + type, time)
    }

    /**
     * 获取通知对应的类型的提醒模式  每天/自选
     *  @param type 通知类型
     */
    fun getRemindRepeatMode(type: Int?): Int {
        return if (null == type) 0 else MmkvStore.getIntData("key_remind_repeat_" + type, 0)
    }

    /**
     * 设置通知对应的类型的提醒模式  每天/自选
     * @param type 通知类型
     * @param mode 提醒模式
     */
    fun setRemindRepeatMode(type: Int?, mode: Int) {
        MmkvStore.saveData("key_remind_repeat_" + type, mode)
    }

    /**
     * 是否启用桌面的悬浮窗
     */
    fun getNotifyFloat(): Boolean {
        // Defaults to false, unlike the global switch in isEnableNotification.
        return MmkvStore.getBoolData("key_notify_float", false)
    }

    /**
     * 是否启用桌面的悬浮窗
     * @param flag
     */
    fun setNotifyFloat(flag: Boolean) {
        MmkvStore.saveData("key_notify_float", flag)
    }

    /**
     * 获取通知对应的类型的语音内容
     * @param type 通知类型
     */
    fun getNotifyVoiceType(type: Int?): String? {
        return MmkvStore.getStringData("key_notify_voice_" + type, "")
    }

    /**
     * 设置通知对应的类型的语音内容
     * @param type 通知
     * @param flag 语音内容
     */
    fun setNotifyVoiceType(type: Int?, flag: String) {
        MmkvStore.saveData("key_notify_voice_" + type, flag)
    }

    /**
     * 通知对应的类型的开关
     * @param type 通知类型
     */
    fun isEnableNotify(type: Int?, defaultValue: Boolean = false): Boolean {
        // The default applies only while nothing is stored under "key_notify_" plus the type;
        // hasNotify relies on the default of false.
        return MmkvStore.getBoolData("key_notify_" + type, defaultValue)
    }

    /**
     * 设置通知对应类型的开关
     * @param type 通知类型
     * @param flag true 启用
     */
    fun setEnableNotify(type: Int?, flag: Boolean) {
        MmkvStore.saveData("key_notify_" + type, flag)
    }

    /**
     * 闹铃对应的类型的开关
     * @param type 通知类型
     */
    fun isEnableAlarm(type: Int?): Boolean {
        // Alarm switches live under "key_alarm_" and default to false, separate from the notify
        // switch of the same type.
        return MmkvStore.getBoolData("key_alarm_" + type, false)
    }

    /**
     * 设置闹铃对应类型的开关
     * @param type 通知类型
     * @param flag true 启用
     */
    fun setEnableAlarm(type: Int?, flag: Boolean) {
        MmkvStore.saveData("key_alarm_" + type, flag)
    }

    /**
     * 是否有启用的通知或闹铃
     */
    @JvmStatic
    fun hasNotify(): Boolean {
        // Only types 0 to 6 are checked, so switches stored for the push types 7 and above never
        // make this return true. Notify switches are scanned before alarm switches, and the first
        // enabled one ends the search.
        for (type in 0..6) {
            if (isEnableNotify(type)) {
                return true
            }
        }

        for (type in 0..6) {
            if (isEnableAlarm(type)) {
                return true
            }
        }
        return false
    }

    /**
     * 通知对应的类型今天是否已经发送提醒
     * @param type 通知类型
     */
    fun getHasRemind(type: Int?): Boolean {
        // Reads the time stamp that setHasRemind saved and lets DateUtils.isSameDay decide; an
        // unset key reads as 0. The once-a-day show methods test this before they build their
        // notice.
        return DateUtils.isSameDay(MmkvStore.getLongData("key_festival_reminded_" + type, 0))
    }

    /**
     * 设置通知对应的类型今天是否已经发送提醒
     * @param type 通知类型
     * @param flag
     */
    fun setHasRemind(type: Int?, flag: Boolean = true) {
        // Stores the current time instead of a boolean, so the marker lapses on its own once
        // DateUtils.isSameDay no longer matches the stamp; passing false writes 0 to clear it.
        MmkvStore.saveData("key_festival_reminded_" + type, if (flag) System.currentTimeMillis() else 0L)
    }

    /**
     * 闹铃对应的类型今天是否已经发送提醒
     * @param type 通知类型
     */
    fun getHasAlarm(type: Int?): Boolean {
        // Same stamp scheme as getHasRemind, but under a separate "key_has_alarm_" key, so the
        // alarm and notification markers of one type don't affect each other.
        return DateUtils.isSameDay(MmkvStore.getLongData("key_has_alarm_" + type, 0))
    }

    /**
     * 设置闹铃对应的类型今天是否已经发送提醒
     * @param type 通知类型
     * @param flag
     */
    fun setHasAlarm(type: Int?, flag: Boolean = true) {
        MmkvStore.saveData("key_has_alarm_" + type, if (flag) System.currentTimeMillis() else 0L)
    }

    private fun getChannelId(context: Context): String {
        // Runs createChannel on every notification build, so the channel is registered before any
        // notify call that uses it.
        return createChannel(context, CHANNEL_ID)
    }

    /**
     * 创建通知通道(Android 8.0之后)
     * @param context
     */
    private fun createChannel(context: Context, CHANNEL_ID: String): String {
        // Channels exist only from Android 8.0 (API 26); on older versions no channel is
        // registered, and the system ignores the builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH allows heads-up display. The system keeps the importance, lights,
            // vibration and other behaviour settings of an existing channel, so edits to these
            // lines only reach devices where the channel has not been created yet.
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

            //如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
            channel.shouldVibrate()
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.setBypassDnd(true)
            channel.description = ""
            channel.enableVibration(true)

            //设置是否应在锁定屏幕上显示此频道的通知
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            //注册渠道，注意：需要先注册才能在合适的位置显示
            val nm: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Registering an id that already exists is allowed and does not reset the user's
            // choices for that channel.
            nm.createNotificationChannel(channel)
            return CHANNEL_ID
        } else {
            return ""
        }
    }

    /**
     * 使用应用图标的通知
     */
    fun getNotification(context: Context, title: String?, content: String?, intent: Intent?): Notification {
        // Delegates with the launcher icon as both the small and the large icon.
        return getNotification(context, title, content, intent, R.drawable.almanac_ic_launcher)
    }

    fun getNotification(context: Context, title: String?, content: String?, intent: Intent?, icon: Int): Notification {
        // The builder is created through getChannelId, which also registers the channel.
        // setChannelId then sets CHANNEL_ID explicitly, so builds on versions below 8.0, where
        // createChannel registers nothing, still carry the same id.
        val builder = NotificationCompat.Builder(context, getChannelId(context))
        val notificationChannelId = CHANNEL_ID
        builder.setChannelId(notificationChannelId)
        // One drawable resource serves as both large and small icon; BitmapFactory.decodeResource
        // returns null for resources it cannot decode as a bitmap, such as vector drawables.
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
        builder.setSmallIcon(icon)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)
        // Sound, PRIORITY_MAX and CATEGORY_CALL shape how the notice alerts below Android 8.0;
        // from 8.0 on, the channel's importance and sound settings apply instead.
        builder.setDefaults(Notification.DEFAULT_SOUND)
        builder.priority = Notification.PRIORITY_MAX
        builder.setCategory(Notification.CATEGORY_CALL)
        builder.setWhen(System.currentTimeMillis())

        // An activity started from a PendingIntent runs outside any existing task, so the target
        // intent needs FLAG_ACTIVITY_NEW_TASK.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // From Android 12 (API 31) a PendingIntent must state its mutability, hence
        // FLAG_IMMUTABLE. Older versions use FLAG_UPDATE_CURRENT, which replaces the extras of a
        // matching existing PendingIntent. The request code comes from RandomUtils.nextInt(1000),
        // so notices with equal intents usually get separate PendingIntents instead of overwriting
        // each other's extras.
        val contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, RandomUtils.nextInt(1000), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, RandomUtils.nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        //锁屏上设置显示
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        //设置允许悬挂式或提醒通知显示
        builder.setFullScreenIntent(contentIntent, true)
        //设置执行intent
        builder.setContentIntent(contentIntent)
        // Only builds the Notification; each show method checks hasNotificationPermission and
        // posts it under its own id. The content PendingIntent also serves as the full-screen
        // intent set above.
        return builder.build()
    }

    /**
     * 用于Service的通知栏
     * @param context
     */
    fun getServiceNotification(context: Context, title: String, content: String): Notification {
        // Channel setup is wrapped so that a failure there is only logged, and a notification is
        // still built and returned.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val nm: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // A separate "Remind" channel with lights and vibration off keeps the ongoing
                // service notice quiet while the CHANNEL_ID channel alerts. Like any channel, its
                // behaviour settings are fixed once it exists on a device.
                val channel = NotificationChannel("Remind", CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)

                //如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
                channel.enableLights(false)
                channel.vibrationPattern = longArrayOf(0)
                channel.canBypassDnd()
                channel.enableLights(false)
                channel.setBypassDnd(true)
                channel.description = ""
                channel.enableVibration(false)

                //注册渠道，注意：需要先注册才能在合适的位置显示
                nm.createNotificationChannel(channel)
            }
        } catch (nullE: Exception) {
            nullE.printStackTrace()
        }

        // The "Remind" id is passed to both the builder and setChannelId, matching the channel
        // created above.
        val builder = NotificationCompat.Builder(context, "Remind")
        val notificationChannelId = "Remind"
        builder.setChannelId(notificationChannelId)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.almanac_ic_launcher))
        builder.setSmallIcon(R.drawable.almanac_ic_launcher)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)

        // Ongoing and not auto-cancelled, so a tap leaves it in place. No sound, no default alerts
        // and a zero vibration pattern keep it silent below Android 8.0 as well.
        builder.setOngoing(true)
        builder.setAutoCancel(false)
        builder.setSound(null)
        builder.setDefaults(0)
        builder.setPriority(Notification.PRIORITY_DEFAULT)
        builder.setVibrate(longArrayOf(0.toLong()))
        builder.setWhen(System.currentTimeMillis())

        //只提醒一次
        builder.setOnlyAlertOnce(true)
        //设置执行intent
        val homeClass = ModuleProviders.getInstance().getHomeProvider().getHomeClass()
        // A tap opens the class that the home provider reports, in a new task because the start
        // comes from outside any activity.
        val intent = Intent(context, homeClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, RandomUtils.nextInt(1000), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, RandomUtils.nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(contentIntent)
        return builder.build()
    }

    /**
     * 获取节日通知列表
     */
    fun getFestivalNotifyList(): MutableList<Int> {
        // Returns the enabled festival types in stored order. A missing or blank value, JSON that
        // Gson cannot parse, or JSON that parses to null all yield the default five types CHUYI,
        // JIEQI, TRADITION, FO and DAO (5, 6, 2, 3, 4), so NATIVE and INTERNATION start off
        // disabled.
        var value: MutableList<Int>? = null
        val data: String? = MmkvStore.getStringData("key_festivals_notify")
        if (data.isNullOrBlank()) {
            value = mutableListOf(
                FESTIVAL_TYPE_CHUYI,
                FESTIVAL_TYPE_JIEQI,
                FESTIVAL_TYPE_TRADITION,
                FESTIVAL_TYPE_FO,
                FESTIVAL_TYPE_DAO
            )
        } else {
            try {
                // Parse exceptions are swallowed so that the null check below falls back to the
                // defaults. The stored order is kept, and showFestivalNotification treats that
                // order as priority.
                value = Gson().fromJson(data, FestivalNotifyTypeToken().type)
            } catch (ex: Exception) {
            }
            if (null == value) {
                value = mutableListOf(
                    FESTIVAL_TYPE_CHUYI,
                    FESTIVAL_TYPE_JIEQI,
                    FESTIVAL_TYPE_TRADITION,
                    FESTIVAL_TYPE_FO,
                    FESTIVAL_TYPE_DAO
                )
            }
        }
        // value is non-null on every path above, so this assertion cannot fail.
        return value!!
    }

    /**
     * 设置节日通知列表
     * @param types
     */
    fun setFestivalNotifyList(types: MutableList<Int>) {
        // Stored through beanToJson and read back by getFestivalNotifyList with Gson; a value that
        // does not parse as a list of Int makes the getter return the defaults.
        MmkvStore.saveData("key_festivals_notify", types.beanToJson())
    }

    /**
     *   获取通知对应类型的每周提醒列表
     *   @param type 通知类型
     */
    fun getWeekNotifyList(type: Int): MutableList<Int> {
        var value: MutableList<Int>? = null
        val data: String? = MmkvStore.getStringData("key_week_notify_" + type)
        if (data.isNullOrBlank()) {
            // With nothing stored, all seven entries 0 to 6 count as enabled; a parse failure or
            // null result falls back to the same list.
            value = mutableListOf(0, 1, 2, 3, 4, 5, 6)
        } else {
            try {
                value = Gson().fromJson(data, WeekNotifyTypeToken().type)
            } catch (ex: Exception) {
            }
            if (null == value) {
                value = mutableListOf(0, 1, 2, 3, 4, 5, 6)
            }
        }
        return value!!
    }

    /**
     *   设置通知对应类型的每周提醒列表
     *   @param type 通知类型
     *   @param weeks
     */
    fun setWeekNotifyList(type: Int?, weeks: MutableList<Int>) {
        MmkvStore.saveData("key_week_notify_" + type, weeks.beanToJson())
    }


    /**
     * 获取节日列表排序
     */
    fun getFestivalSortList(): MutableList<Int> {
        // Unlike getFestivalNotifyList, this default holds all seven festival types in the order
        // CHUYI, JIEQI, TRADITION, FO, DAO, NATIVE, INTERNATION (5, 6, 2, 3, 4, 1, 0). A blank
        // value, unparseable JSON or a null parse result gives that default.
        val data: String? = MmkvStore.getStringData("key_festivals_sort")
        return if (data.isNullOrBlank()) {
            mutableListOf(
                FESTIVAL_TYPE_CHUYI,
                FESTIVAL_TYPE_JIEQI,
                FESTIVAL_TYPE_TRADITION,
                FESTIVAL_TYPE_FO,
                FESTIVAL_TYPE_DAO,
                FESTIVAL_TYPE_NATIVE,
                FESTIVAL_TYPE_INTERNATION
            )
        } else {
            var value: MutableList<Int>? = null
            try {
                value = Gson().fromJson(data, FestivalSortTypeToken().type)
            } catch (ex: Exception) {
            }
            if (null == value) {
                mutableListOf(
                    FESTIVAL_TYPE_CHUYI,
                    FESTIVAL_TYPE_JIEQI,
                    FESTIVAL_TYPE_TRADITION,
                    FESTIVAL_TYPE_FO,
                    FESTIVAL_TYPE_DAO,
                    FESTIVAL_TYPE_NATIVE,
                    FESTIVAL_TYPE_INTERNATION
                )
            } else {
                value
            }
        }
    }

    /**
     * 设置节日列表排序
     * @param types 排序的内容
     */
    fun setFestivalSortList(types: MutableList<Int>) {
        // Saved under its own key, apart from the notify list, so the display order and the
        // enabled set change independently.
        MmkvStore.saveData("key_festivals_sort", types.beanToJson())
    }

    // 判断是否有通知权限
    fun hasNotificationPermission(context: Context): Boolean {
        val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val service: Boolean
        // Both branches ask whether the user allows this app's notifications at app level.
        // Channel-level settings are not consulted, so a turned-off channel still counts as
        // permitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service = manager.areNotificationsEnabled()
        } else {
            service = NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        return service
    }

    // 打开软件通知权限界面
    fun openNotifySetting(mContext: Context?) {
        // One intent object serves both attempts: first the app notification screen, then, if
        // startActivity throws, the app details screen with a package data URI. The extras from
        // the first attempt stay on it, an exception from the fallback start is not caught, and a
        // null context skips both starts.
        val intent = Intent()
        try {
            // From Android 8.0 the settings screen reads the package from
            // Settings.EXTRA_APP_PACKAGE; the older branch passes "app_package" and "app_uid"
            // extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext?.packageName)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", mContext?.packageName)
                intent.putExtra("app_uid", mContext?.applicationInfo?.uid)
            }
            mContext?.startActivity(intent)
        } catch (e: Exception) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", mContext?.packageName, null)
            mContext?.startActivity(intent)
        }
    }

    @JvmStatic
    fun isMainActivityRunning(context: Context): Boolean {
        // The context argument is unused; the answer comes only from HomeImageUtils.isHomeRunning.
        return HomeImageUtils.isHomeRunning()
    }

    /**
     * 今天是否有节日
     */
    fun isTodayHasFestival(context: Context): Boolean {
        // Asks AlmanacDataProvider for the full data of the current moment; a null or empty
        // festival list means no festival today.
        val festivalList: Collection<Feast>? = AlmanacDataProvider.getFullData(context, Calendar.getInstance(), true).festivalList
        return !festivalList.isNullOrEmpty()
    }

    /**
     * Same settings as getNotification with the launcher icon, but the tap target is fixed: the
     * splash class from the home provider, started in a new task.
     */
    fun getHuangLiNotification(context: Context, title: String?, content: String?): Notification {
        val builder = NotificationCompat.Builder(context, getChannelId(context))
        val notificationChannelId = CHANNEL_ID
        builder.setChannelId(notificationChannelId)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.almanac_ic_launcher))
        builder.setSmallIcon(R.drawable.almanac_ic_launcher)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)
        builder.setDefaults(Notification.DEFAULT_SOUND)
        builder.priority = Notification.PRIORITY_MAX
        builder.setCategory(Notification.CATEGORY_CALL)
        builder.setWhen(System.currentTimeMillis())
        val splashClass = ModuleProviders.getInstance().getHomeProvider().getSplashClass()
        val intent = Intent(context, splashClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, RandomUtils.nextInt(1000), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, RandomUtils.nextInt(1000), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        //锁屏上设置显示
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        //设置允许悬挂式或提醒通知显示
        builder.setFullScreenIntent(contentIntent, true)
        //设置执行intent
        builder.setContentIntent(contentIntent)
        return builder.build()
    }

    /**
     * 打开首页
     */
    @JvmStatic
    fun openMainPage(context: Context) {
        val intent = Intent()
        // Starts the home screen by a class name string, so renaming or moving that activity
        // breaks this at runtime rather than at compile time. No FLAG_ACTIVITY_NEW_TASK is added,
        // so the context must be one that can start an activity without it, such as an Activity.
        intent.setClassName(context.packageName, "com.velviria.almanac.main.HomeActivity")
        context.startActivity(intent)
    }

    @SuppressLint("MissingPermission")
    fun showHuangLiNotification(context: Context, data: AlmanacData) {
        // The body joins lunarDateStr and weekCNStr with a single space.
        val monthDay = data.lunarDateStr + " " + data.weekCNStr
        val notification = getHuangLiNotification(
            context,
            context.resources.getString(R.string.app_notify_huangli), monthDay
        )

        val manager = NotificationManagerCompat.from(context)
        // The notice is already built at this point, so without permission the work is done but
        // nothing is posted. Id 1001 is used only here, so each post replaces the previous one.
        if (!hasNotificationPermission(context)) return
        manager.notify(1001, notification)
    }

    /**
     * 通知节日
     */
    @SuppressLint("MissingPermission")
    fun showFestivalNotification(context: Context, data: AlmanacData) {
        // The enabled types are walked in their stored order and the first match ends both loops,
        // so the list order acts as priority.
        val sortList = getFestivalNotifyList()
        var suffix: String? = null
        val intent = Intent()
        // Every check sits inside the festival loop, so a day with an empty festivalList posts
        // nothing, even on a solar term or lunar day 1 or 15. Example: types [5, 6, 2, 3, 4],
        // lunar day 15, one festival of type 2 and no solar term. On the first type, 5, the
        // festival check fails but the lunar-day check matches, so the suffix is "今日十五" and the
        // ChuYi activity opens.
        outer@ for (type in sortList) {
            for (festival in data.festivalList) {
                // This check does not depend on the current type: when data.jieqi is not -1 and
                // JIEQI is anywhere in the list, it wins on the first inner pass whatever the list
                // order.
                if (data.jieqi != -1 && sortList.contains(FESTIVAL_TYPE_JIEQI)) {
                    suffix = data.jieQiName
                    intent.setClass(context, ModuleProviders.getInstance().getHomeProvider().getRemindJieQiActivity())
                    break@outer
                }
                // A festival whose festivalType equals the current type supplies its name, and
                // that type is passed on as the "TYPE" extra.
                if (type == festival.festivalType) {
                    suffix = festival.name
                    intent.setClass(context, ModuleProviders.getInstance().getHomeProvider().getRemindFestivalActivity())
                    intent.putExtra("TYPE", festival.festivalType)
                    break@outer
                }
                if (data.lunarDay == 1 || data.lunarDay == 15) {
                    if (type == FESTIVAL_TYPE_CHUYI) {
                        if (data.lunarDay == 1) {
                            suffix = "今日初一"
                        } else {
                            suffix = "今日十五"
                        }
                        intent.setClass(context, ModuleProviders.getInstance().getHomeProvider().getRemindChuYiActivity())
                        break@outer
                    }
                }
            }
        }
        // With no match, suffix stays null and nothing is posted.
        if (suffix.isNullOrBlank()) return
        // Each matched branch's activity receives data.solar under "Data". The body is the lunar
        // month and day text, a space, then the suffix, and id 1002 is used only by this notice.
        intent.putExtra("Data", data.solar)
        val content = data.lunarMonthStr + data.lunarDayStr + " " + suffix
        val notify = getNotification(
            context, context.resources.getString(R.string.app_notify_festival), content, intent
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        notifyManager.notify(1002, notify)
    }

    @SuppressLint("MissingPermission")
    fun showChiYiShiWuNotification(context: Context) {
        // LastOfferGodStore supplies the last offering record; when there is none, 0 is used as
        // its time.
        val bean = LastOfferGodStore.getLastOfferGod()
        val lastTime = bean?.updateTime ?: 0L
        val lunar = Lunar.getInstance()
        // Posts only when the last offering's stamp does not pass DateUtils.isSameDay and the
        // Lunar instance's day is 1 or 15; that day then picks between the chuyi and shiwu
        // strings.
        if (!DateUtils.isSameDay(lastTime) && (lunar.getLunarDay() == 1 || lunar.getLunarDay() == 15)) {
            val title = context.resources.getString(R.string.app_notify_qifu)
            val suffix = if (lunar.getLunarDay() == 1) {
                context.resources.getString(R.string.app_notify_qifu_chuyi)
            } else {
                context.resources.getString(R.string.app_notify_qifu_shiwu)
            }

            val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getQiFuMainActivity())
            intent.putExtra("FROM", 1)
            val notify = getNotification(
                context, title, suffix, intent, icon = R.drawable.alc_zeri_tab_js_select
            )
            val notifyManager = NotificationManagerCompat.from(context)
            if (!hasNotificationPermission(context)) return

            // Id 1004 is also used by showUnQiFuNotification, so one of these notices replaces the
            // other.
            notifyManager.notify(1004, notify)
        }
    }

    @SuppressLint("MissingPermission")
    fun showSpecialDayNotification(context: Context, calendar: Calendar) {
        val partData = AlmanacDataProvider.getPartData(context, calendar)
        // The array needs at least 21 entries, because indices up to 20 are read, while index 14
        // is not read by any check here. Each true check appends its entry followed by "|".
        val array = context.resources.getStringArray(R.array.alc_special_day)
        val sb = StringBuilder()
        if (HuangLiDayChecks.isChiKouDay(calendar)) {
            sb.append(array[0]).append("|")
        }
        if (HuangLiDayChecks.isKongWangDay(partData.lunar)) {
            sb.append(array[1]).append("|")
        }
        if (HuangLiDayChecks.isSiFangHaoDay(partData.lunar)) {
            sb.append(array[2]).append("|")
        }
        if (HuangLiDayChecks.isTianXiuFeiDay(partData.lunar)) {
            sb.append(array[3]).append("|")
        }
        if (HuangLiDayChecks.isSiBuXiangDay(partData.lunar)) {
            sb.append(array[4]).append("|")
        }
        if (HuangLiDayChecks.isShiEDaBaiDay(partData)) {
            sb.append(array[5]).append("|")
        }
        if (HuangLiDayChecks.isFuDuanDay(partData)) {
            sb.append(array[6]).append("|")
        }
        if (HuangLiDayChecks.isShangXiaWuDay(partData)) {
            sb.append(array[7]).append("|")
        }
        if (HuangLiDayChecks.isShangShuoDay(partData)) {
            sb.append(array[8]).append("|")
        }
        if (HuangLiDayChecks.isHuoXingDay(partData)) {
            sb.append(array[9]).append("|")
        }
        if (HuangLiDayChecks.isChangDuanXingDay(partData)) {
            sb.append(array[10]).append("|")
        }
        if (HuangLiDayChecks.isJiuTuGuiDay(partData)) {
            sb.append(array[11]).append("|")
        }
        if (HuangLiDayChecks.isMieMoDay(partData)) {
            sb.append(array[12]).append("|")
        }
        if (HuangLiDayChecks.isShuiHenDay(partData)) {
            sb.append(array[13]).append("|")
        }
        if (HuangLiDayChecks.isXianXianSiZangRi(partData)) {
            sb.append(array[15]).append("|")
        }
        if (HuangLiDayChecks.isYangGongJiRi(partData)) {
            sb.append(array[16]).append("|")
        }
        if (HuangLiDayChecks.isYueJiRi(partData)) {
            sb.append(array[17]).append("|")
        }
        if (HuangLiDayChecks.isTanBingJiRi(partData)) {
            sb.append(array[18]).append("|")
        }
        if (HuangLiDayChecks.isShenHaoGuiKuRi(partData)) {
            sb.append(array[19]).append("|")
        }
        if (HuangLiDayChecks.isTianSheRi(partData)) {
            sb.append(array[20]).append("|")
        }
        // With no special day nothing is posted; otherwise the trailing "|" is removed, so two
        // matches A and B give "A|B".
        if (sb.isEmpty()) return
        sb.deleteCharAt(sb.length - 1)
        val intent = Intent(context, ModuleProviders.getInstance().getAlmanacProvider().getSpecialDayClass())
        intent.putExtra("FROM", 1)
        val title = context.resources.getString(R.string.app_notify_special_day)

        val notify = getNotification(
            context, title, sb.toString(), intent
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        // Id 1003 is shared with showQiFuNotification.
        notifyManager.notify(1003, notify)
    }

    @SuppressLint("MissingPermission")
    fun showFangShengTipsNotification(context: Context, day: Int) {
        // Posts at most once per marker day: the NOTIFY_FANGSHENG marker is checked here and set
        // only after a successful post, so a call without permission leaves it unset and a later
        // call tries again.
        if (getHasRemind(NOTIFY_FANGSHENG)) //已经处理过一次
            return
        val title = context.resources.getString(R.string.app_notify_fangsheng)
        // day == 1 selects the first description; any other value, including 0 or a negative one,
        // selects the second.
        val suffix = if (day == 1) context.resources.getString(R.string.app_notify_fangsheng_desc1)
        else context.resources.getString(R.string.app_notify_fangsheng_desc2)

        val intent = Intent(context, ModuleProviders.getInstance().getTorraNixProvider().fangShengAct)
        val notify = getNotification(
            context, title, suffix, intent, icon = R.drawable.base_icon_fangsheng
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        // Id 1012 is also used by showFangShengNotification and showLampExpireNotification, so
        // these notices replace one another.
        notifyManager.notify(1012, notify)
        setHasRemind(NOTIFY_FANGSHENG)
    }

    /**
     * 财神提醒
     */
    @SuppressLint("MissingPermission")
    fun showCaiShenNotification(context: Context) {
        if (getHasRemind(NOTIFY_CAISHEN)) return //已经处理过一次
        val title = context.resources.getString(R.string.app_notify_caishen)
        val suffix = context.resources.getString(R.string.app_notify_caishen_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getTorraNixProvider().caiShenAct)
        intent.putExtra("FROM", 1)
        val resId = R.drawable.base_icon_yingcaishen
        val notify = getNotification(
            context, title, suffix, intent, resId
        )
        // The in-app broadcast goes out before the permission check, so listeners get it even when
        // no system notice is posted. Because the marker is set only after posting, that broadcast
        // repeats on each call while permission is missing.
        val mainNotification = MainNotification(resId, title, suffix, ModuleBean("yingcaishen", ""))

        sendMainNotification(context, mainNotification)

        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        // Id 1011 is used only by this notice.
        notifyManager.notify(1011, notify)
        setHasRemind(NOTIFY_CAISHEN)
    }


    /**
     * 每日运势通知
     */
    @SuppressLint("MissingPermission")
    fun showDayQuataTorNotify(context: Context) {
        val array = context.resources.getStringArray(R.array.quatator_notify_titles)
        // The title is picked at random from the string array; Random.nextInt(0, size) throws
        // IllegalArgumentException if the array is empty.
        val title = array[Random.nextInt(0, array.size)]
        val suffix = context.resources.getString(R.string.app_notify_quatator_click)
        // The daily and weekly fate notices all open the same activity; the "INDEX" extra, 0 here
        // and 1 in the weekly ones, is what tells them apart.
        val callIntent = ModuleProviders.getInstance().getFateProvide().todayFateAct
        val notify = getNotification(
            context, title, suffix, Intent(context, callIntent).apply { putExtra("FROM", 1) }.apply { putExtra("INDEX", 0) }, icon = R.drawable.base_icon_quatator
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        // Id 1005 is shared with showDayQuataTorNotification, so the newer daily fate notice
        // replaces the older one.
        notifyManager.notify(1005, notify)
    }

    /**
     * 每日运势
     */
    @SuppressLint("MissingPermission")
    fun showDayQuataTorNotification(context: Context, bean: QuataTorNotify) {
        // The title formats app_notify_day_quatator with bean.score and then bean.tag; bean.desc
        // becomes the body.
        val title = context.resources.getString(R.string.app_notify_day_quatator, bean.score, bean.tag)
        val suffix = bean.desc
        val callIntent = ModuleProviders.getInstance().getFateProvide().todayFateAct
        val notify = getNotification(
            context, title, suffix, Intent(context, callIntent).apply { putExtra("FROM", 1) }.apply { putExtra("INDEX", 0) }, icon = R.drawable.base_icon_quatator
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        notifyManager.notify(1005, notify)
    }

    /**
     * 每周运势通知
     */
    @SuppressLint("MissingPermission")
    fun showWeekQuataTorNotify(context: Context) {
        // Same random-title scheme as the daily notice, taken from the weekly titles array; id
        // 1006 is shared with showWeekQuataTorNotification.
        val array = context.resources.getStringArray(R.array.quatator_week_notify_titles)
        val title = array[Random.nextInt(0, array.size)]
        val suffix = context.resources.getString(R.string.app_notify_quatator_click)
        val callIntent = ModuleProviders.getInstance().getFateProvide().todayFateAct
        val resId = R.drawable.base_icon_quatator
        val notify = getNotification(
            context, title, suffix, Intent(context, callIntent).apply { putExtra("FROM", 1) }.apply { putExtra("INDEX", 1) }, icon = resId
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        notifyManager.notify(1006, notify)
        // Unlike the caishen and dalroza notices, this in-app broadcast is sent only when the
        // system notification was posted.
        val mainNotification = MainNotification(resId, title, suffix, ModuleBean("fate", ""))
        sendMainNotification(context, mainNotification)
    }

    /**
     * 每周运势
     */
    @SuppressLint("MissingPermission")
    fun showWeekQuataTorNotification(context: Context, bean: QuataTorNotify) {

        // Only bean.tag fills the weekly title; bean.desc becomes the body.
        val title = context.resources.getString(R.string.app_notify_week_quatator, bean.tag)
        val suffix = bean.desc
        val callIntent = ModuleProviders.getInstance().getFateProvide().todayFateAct
        val resId = R.drawable.base_icon_quatator
        val notify = getNotification(
            context, title, suffix, Intent(context, callIntent).apply { putExtra("FROM", 1) }.apply { putExtra("INDEX", 1) }, icon = resId
        )

        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        notifyManager.notify(1006, notify)

        // As in showWeekQuataTorNotify, the broadcast follows a successful post and names the
        // "fate" module.
        val mainNotification = MainNotification(resId, title, suffix, ModuleBean("fate", ""))
        sendMainNotification(context, mainNotification)
    }

    /**
     * 祈福开光
     */
    @SuppressLint("MissingPermission")
    fun showFuKaiGuangNotification(context: Context, fuName: String) {
        // The title formats app_notify_kaiguang with fuName, and the target screen gets
        // isComeFromDaDe = true and FROM = 1.
        val title = context.resources.getString(R.string.app_notify_kaiguang, fuName)
        val suffix = context.resources.getString(R.string.app_notify_kaiguang_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getMyDalroZaAct())
        intent.putExtra("isComeFromDaDe", true)
        intent.putExtra("FROM", 1)
        // The tap goes through NotificationClickReceiver with type "dalroza" instead of opening the
        // activity directly.
        val notify = buildClickNotification(
            context, title, suffix, intent, resId = R.drawable.base_icon_dalroza, "dalroza"
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        // All dalroza notices use id 1009, so a newer one replaces the older.
        notifyManager.notify(1009, notify)
    }

    /**
     * 祈福加持
     */
    @SuppressLint("MissingPermission")
    fun showFuJiaChiNotification(context: Context, fuName: String) {
        // Same target, extras, receiver route and id 1009 as showFuKaiGuangNotification; only the
        // strings differ.
        val title = context.resources.getString(R.string.app_notify_jiachi, fuName)
        val suffix = context.resources.getString(R.string.app_notify_jiachi_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getMyDalroZaAct())
        intent.putExtra("isComeFromDaDe", true)
        intent.putExtra("FROM", 1)
        val notify = buildClickNotification(
            context, title, suffix, intent, resId = R.drawable.base_icon_dalroza, "dalroza"
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        notifyManager.notify(1009, notify)
    }

    /**
     * 祈福将过期
     */
    @SuppressLint("MissingPermission")
    fun showFuExpireNotification(context: Context, fuName: String, day: Int) {
        // The title formats app_notify_gongqing with fuName, and the body formats
        // app_notify_fu_expire with day.
        val title = context.resources.getString(R.string.app_notify_gongqing, fuName)
        val suffix = context.resources.getString(R.string.app_notify_fu_expire, day)
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getMyDalroZaAct())
        intent.putExtra("isComeFromDaDe", true)
        intent.putExtra("FROM", 1)


        val notify = buildClickNotification(
            context, title, suffix, intent, resId = R.drawable.base_icon_dalroza, "dalroza"
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        notifyManager.notify(1009, notify)
    }

    /**
     * 祈福推送
     */
    @SuppressLint("MissingPermission")
    fun showQiFuNotification(context: Context) {
        // No notice when the last offering's stamp passes DateUtils.isSameDay; a missing record
        // gives 0.
        val bean = LastOfferGodStore.getLastOfferGod()
        val lastTime = bean?.updateTime ?: 0L

        if (DateUtils.isSameDay(lastTime)) return

        val suffix = context.resources.getString(R.string.main_today_un_gongfeng)
        // Opens the main QiFu screen without a FROM extra and posts under id 1003, which the
        // special-day notice also uses.
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getQiFuMainActivity())
        val notify = getNotification(
            context, context.resources.getString(R.string.app_notify_gongfeng), suffix, intent
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        notifyManager.notify(1003, notify)
    }

    /**
     * 未祈福通知
     */
    @SuppressLint("MissingPermission")
    fun showUnQiFuNotification(context: Context) {
        val bean = LastOfferGodStore.getLastOfferGod()
        val lastTime: Long = bean?.updateTime ?: 0

        if (DateUtils.isSameDay(lastTime)) return
        if (lastTime != 0L) {
            // 有祈福过记录，显示未祈福的通知
            val days = DateUtils.offsetDays(lastTime)
            // Nothing is posted for a missing record (time 0) or a stamp that passes
            // DateUtils.isSameDay. A notice goes out only when DateUtils.offsetDays is between 3
            // and 30 inclusive. From 3 to 7 days, app_notify_qifu_days is used with the count, so
            // 5 fills in 5; from 8 to 30, app_notify_qifu_many_days is used. A value of 2 or 31
            // posts nothing.
            if (days <= 30 && days >= 3) {
                val title = context.resources.getString(R.string.app_notify_qifu)

                val suffix = if (days in 3..7) context.resources.getString(R.string.app_notify_qifu_days, days)
                else context.resources.getString(R.string.app_notify_qifu_many_days)

                val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getQiFuMainActivity())
                intent.putExtra("FROM", 1)
                val notify = getNotification(
                    context, title, suffix, intent
                )
                val notifyManager = NotificationManagerCompat.from(context)
                if (!hasNotificationPermission(context)) return

                // Shares id 1004 with showChiYiShiWuNotification.
                notifyManager.notify(1004, notify)
            }
        }
    }

    /**
     * 请符通知
     */
    @SuppressLint("MissingPermission")
    fun showQingFuNotification(context: Context) {
        if (getHasRemind(NOTIFY_DALROZA)) //已经处理过一次
            return

        val title = context.resources.getString(R.string.app_notify_qingfu)
        val suffix = context.resources.getString(R.string.app_notify_qingfu_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getDalroZaAct())
        // The fu type and id come from DalroZaUtils for unique id 6, and the same 6 goes into the
        // ModuleBean broadcast below; the remaining extras are fixed at 0.
        val fu = DalroZaUtils.convertFuUniqueIdToFuTypeAndId(6)
        intent.putExtra("ext_data", fu.type)
        intent.putExtra("ext_data_1", fu.id)
        intent.putExtra("ext_data_2", 0)
        intent.putExtra("ext_flag", 0)

        val icon = R.drawable.base_icon_dalroza
        // Routed through NotificationClickReceiver with type "dalroza", like the other dalroza
        // notices.
        val notify = buildClickNotification(
            context, title, suffix, intent, icon, "dalroza"
        )
        val mainNotification = MainNotification(icon, title, suffix, ModuleBean("dalroza", "6"))
        // Broadcast before the permission check, so in-app listeners get it even when no system
        // notice is posted; NOTIFY_DALROZA is marked only after posting.
        sendMainNotification(context, mainNotification)
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        notifyManager.notify(1009, notify)
        setHasRemind(NOTIFY_DALROZA)
    }

    /**
     * 藏宝阁将过期
     */
    @SuppressLint("MissingPermission")
    fun showCbgExpireNotification(context: Context, name: String, day: Int) {
        val title = context.resources.getString(R.string.app_notify_gongqing, name)
        val suffix = context.resources.getString(R.string.app_notify_cbg_expire, day)
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getMyCbgAct())
        intent.putExtra("FROM", 1)
        // Routed through NotificationClickReceiver as "callerel"; id 1010 is shared with
        // showCbgNotification.
        val notify = buildClickNotification(
            context, title, suffix, intent, resId = R.drawable.base_icon_cbg, "callerel"
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        notifyManager.notify(1010, notify)
    }

    /**
     * 藏宝阁通知
     */
    @SuppressLint("MissingPermission")
    fun showCbgNotification(context: Context) {
        if (getHasRemind(NOTIFY_CBG)) //已经处理过一次
            return

        val title = context.resources.getString(R.string.app_notify_jubaopeng)
        val suffix = context.resources.getString(R.string.app_notify_jubaopeng_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getCbgAct())
        // The cbg screen receives ext_data_8 = 1, and "1" also goes into the ModuleBean broadcast
        // below.
        intent.putExtra("ext_data_8", 1)
        intent.putExtra("FROM", 1)
        val icon = R.drawable.base_icon_cbg
        val notify = buildClickNotification(
            context, title, suffix, intent, icon, "callerel"
        )

        val mainNotification = MainNotification(
            icon, title, suffix, ModuleBean("callerel", "1")
        )
        // As with the caishen notice, the broadcast comes before the permission check, and the
        // NOTIFY_CBG marker is set only after posting.
        sendMainNotification(context, mainNotification)
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        notifyManager.notify(1010, notify)
        setHasRemind(NOTIFY_CBG)
    }

    /**
     * 点灯将过期
     */
    @SuppressLint("MissingPermission")
    fun showLampExpireNotification(context: Context, lampName: String, day: Int) {
        val title = context.resources.getString(R.string.app_notify_gongqing, lampName)
        val suffix = context.resources.getString(R.string.app_notify_galmerio_add_oil, day)
        // Opens the GalmeRio screen directly on tabPosition 1 rather than through the receiver;
        // day fills app_notify_galmerio_add_oil.
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getGalmeRioMainAct())
        intent.putExtra("tabPosition", 1)
        intent.putExtra("FROM", 1)
        val notify = getNotification(
            context, title, suffix, intent, R.drawable.base_icon_galmerio
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        // Id 1012 is shared with the fangsheng notices.
        notifyManager.notify(1012, notify)
    }

    /**
     * 点灯通知
     */
    @SuppressLint("MissingPermission")
    fun showDianDengNotification(context: Context) {
        if (getHasRemind(NOTIFY_GALMERIO)) //已经处理过一次
            return

        val title = context.resources.getString(R.string.app_notify_diandeng)
        val suffix = context.resources.getString(R.string.app_notify_diandeng_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getQifuProvider().getGalmeRioMainAct())
        intent.putExtra("FROM", 1)
        // The string "30" goes to the screen as "data" and into the ModuleBean broadcast; id 1008
        // is used only by this notice.
        intent.putExtra("data", "30")
        val resId = R.drawable.base_icon_galmerio
        val notify = getNotification(
            context, title, suffix, intent, resId
        )
        val mainNotification = MainNotification(resId, title, suffix, ModuleBean("galmerio", "30"))
        sendMainNotification(context, mainNotification)
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        notifyManager.notify(1008, notify)
        // Marked only after posting, like the other once-a-day notices.
        setHasRemind(NOTIFY_GALMERIO)
    }

    /**
     * 放生通知
     */
    @SuppressLint("MissingPermission")
    fun showFangShengNotification(context: Context) {
        if (getHasRemind(NOTIFY_FANGSHENG)) //已经处理过一次
            return
        val title = context.resources.getString(R.string.app_notify_new_fangsheng)
        val suffix = context.resources.getString(R.string.app_notify_new_fangsheng_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getTorraNixProvider().fangShengAct)
        intent.putExtra("FROM", 1)

        val resId = R.drawable.base_icon_fangsheng
        val notify = getNotification(
            context, title, suffix, intent, resId
        )
        val mainNotification = MainNotification(resId, title, suffix, ModuleBean("fangsheng", ""))
        // Broadcast before the permission check; the NOTIFY_FANGSHENG marker is set only after
        // posting under id 1012.
        sendMainNotification(context, mainNotification)
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return

        notifyManager.notify(1012, notify)
        setHasRemind(NOTIFY_FANGSHENG)
    }

    /**
     * 灵签通知
     */
    @SuppressLint("MissingPermission")
    fun showGarraTixNotification(context: Context) {
        if (getHasRemind(NOTIFY_FANGSHENG)) //已经处理过一次
            return
        val title = context.resources.getString(R.string.app_notify_garratix)
        val suffix = context.resources.getString(R.string.app_notify_garratix_desc)
        val intent = Intent(context, ModuleProviders.getInstance().getFeatureProvider().getGarraTixMainClass())
        intent.putExtra("FROM", 1)

        val resId = R.drawable.base_icon_fangsheng
        val notify = getNotification(
            context, title, suffix, intent, icon = resId
        )
        val notifyManager = NotificationManagerCompat.from(context)
        if (!hasNotificationPermission(context)) return
        // Id 1013 is used only by this notice. Here the broadcast follows the post, so without
        // permission it is not sent.
        notifyManager.notify(1013, notify)
        setHasRemind(NOTIFY_FANGSHENG)
        val mainNotification = MainNotification(resId, title, suffix, ModuleBean("fangsheng", ""))
        sendMainNotification(context, mainNotification)
    }

    /**
     * 点击先经过 NotificationClickReceiver 再打开真正的页面
     */
    private fun buildClickNotification(context: Context, title: String?, content: String?, intent: Intent?, resId: Int, type: String?): Notification {
        // Same builder settings as getNotification, but the tap fires a broadcast to
        // NotificationClickReceiver that carries the real target intent, so the receiver gets the
        // tap together with the TYPE string.
        val builder = NotificationCompat.Builder(context, getChannelId(context))
        val notificationChannelId = CHANNEL_ID
        builder.setChannelId(notificationChannelId)
        builder.setLargeIcon(BitmapFactory.decodeResource(context.resources, resId))
        builder.setSmallIcon(resId)
        builder.setTicker(content)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)
        builder.setDefaults(Notification.DEFAULT_SOUND)
        builder.priority = Notification.PRIORITY_MAX
        builder.setCategory(Notification.CATEGORY_CALL)
        builder.setWhen(System.currentTimeMillis())


        // NEW_TASK is added to the real intent before it is packed as the "realIntent" extra, so
        // the flag travels inside it; this PendingIntent itself starts no activity.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val intentClick = Intent()
        intentClick.setClass(context, NotificationClickReceiver::class.java)
        intentClick.putExtra("realIntent", intent)
        intentClick.putExtra("TYPE", type)
        val contentIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // getBroadcast uses the same mutability flags and random request code scheme as the
            // getActivity calls in getNotification.
            contentIntent = PendingIntent.getBroadcast(context, RandomUtils.nextInt(1000), intentClick, PendingIntent.FLAG_IMMUTABLE)
        } else {
            contentIntent = PendingIntent.getBroadcast(context, RandomUtils.nextInt(1000), intentClick, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        //锁屏上设置显示
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)
        //设置允许悬挂式或提醒通知显示
        builder.setFullScreenIntent(contentIntent, true)
        //设置执行intent
        builder.setContentIntent(contentIntent)
        return builder.build()
    }

    private fun sendMainNotification(context: Context, notification: MainNotification) {
        // Implicit broadcast with a fixed action. Only receivers listening for
        // "com.velviria.almanac.notification" get the MainNotification in "Data".
        val intent = Intent("com.velviria.almanac.notification")
        intent.putExtra("Data", notification)
        context.sendBroadcast(intent)
    }
}
