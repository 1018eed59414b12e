/*
 * Implements WidgetProvider for the widget module by handing callers the Class objects of
 * configuration activities and holder widget receivers, opening widget screens and dialogs, and
 * triggering widget refreshes. Refreshes take two paths: bulk methods send an explicit
 * ACTION_UPDATE_IN_TIMES broadcast to each receiver class named by string, while per-widget
 * methods pass an id and widgetId to the matching worker's start. getComponentName and
 * getDefaultRemoteViews share one size-code mapping to holder classes and layouts. The only shared
 * state is the last-refresh timestamp kept in MmkvStore.
 */
package com.velviria.almanac.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.fragment.app.FragmentManager

import app.widget.api.WidgetProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.widget.activity.Calendar2x2ConfigActivity
import com.velviria.almanac.widget.activity.Calendar4x4ConfigActivity
import com.velviria.almanac.widget.activity.HuangLi4x4ConfigActivity
import com.velviria.almanac.widget.activity.Lunar2x3ConfigActivity
import com.velviria.almanac.widget.activity.Lunar4x3ConfigActivity
import com.velviria.almanac.widget.activity.WeatherConfigActivity
import com.velviria.almanac.widget.activity.Week4x2ConfigActivity
import com.velviria.almanac.widget.activity.WidgetActivity
import com.velviria.almanac.widget.activity.WidgetListActivity
import com.velviria.almanac.widget.activity.YiJi2x2ConfigActivity
import com.velviria.almanac.widget.dialog.WidgetOperationDialog
import com.velviria.almanac.widget.dialog.WidgetShortcutDialog
import com.velviria.almanac.widget.service.Calendar2x2Worker
import com.velviria.almanac.widget.service.Calendar4x4Worker
import com.velviria.almanac.widget.service.HunagLi4x4Worker
import com.velviria.almanac.widget.service.Lunar2x3Worker
import com.velviria.almanac.widget.service.Lunar4x3Worker
import com.velviria.almanac.widget.service.WeatherWidgetWorker
import com.velviria.almanac.widget.service.Week4x2Worker
import com.velviria.almanac.widget.service.WoodFishWorker
import com.velviria.almanac.widget.service.YiJi2x2Worker

import almanac.calendar.DateUtils

/**
 * ARouter registers this class under this path, so other modules can obtain it by path without a
 * compile-time dependency on it.
 */
@Route(path = "/widget/module/main")
class WidgetModuleMainImpl : WidgetProvider {

    /**
     * Does nothing, so no other method here relies on init having been called first.
     */
    override fun init(context: Context?) {
    }

    override fun getCalendar2x2ConfigAct(): Class<*> = Calendar2x2ConfigActivity::class.java

    override fun getCalendar4x4ConfigAct(): Class<*> = Calendar4x4ConfigActivity::class.java

    override fun getHuangLi4x4ConfigAct(): Class<*> =
        HuangLi4x4ConfigActivity::class.java

    override fun getLunar2x3ConfigAct(): Class<*> =
        Lunar2x3ConfigActivity::class.java

    override fun getLunar4x3ConfigAct(): Class<*> =
        Lunar4x3ConfigActivity::class.java

    override fun getWeatherWidgetConfigAct(): Class<*> =
        WeatherConfigActivity::class.java

    override fun getWeek4x2ConfigAct(): Class<*> =
        Week4x2ConfigActivity::class.java

    /**
     * Holder classes are returned by class reference, so renaming one is caught at compile time,
     * unlike the string lists in the update methods.
     */
    override fun getWidgetComponent2x2(): Class<*> = AlcWidgetHolder2x2::class.java

    override fun getWidgetComponent2x3(): Class<*> = AlcWidgetHolder2x3::class.java

    override fun getWidgetComponent4x2(): Class<*> = AlcWidgetHolder4x2::class.java

    override fun getWidgetComponent4x3(): Class<*> = AlcWidgetHolder4x3::class.java

    override fun getWidgetComponent4x4(): Class<*> = AlcWidgetHolder4x4::class.java

    override fun getYiJi2x2ConfigAct(): Class<*> = YiJi2x2ConfigActivity::class.java

    /**
     * The tab value is passed through unchanged; what it selects is decided by
     * WidgetActivity.start.
     */
    override fun openWidgetMain(context: Context?, tab: Int){
        WidgetActivity.start(context, tab)
    }

