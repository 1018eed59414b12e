/*
 * Carries in-app events over Android broadcasts on the application context: login, payment,
 * teacher follow state, mode pickers, setting toggles and compass changes. Most events pair a send
 * method with a register method. The send method packs values into fixed extra keys ("Data", "ID",
 * "TYPE", "ENABLE"). The register method passes the caller's callback to registerBroadcast,
 * wrapped in a private dispatch method that reads those same keys and drops the intent when a
 * required value is missing or unreadable. registerBroadcast ties each receiver's lifetime to a
 * LifecycleOwner, so callers never unregister by hand. Sender and dispatcher must agree on both
 * the action string and the extra keys, or delivery silently stops.
 */
package com.velviria.almanac.base.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.almanac.getAlmanacModeOfNull
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.bean.setting.FeiXingMode
import com.velviria.almanac.base.bean.setting.getFeiXingModeOfNull
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.calendar.getCalendarModeOfNull
import com.velviria.almanac.expansion.toJson
import com.velviria.almanac.utils.Utils

import java.util.ArrayList

/**
 * 全局广播管理器
 */
object BroadcastManager {

    /**
     * Action for the record-list broadcast; the list travels as a single JSON string under "Data".
     */
    const val RECORD_CHANGE_BROADCAST = "RECORD_CHANGE_BROADCAST"

    const val ACTION_FESTIVAL_SETTING = "com.velviria.almanac.action.CalendarSetting.Festival"
    const val ACTION_CALENDAR_WEEK_SETTING = "com.velviria.almanac.action.CalendarSetting.WEEK"

    // 登录类型 1、2、3 均回调 true
    private fun dispatchLogin(onReceive: ((Boolean) -> Unit), intent: Intent?) {
        // A missing extra reads as 0 and, like any type other than 1, 2 or 3, produces no
        // callback, so the listener is only ever invoked with true.
        intent?.getIntExtra("talvavan_login_type", 0)?.let {
            if (it == 1 || it == 3) {
                onReceive(true)
            } else if (it == 2) {
                onReceive(true)
            }
        }
    }

    fun registerLoginBroadcast(lifecycleOwner: LifecycleOwner, onReceive: ((Boolean) -> Unit)) {
        // Reacts to each login action broadcast while the owner is between onCreate and onDestroy.
        registerBroadcast(lifecycleOwner, arrayOf("mmc.talvavan.login.action")) {
            dispatchLogin(onReceive, it)
        }
    }

    private fun dispatchPayOrder(onReceive: ((PayOrderModel) -> Unit), intent: Intent?) {
        // Stays null, and the callback is skipped, when "Data" is absent, empty, or JSON that Gson
        // cannot parse.
        var payOrder: PayOrderModel? = null
        intent?.getStringExtra("Data")?.let {
            payOrder = if (it.isEmpty()) {
                null
            } else {
                try {
                    // The anonymous TypeToken subclass gives Gson the target type; any exception
                    // from malformed JSON is caught and becomes null.
                    Gson().fromJson<PayOrderModel>(it, object : TypeToken<PayOrderModel>() {}.type)
                } catch (e: Exception) {
                    null
                }
            }
        }
        payOrder?.let { onReceive(it) }
    }

    fun registerPayBroadcast(lifecycleOwner: LifecycleOwner, onPaySuccess: ((PayOrderModel) -> Unit)) {
        registerBroadcast(lifecycleOwner, arrayOf("PAY_SUCCESS_BROADCAST")) {
            dispatchPayOrder(onPaySuccess, it)
        }
    }

    fun sendPaySuccessBroadcast(payOrder: PayOrderModel) {
        Utils.getApp().applicationContext.sendBroadcast(Intent().apply {
            action = "PAY_SUCCESS_BROADCAST"
            // Serialized with toJson so that dispatchPayOrder can rebuild it with Gson from the
            // same "Data" key.
            putExtra("Data", payOrder.toJson())
        })
    }

    /**
     * 发送黄历记录变动广播
     */
    fun sendRecordListChangeBroadcast(list: ArrayList<RecordModel>) {
        Utils.getApp().applicationContext.sendBroadcast(Intent().apply {
            action = RECORD_CHANGE_BROADCAST
            putExtra("Data", list.toJson())
        })
    }

