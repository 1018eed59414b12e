/*
 * Runs the 2x2 home-screen widget provider. Unconfigured widgets show a placeholder that opens
 * WidgetListActivity, and resizes either redraw that placeholder or hand off to a module provider
 * chosen by the stored widget type. For the tap-counter layout, a tap on the icon sends a
 * broadcast back to this same provider. onReceive then updates the daily and total counts kept in
 * MmkvStore, plays the configured sound and rebuilds the views. Those rebuilt views are pushed to
 * AppWidgetManager only from the image-load callbacks, once the configured icon bitmap has loaded
 * or failed.
 */
package com.velviria.almanac.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import app.helper.WidgetPrefs
import app.provider.ModuleProviders
import app.sound.SoundManager
import app.sound.SoundPlayer
import almanac.calendar.DateUtils
import image.loader.ImageCallback
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WoodenFishConfig
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.activity.WidgetListActivity
import com.velviria.almanac.widget.activity.WoodFishConfigActivity
import oms.mmc.util.FloatTipCallback

class AlcWidgetHolder2x2 : AlcBaseHolderWidget(), FloatTipCallback {
    override fun getComponentName(context: Context?): ComponentName {
        return ComponentName(context!!, AlcWidgetHolder2x2::class.java)
    }

    /**
     * Using widgetId as the request code keeps one PendingIntent per widget instance, so taps on
     * different placeholders carry their own WIDGET_ID. TYPE 1 goes to WidgetListActivity along
     * with it.
     */
    override fun getRemoteViews(context: Context?, widgetId: Int): RemoteViews? {
        val views = RemoteViews(context?.packageName, R.layout.alc_wdt_holder_2x2)
        val intent = Intent(context, WidgetListActivity::class.java)
        intent.putExtra("WIDGET_ID", widgetId)
        intent.putExtra("TYPE", 1)
        // From Android 12 (S) onward a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is used there. Older versions use FLAG_UPDATE_CURRENT so the extras of an
        // existing PendingIntent are replaced.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.container, pendingIntent)
        return views
    }