    /**
     * The cancel listener is attached before the dialog is shown, so no click can arrive before it
     * is set.
     */
    override fun showOperationDialog(manager: FragmentManager, listener: View.OnClickListener?) {
        WidgetOperationDialog.newInstance()
            .apply { onClickCancelListener = listener }
            .showNow(manager)
    }

    /**
     * Same pattern as showOperationDialog, applied to the shortcut dialog.
     */
    override fun showShortcutDialog(manager: FragmentManager, listener: View.OnClickListener?) {
        WidgetShortcutDialog.newInstance()
            .apply { onClickCancelListener = listener }
            .showNow(manager)
    }

    /**
     * With isForce false, returns early when DateUtils.isSameDay accepts the stored timestamp; the
     * very first call reads the default 0L and proceeds. Any exception, from storage or
     * sendBroadcast, is swallowed and the call returns silently.
     */
    override fun updateAllWidget(context: Context?, isForce: Boolean) {
        try {
            // Refresh at most once a day unless forced
            val lastTime = MmkvStore.getLongData("wnl_key_update_widget", 0L)
            if (DateUtils.isSameDay(lastTime) && !isForce) {
                return
            }
            // The timestamp is written before any broadcast, so a null context or a later
            // exception still counts as today's refresh and blocks further unforced calls that
            // day.
            MmkvStore.saveData("wnl_key_update_widget", System.currentTimeMillis())
            // Receivers are named by fully qualified string, so a typo or renamed class is not
            // caught at compile time.
            val alcwidgetCls = arrayOf(
                "com.velviria.almanac.widget.AlcWidgetWeather4x2",
                "com.velviria.almanac.widget.AlcWidgetCalendar4x4",
                "com.velviria.almanac.widget.AlcWidgetCalendar4x2",
                "com.velviria.almanac.widget.AlcWidgetLunar2x3",
                "com.velviria.almanac.widget.AlcWidgetHolder2x2",
                "com.velviria.almanac.widget.AlcWidgetHolder2x3",
                "com.velviria.almanac.widget.AlcWidgetHolder4x2",
                "com.velviria.almanac.widget.AlcWidgetHolder4x4",
                "com.velviria.almanac.widget.AlcWidgetHuangLi4x4",
                "com.velviria.almanac.widget.AlcWidgetYiJi2x2",
                "com.velviria.almanac.widget.AlcWidgetLunar4x3"
            )
            context?.let {
                for (alcwidget in alcwidgetCls) {
                    // The explicit component sends each broadcast only to that one receiver class,
                    // which also lets it reach manifest-registered receivers on Android 8 and
                    // later, where implicit broadcasts to them are restricted.
                    val procIntent = Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES")
                    procIntent.component = ComponentName(it, alcwidget)
                    it.sendBroadcast(procIntent)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Per-widget updates hand id and widgetId straight to the matching worker's start; any
     * scheduling or checking happens there.
     */
    override fun updateCalendar2x2Widget(context: Context?, id: Int, widgetId: Int) {
        Calendar2x2Worker.start(context, id, widgetId)
    }

    override fun updateCalendar4x4Widget(context: Context?, id: Int, widgetId: Int) {
        Calendar4x4Worker.start(context, id, widgetId)
    }

    /**
     * Sends the same broadcast as updateAllWidget to seven receivers, which is that list minus the
     * four holder classes, with no daily check, no timestamp write and no exception handling.
     */
    override fun updateCalendarWidget(context: Context?) {
        val alcwidgetCls = arrayOf(
            "com.velviria.almanac.widget.AlcWidgetWeather4x2",
            "com.velviria.almanac.widget.AlcWidgetCalendar4x4",
            "com.velviria.almanac.widget.AlcWidgetCalendar4x2",
            "com.velviria.almanac.widget.AlcWidgetLunar2x3",
            "com.velviria.almanac.widget.AlcWidgetHuangLi4x4",
            "com.velviria.almanac.widget.AlcWidgetYiJi2x2",
            "com.velviria.almanac.widget.AlcWidgetLunar4x3"
        )
        context?.let {
            for (alcwidget in alcwidgetCls) {
                val procIntent = Intent("com.velviria.action.ACTION_UPDATE_IN_TIMES")
                procIntent.component = ComponentName(it, alcwidget)
                it.sendBroadcast(procIntent)
            }
        }
    }

    override fun updateHuangLi4x4Widget(context: Context?, id: Int, widgetId: Int) {
        HunagLi4x4Worker.start(context, id, widgetId)
    }

    override fun updateLunar2x3Widget(context: Context?, id: Int, widgetId: Int) {
        Lunar2x3Worker.start(context, id, widgetId)
    }

    override fun updateLunar4x3Widget(context: Context?, id: Int, widgetId: Int) {
        Lunar4x3Worker.start(context, id, widgetId)
    }

    /**
     * Uses the standard ACTION_APPWIDGET_UPDATE rather than ACTION_UPDATE_IN_TIMES and adds no
     * widget ID extra, so the effect depends on how AlcWidgetWeather4x2 handles such a broadcast.
     */
    override fun updateWeatherWidget(context: Context?) {
        val weatherIntent = Intent(context, AlcWidgetWeather4x2::class.java)
        weatherIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        context?.let {
            context.sendBroadcast(weatherIntent)
        }
    }

    /**
     * Size is a code, not a dimension: 2 gives the 4x2 holder, 3 the 2x3, 4 the 4x4, and any other
     * value, such as 0 or 1, falls back to 2x2. getDefaultRemoteViews uses the same mapping for
     * layouts, so the two must stay in step.
     */
    override fun getComponentName(context: Context, size: Int): ComponentName {
        return when (size) {
            2 -> {
                ComponentName(context, com.velviria.almanac.widget.AlcWidgetHolder4x2::class.java)
            }
            3 -> {
                ComponentName(context, com.velviria.almanac.widget.AlcWidgetHolder2x3::class.java)
            }
            4 -> ComponentName(context, com.velviria.almanac.widget.AlcWidgetHolder4x4::class.java)
            else -> {
                ComponentName(context, com.velviria.almanac.widget.AlcWidgetHolder2x2::class.java)
            }
        }
    }

    /**
     * Builds the holder layout for a size code and makes its container open WidgetListActivity.
     * For example, size 3 and widgetId 57 give alc_wdt_holder_2x3 with extras WIDGET_ID=57 and
     * TYPE=3.
     */
    override fun getDefaultRemoteViews(context: Context, size: Int, widgetId: Int): RemoteViews {
        val remoteView = when (size) {
            2 -> RemoteViews(context.packageName, R.layout.alc_wdt_holder_4x2)
            3 -> RemoteViews(context.packageName, R.layout.alc_wdt_holder_2x3)
            4 -> RemoteViews(context.packageName, R.layout.alc_wdt_holder_4x4)
            else -> RemoteViews(context.packageName, R.layout.alc_wdt_holder_2x2)
        }
        val intent = Intent(context, WidgetListActivity::class.java).apply {
            this.putExtra("WIDGET_ID", widgetId)
            this.putExtra("TYPE", size)
        }
        // widgetId is the request code, so each widget gets its own PendingIntent; otherwise
        // intents differing only in extras would match and share one. Android 12 and later require
        // a mutability flag, hence FLAG_IMMUTABLE there, while earlier versions use
        // FLAG_UPDATE_CURRENT so a reused PendingIntent takes the new extras.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteView.setOnClickPendingIntent(R.id.container, pendingIntent)
        return remoteView
    }

    override fun updateWeek4x2Widget(context: Context?, id: Int, widgetId: Int) {
        Week4x2Worker.start(context, id, widgetId)
    }

    /**
     * An id of -1 starts no worker; any other value goes to WoodFishWorker.start unchanged.
     */
    override fun updateWoodFishView(context: Context?, id: Int, widgetId: Int) {
        if (id == -1) {
            return
        }
        WoodFishWorker.start(context, id, widgetId)
    }

    override fun updateYiJi2x2Widget(context: Context?, id: Int, widgetId: Int) {
        YiJi2x2Worker.start(context, id, widgetId)
    }

    /**
     * This overload of updateWeatherWidget targets a single widget through WeatherWidgetWorker
     * instead of broadcasting to the weather receiver.
     */
    override fun updateWeatherWidget(context: Context?, id: Int, widgetId: Int) {
        WeatherWidgetWorker.start(context, id, widgetId)
    }
}