    private fun dispatchTeacherFollowed(onReceive: ((String, Boolean) -> Unit), intent: Intent?) {
        // Fires only when an "ID" string is present; a missing "Data" flag is read as false.
        intent?.getStringExtra("ID")?.let {
            onReceive(it, intent.getBooleanExtra("Data", false))
        }
    }

    /**
     * 老师的关注事件
     */
    fun registerTeacherFollowedBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: ((String, Boolean) -> Unit)
    ) {
        registerBroadcast(lifecycleOwner, arrayOf("TEACHER_FOLLOW_BROADCAST")) {
            dispatchTeacherFollowed(onReceive, it)
        }
    }

    fun sendFollowedBroadcast(userId: String?, followed: Boolean) {
        // A null or empty ID is never sent, which matches the dispatcher's need for a non-null ID.
        if (userId.isNullOrEmpty()) return
        Utils.getApp().sendBroadcast(Intent().apply {
            action = "TEACHER_FOLLOW_BROADCAST"
            putExtra("ID", userId)
            putExtra("Data", followed)
        })
    }

    private fun dispatchAlmanacMode(
        onReceive: ((AlmanacMode) -> Unit),
        intent: Intent?
    ) {
        intent?.getStringExtra("TYPE")?.let {
            // When getAlmanacModeOfNull returns null the broadcast is ignored, so the callback
            // only receives a real mode.
            val mode = getAlmanacModeOfNull(it)
            if (mode != null) {
                onReceive(mode)
            }
        }
    }

    fun registerAlmanacModeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: ((AlmanacMode) -> Unit)
    ) {
        registerBroadcast(
            lifecycleOwner,
            arrayOf("com.velviria.almanac.action.AlmanacModePicker")
        ) {
            dispatchAlmanacMode(onReceive, it)
        }
    }

    /**
     * 发送老黄历主状态切换广播
     */
    fun sendAlmanacModePickerBroadcast(mode: AlmanacMode) {
        Utils.getApp().sendBroadcast(Intent().apply {
            action = "com.velviria.almanac.action.AlmanacModePicker"
            // The mode travels as its cacheValue string, which dispatchAlmanacMode maps back to a
            // mode.
            putExtra("TYPE", mode.cacheValue)
        })
    }

    private fun dispatchCalendarMode(onReceive: ((CalendarMode) -> Unit), intent: Intent?) {
        intent?.getStringExtra("TYPE")?.let {
            // Same null-dropping conversion as the almanac mode, using the calendar lookup.
            val mode = getCalendarModeOfNull(it)
            if (mode != null) {
                onReceive(mode)
            }
        }
    }

    fun registerCalendarModeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: ((CalendarMode) -> Unit)
    ) {
        registerBroadcast(
            lifecycleOwner,
            arrayOf("com.velviria.almanac.action.CalendarModePicker")
        ) {
            dispatchCalendarMode(onReceive, it)
        }
    }

    fun sendCalendarModePickerBroadcast(mode: CalendarMode) {
        Utils.getApp().sendBroadcast(Intent().apply {
            action = "com.velviria.almanac.action.CalendarModePicker"
            // cacheValue must be a string that getCalendarModeOfNull recognizes, or receivers drop
            // the broadcast.
            putExtra("TYPE", mode.cacheValue)
        })
    }

    private fun dispatchFeiXingMode(onReceive: ((FeiXingMode) -> Unit), intent: Intent?) {
        intent?.getStringExtra("TYPE")?.let {
            // Same null-dropping conversion, using the FeiXing lookup.
            val mode = getFeiXingModeOfNull(it)
            if (mode != null) {
                onReceive(mode)
            }
        }
    }

    fun registerFeiXingModeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: ((FeiXingMode) -> Unit)
    ) {
        registerBroadcast(
            lifecycleOwner,
            arrayOf("com.velviria.almanac.action.FeiXingModePicker")
        ) {
            dispatchFeiXingMode(onReceive, it)
        }
    }

    fun sendFeiXingModePickerBroadcast(mode: FeiXingMode) {
        Utils.getApp().sendBroadcast(Intent().apply {
            action = "com.velviria.almanac.action.FeiXingModePicker"
            // Sent as cacheValue so dispatchFeiXingMode can map it back.
            putExtra("TYPE", mode.cacheValue)
        })
    }

    private fun dispatchFeiXingSetting(
        onReceive: ((String, Boolean) -> Unit),
        intent: Intent?
    ) {
        // Uses the same "ID"/"ENABLE" keys as the calendar setting broadcast, but on its own
        // action, so the two listeners never see each other's toggles; a missing ENABLE reads as
        // false.
        intent?.getStringExtra("ID")?.let {
            val show = intent.getBooleanExtra("ENABLE", false)
            onReceive(it, show)
        }
    }

    fun registerFeiXingSettingBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: ((String, Boolean) -> Unit)
    ) {
        registerBroadcast(
            lifecycleOwner,
            arrayOf("com.velviria.almanac.action.FeiXingSetting")
        ) {
            dispatchFeiXingSetting(onReceive, it)
        }
    }

    fun sendFeiXingSettingBroadcast(cacheKey: String, enable: Boolean) {
        Utils.getApp().sendBroadcast(Intent().apply {
            action = "com.velviria.almanac.action.FeiXingSetting"
            // cacheKey is delivered to listeners as the ID string.
            putExtra("ID", cacheKey)
            putExtra("ENABLE", enable)
        })
    }

    private fun dispatchCompass(onReceive: ((Compass) -> Unit), intent: Intent?) {
        // Reads the compass back as a Parcelable extra; an intent without one is dropped.
        val compass: Compass? = intent?.getParcelableExtra("Data")
        compass?.let {
            onReceive(it)
        }
    }

    fun registerCompassChangeBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: ((Compass) -> Unit)
    ) {
        registerBroadcast(
            lifecycleOwner,
            arrayOf("com.velviria.almanac.action.Compass.Change")
        ) {
            dispatchCompass(onReceive, it)
        }
    }

    /**
     * 发送罗盘切换广播
     */
    fun sendCompassChangeBroadcast(compass: Compass) {
        Utils.getApp().sendBroadcast(Intent().apply {
            action = "com.velviria.almanac.action.Compass.Change"
            // Put as a Parcelable extra under "Data", the key dispatchCompass reads.
            putExtra("Data", compass)
        })
    }

    private fun dispatchCalendarSetting(
        onReceive: ((String, Boolean) -> Unit),
        intent: Intent?
    ) {
        // A missing "ID" drops the intent, and a missing "ENABLE" is treated as disabled.
        intent?.getStringExtra("ID")?.let {
            val show = intent.getBooleanExtra("ENABLE", false)
            onReceive(it, show)
        }
    }

    fun registerCalendarSettingBroadcast(
        lifecycleOwner: LifecycleOwner,
        onReceive: ((String, Boolean) -> Unit)
    ) {
        registerBroadcast(
            lifecycleOwner,
            arrayOf("com.velviria.almanac.action.CalendarSetting")
        ) {
            dispatchCalendarSetting(onReceive, it)
        }
    }

    fun sendCalendarSettingBroadcast(cacheKey: String, enable: Boolean) {
        Utils.getApp().sendBroadcast(Intent().apply {
            action = "com.velviria.almanac.action.CalendarSetting"
            putExtra("ID", cacheKey)
            // Keys must stay in step with dispatchCalendarSetting.
            putExtra("ENABLE", enable)
        })
    }

    /**
     * Each call creates its own filter and receiver, so registering twice for one owner delivers
     * every matching broadcast twice.
     */
    fun registerBroadcast(
        lifecycleOwner: LifecycleOwner,
        action: Array<String>,
        onReceive: ((Intent) -> Unit)
    ) {
        // The filter matches any of the given actions; the callback gets the raw intent and reads
        // its own extras.
        val intentFilter = IntentFilter()
        action.forEach {
            intentFilter.addAction(it)
        }
        val observer = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onReceive(intent)
            }
        }
        // The application context is used for both registering and unregistering, and the same
        // receiver must be removed from the same context it was registered on.
        val ctx = Utils.getApp().applicationContext
        // 随生命周期注册与注销接收器
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // If the owner is already past CREATED when the observer is added, the lifecycle
                // library replays onCreate, so registration still happens; RECEIVER_NOT_EXPORTED
                // keeps other apps' broadcasts out.
                ContextCompat.registerReceiver(ctx, observer, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Pairs with the registration in onCreate; without it the application context
                // would keep the receiver and everything its callback captures alive after the
                // owner is gone.
                ctx.unregisterReceiver(observer)
            }
        })
    }

    fun sendActionBroadcast(action: String) {
        // Sends a bare action with no extras, for listeners that only need the signal and call
        // registerBroadcast directly.
        Utils.getApp().applicationContext.sendBroadcast(Intent().apply {
            this.action = action
        })
    }

}