    /**
     * Runs when the widget is resized. It maps the system widget id to the stored record, then
     * picks a redraw path by a case-insensitive prefix match on its type, tried in the order
     * written. A missing record or an unmatched type falls through to the placeholder views.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?
    ) {
        val widgetDbId = WidgetPrefs.getWidgetDbId(appWidgetId)
        val widgetById = WidgetPrefs.getWidgetById(context, widgetDbId)
        if (widgetById?.type?.startsWith("gj_dzmy", true) == true) {
            //更新电子木鱼
            val provider = ModuleProviders.getInstance().widgetProvider
            provider.updateWoodFishView(context, widgetDbId, appWidgetId)
        } else if (widgetById?.type?.startsWith("qfky_qfmd_s", true) == true) {
            //更新祈福明灯
            ModuleProviders.getInstance().qifuProvider.updateLampWidget2(context, widgetDbId, appWidgetId)
        } else if (widgetById?.type?.startsWith("rl_mrrl_s", true) == true) {
            //更新,日历
            ModuleProviders.getInstance().widgetProvider.updateCalendar2x2Widget(context, widgetDbId, appWidgetId)
        } else if (widgetById?.type?.startsWith("qfky_ddfy_s", true) == true) {
            //更新祈福
            ModuleProviders.getInstance().qifuProvider.updateFuWidget2(context, widgetDbId, appWidgetId)
        } else if (widgetById?.type?.startsWith("rl_jryj", true) == true) {
            //更新今日宜忌
            ModuleProviders.getInstance().widgetProvider.updateYiJi2x2Widget(context, widgetDbId, appWidgetId)
        } else {
            appWidgetManager?.updateAppWidget(appWidgetId, getRemoteViews(context, appWidgetId))
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The action and id are read before super.onReceive so the click check below works on the
        // same intent; -1 stands in when WIDGET_ID is absent.
        val action = intent?.action
        val widgetId = intent?.getIntExtra("WIDGET_ID", -1) ?: -1
        super.onReceive(context, intent)
        if ("oms.mmc.app.almanac.wood_fish_click" == action) {
            val config: WidgetBean? = WidgetPrefs.getWoodFishConfig(widgetId)
            // The reset must run before the increment. Example: the last tap was yesterday and the
            // count is 7, so the reset sets it to 0 and this tap stores 1. The total is never
            // reset.
            resetDailyCount()
            val count = MmkvStore.getIntData("wood_fish_count", 0) + 1
            MmkvStore.saveData("wood_fish_count", count)
            //总功德
            MmkvStore.saveData("wood_fish_total", MmkvStore.getIntData("wood_fish_total", 0) + 1)
            refreshWoodFish(context, count, widgetId, config)
        }
    }

    /**
     * The views built here already show the stored count, which this caller has just incremented.
     * The second setTextViewText writes the same value.
     */
    private fun refreshWoodFish(context: Context?, count: Int, widgetId: Int, bean: WidgetBean?) {
        val config = bean?.woodFishConfig
        val views = buildWoodFishViews(context, widgetId, bean)
        views?.setTextViewText(R.id.tv_count, "${count}次")
        // The sound is looked up from config.sound, with 0 used when there is no config. Playback
        // is skipped when no path comes back.
        val soundPath = SoundManager.getSound(config?.sound ?: 0)
        if (!soundPath.isNullOrBlank()) {
            SoundPlayer.getInstance().start(soundPath)
        }
        // The image callback adds the animated icon and tips layouts and then pushes the views.
        // When config.icon is null, no load is started here.
        config?.icon?.let { url ->
            ImageLoadUtils.loadImageToBitmap(context, url, false, WoodFishImageCallback(views, context, widgetId, config, bean))
        }
    }

    private fun resetDailyCount() {
        // A stored time of 0 (no tap yet) counts as a different day, so the first tap writes the
        // time and clears the count.
        val lastTime = MmkvStore.getLongData("wood_fish_time", 0)
        if (!DateUtils.isSameDay(lastTime, System.currentTimeMillis())) {
            MmkvStore.saveData("wood_fish_time", System.currentTimeMillis())
            MmkvStore.saveData("wood_fish_count", 0)
        }
    }

