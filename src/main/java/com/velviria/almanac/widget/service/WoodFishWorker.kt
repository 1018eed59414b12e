/*
 * Renders the 2x2 wooden-fish widget as a WorkManager job, following the same doWork pattern as
 * the other widget workers with a 12L periodic refresh. getWoodFishView shows a stored tap count
 * and the configured tips text, draws a square rounded background, stores the widget's JSON under
 * its widget id, and wires the icon to a broadcast and the count and tips to the config activity.
 * The icon is loaded asynchronously, and its callback pushes the same RemoteViews a second time
 * once the bitmap arrives.
 */
package com.velviria.almanac.widget.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import image.loader.ImageCallback
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.bean.WoodenFishConfig
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.AlcWidgetHolder2x2
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.activity.WoodFishConfigActivity
import app.helper.WidgetPrefs

/**
 * 电子木鱼工作器
 */
class WoodFishWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, WoodFishWorker::class.java, action)
        }
    }

    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val specWidgetId = inputData.getInt("WIDGET_ID", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)

        if (specWidgetId != -1) {
            AppWidgetManager.getInstance(applicationContext)
                .updateAppWidget(specWidgetId, getWoodFishView(applicationContext, specWidgetId, bean))
        } else {
            val widgets = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (widgetId in widgets) {
                AppWidgetManager.getInstance(applicationContext)
                    .updateAppWidget(widgetId, getWoodFishView(applicationContext, widgetId, bean))
            }
        }

        startPeriodicUpdateWork(id, bean?.type, 12L)

        return Result.success()
    }

    private fun getWoodFishView(context: Context?, widgetId: Int, widget: WidgetBean?): RemoteViews? {
        if (context == null) return null
        val woodFishConfig: WoodenFishConfig? = widget?.woodFishConfig

        val layout: Int = R.layout.alc_wdt_wood_fish_2x2
        val packageName = context.packageName
        val views = RemoteViews(packageName, layout)

        // The count is read from MmkvStore under "wood_fish_count", showing 0 when nothing is
        // stored.
        val count = MmkvStore.getIntData("wood_fish_count", 0)
        views.setTextViewText(R.id.tv_count, "${count}次") // 功德次数

        woodFishConfig?.let {
            views.setTextColor(R.id.tv_count, it.textColor) // 功德次数颜色
            views.setTextColor(R.id.tv_tips, it.textColor) // 陪伴内容颜色
        }

        // Tips are set even with no config, in which case a null text is passed.
        views.setTextViewText(R.id.tv_tips, woodFishConfig?.tips) // 陪伴内容

        var widgetsWidth: Int = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        // The fallback width is half of the window width minus 60dp, matching a 2x2 cell; the
        // background is drawn as a width × width square with 16dp corners.
        if (widgetsWidth <= 0) {
            widgetsWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }

        woodFishConfig?.let {
            if (it.bgColor != -2) {
                views.setImageViewBitmap(
                    R.id.iv_bg, RoundCornerBitmap(
                        widgetsWidth,
                        widgetsWidth
                    ).getBimap(it.bgColor, ScreenUtils2.dp2px(16f))
                )
            } else {
                // A -2 background colour clears the image so no background is drawn.
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        widget?.let {
            views.setTextViewText(R.id.tvName, it.name) // 组件名称
        }

        //点击跳转
        val name = ComponentName(context, AlcWidgetHolder2x2::class.java)
        // The explicit component sends the broadcast straight to AlcWidgetHolder2x2, and the
        // WIDGET_ID extra tells it which widget was tapped.
        val intent = Intent("oms.mmc.app.almanac.wood_fish_click")
        intent.component = name
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("WIDGET_ID", widgetId)

        val json = JsonUtils.toJson(widget)
        // The whole WidgetBean is stored as JSON under this widget id on every render.
        WidgetPrefs.saveWoodFishConfig(widgetId,json) // 保存组件参数
        // Using widgetId as the request code keeps each widget's PendingIntent distinct; Android
        // 12 and later require an explicit mutability flag, while older versions use
        // FLAG_UPDATE_CURRENT so the extras are replaced.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, widgetId, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, widgetId,  intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.iv_icon, pendingIntent) // 功德木鱼

        // 以下是设置配置弹窗的点击事件
        val configPendingIntent = WidgetUtil.getClickIntent(context, WoodFishConfigActivity::class.java, widgetId, widget?.type)
        // Tapping the count or the tips opens the config activity for this widget.
        views.setOnClickPendingIntent(R.id.tv_count, configPendingIntent) // 功德次数
        views.setOnClickPendingIntent(R.id.tv_tips, configPendingIntent) // 陪伴内容

        // 加载图标
        woodFishConfig?.let { config ->
            if (config.icon != null) {
                // If loading fails, the icon keeps the layout's default image.
                ImageLoadUtils.loadImageToBitmap(context, config.icon!!, false, object : ImageCallback {
                    override fun onFail() {
                    }

                    override fun onSuccess(bitmap: Bitmap?) {
                        // The same views object is updated and pushed again for this widget only.
                        views.setImageViewBitmap(R.id.iv_icon, bitmap)
                        val appWidgetManager: AppWidgetManager by lazy(LazyThreadSafetyMode.NONE) { AppWidgetManager.getInstance(context) }
                        appWidgetManager.updateAppWidget(widgetId, views)
                    }
                })
            }
        }

        // When an icon is configured, these views are returned before the icon has loaded, so the
        // first update shows them without it.
        return views
    }
}