    /**
     * Builds the full tap-counter layout for one widget, or returns null without a context. The
     * caller adds the click, sound and image steps on top of it.
     */
    private fun buildWoodFishViews(context: Context?, widgetId: Int, bean: WidgetBean?): RemoteViews? {
        if (null == context) return null
        val config: WoodenFishConfig? = bean?.woodFishConfig
        val views = RemoteViews(context.packageName, R.layout.alc_wdt_wood_fish_2x2)
        val count = MmkvStore.getIntData("wood_fish_count", 0)
        views.setTextViewText(R.id.tv_count, "${count}次")
        if (config != null) {
            views.setTextColor(R.id.tv_count, config.textColor)
            views.setTextColor(R.id.tv_tips, config.textColor)
        }
        views.setTextViewText(R.id.tv_tips, config?.tips)
        // The fallback gives a square of half the screen width minus 60dp. Example: a 1080px
        // screen at density 3 gives (1080 − 180) / 2 = 450px per side.
        val widthBitmap = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        val windowWidth = if (widthBitmap > 0) {
            widthBitmap
        } else {
            (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        if (config != null) {
            // When bgColor equals -2, the background image is cleared instead of drawn. Any other
            // value is drawn as a rounded bitmap with a 16dp corner radius.
            if (config.bgColor != -2) {
                val bitmap = RoundCornerBitmap(windowWidth, windowWidth).getBimap(config.bgColor, ScreenUtils2.dp2px(16f))
                views.setImageViewBitmap(R.id.iv_bg, bitmap) // 设置背景
            } else {
                views.setImageViewBitmap(R.id.iv_bg, null) // 设置背景
            }
        }
        bean?.run {
            views.setTextViewText(R.id.tvName, this.name)
        }
        val name = ComponentName(context, AlcWidgetHolder2x2::class.java)
        // An explicit component plus this action makes the icon tap come back to this provider's
        // onReceive. The widgetId request code keeps each instance's broadcast separate.
        val intent = Intent("oms.mmc.app.almanac.wood_fish_click")
        intent.component = name
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("WIDGET_ID", widgetId)

        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.iv_icon, pendingIntent)
        val clickIntent: PendingIntent =
            WidgetUtil.getClickIntent(context, WoodFishConfigActivity::class.java, widgetId, bean?.type)
        // The count and tips labels open WoodFishConfigActivity instead of counting a tap.
        views.setOnClickPendingIntent(R.id.tv_count, clickIntent)
        views.setOnClickPendingIntent(R.id.tv_tips, clickIntent)
        // This load can race with the one started in refreshWoodFish, and whichever callback
        // finishes last decides the pushed views.
        config?.icon?.let { url ->
            ImageLoadUtils.loadImageToBitmap(context, url, false, WoodFishIconCallback(views, context, widgetId))
        }
        return views
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // onEnabled fires when the first instance of this provider is added. The time is stored
        // under "wood_fish_widget".
        MmkvStore.saveData("wood_fish_widget", System.currentTimeMillis())
    }

    /**
     * On success, it replaces the children of rl_muyu and rl_tips with freshly inflated layouts.
     * The icon click broadcast and the tips click are bound again, because the new nested views
     * carry no earlier bindings.
     */
    class WoodFishImageCallback(
        private val views: RemoteViews?, private val context: Context?, private val widgetId: Int,
        private val config: WoodenFishConfig, private val bean: WidgetBean?,
    ) : ImageCallback {
        override fun onSuccess(bitmap: Bitmap?) {
            views?.removeAllViews(R.id.rl_muyu)
            val animViews = RemoteViews(context?.packageName, R.layout.alc_wdt_wood_fish_anim)
            animViews.setImageViewBitmap(R.id.iv_icon, bitmap)

            val name = ComponentName(context!!, AlcWidgetHolder2x2::class.java)
            val intent = Intent("oms.mmc.app.almanac.wood_fish_click")
            intent.component = name
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("WIDGET_ID", widgetId)

            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }
            animViews.setOnClickPendingIntent(R.id.iv_icon, pendingIntent)
            views?.addView(R.id.rl_muyu, animViews)

            views?.removeAllViews(R.id.rl_tips)
            val tipsViews = RemoteViews(context.packageName, R.layout.alc_wdt_wood_fish_tips)
            tipsViews.setTextViewText(R.id.tv_tips, config.tips)
            tipsViews.setTextColor(R.id.tv_tips, config.textColor)
            val clickIntent: PendingIntent =
                WidgetUtil.getClickIntent(context, WoodFishConfigActivity::class.java, widgetId, bean?.type)

            tipsViews.setOnClickPendingIntent(R.id.tv_tips, clickIntent)
            views?.addView(R.id.rl_tips, tipsViews)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }

        /**
         * On failure the views are still pushed, so the new count appears without the animated
         * icon.
         */
        override fun onFail() {
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }
    }

    class WoodFishIconCallback(private val views: RemoteViews, private val context: Context, private val widgetId: Int) :
        ImageCallback {
        override fun onSuccess(bitmap: Bitmap?) {
            views.setImageViewBitmap(R.id.iv_icon, bitmap)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }

        /**
         * On failure nothing is pushed here, so the visible widget depends on the other callback.
         */
        override fun onFail() {}
    }


    override fun getDisableEventName(): String {
        return ""
    }

    override fun getEnableEventName(): String {
        return ""
    }
}
