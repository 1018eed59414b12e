/*
 * Background work that refreshes home-screen widgets with poem lines and titles from
 * GarraTixManager. doWork looks up the stored widget setting by id, loads data for the configured
 * content type, then rebuilds the RemoteViews for one widget id or for every installed widget tied
 * to that setting. Each rebuild applies the background, colours, text and click intents and pushes
 * them through AppWidgetManager. The icon arrives later through an image callback that pushes the
 * same views again.
 */
package com.velviria.almanac.feature.garratix.work

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import app.helper.WidgetPrefs
import app.garratix.GarraTixManager
import app.provider.ModuleProviders

import image.loader.ImageCallback

import com.velviria.almanac.base.bean.GarraTixWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.garratix.ui.GarraTixConfigActivity
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.utils.ScreenUtils2 as ScreenUtils
import com.velviria.almanac.widget.RoundCornerBitmap

import java.util.Locale

import kotlinx.coroutines.delay

class GarraTixWidgetWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {
    override suspend fun doWork(): Result {
        // Both ids default to -1 when absent, and a WIDGET_ID of -1 selects the all-widgets
        // branch. A missing setting leaves bean and config null, and the rest still runs.
        val id = inputData.getInt("ID", -1)
        val wwidgetId = inputData.getInt("WIDGET_ID", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)
        val config: GarraTixWidgetConfig? = bean?.garraTixConfig

        // If loading fails, the error is only printed, and the widget is still built from whatever
        // GarraTixManager returns below.
        try {
            GarraTixManager.loadQianData(applicationContext, config?.contentType)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        delay(1000)

        if (wwidgetId != -1) {
            updateRemoteViews(applicationContext, wwidgetId, config, bean)
        } else {
            //更新所有与ID关联的所有小部件
            val widgetIds = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (widgetId in widgetIds) {
                updateRemoteViews(applicationContext, widgetId, config, bean)
            }
            // Only the all-widgets branch schedules the periodic run, keyed by the stored id.
            startPeriodicUpdateWork(id,"gj_mylq",3)
        }

        return Result.success()
    }

    private fun updateRemoteViews(context: Context, widgetId: Int, config: GarraTixWidgetConfig?, widget: WidgetBean?) {
        val views = getRemoteViews(context, widgetId, widget)

        widget?.also {
            views.setTextViewText(R.id.tvName, it.name)
        }

        // A width that is not positive falls back to the window width less 40dp. The height keeps
        // a fixed ratio: a width of 1000 px gives (1000 * 0.472).toInt() = 472 px.
        var width = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        if (width <= 0) {
            width = ScreenUtils.getWindowWidth() - ScreenUtils.dp2px(40F)
        }
        val height = (width * 0.472f).toInt()

        if (null != config) {
            // -2 clears the background bitmap
            if (config.bgColor != -2) {
                views.setImageViewBitmap(R.id.iv_bg, RoundCornerBitmap(width, height).getBimap(config.bgColor, 88))
            } else {
                views.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        // One colour from the setting goes to every text view and both dividers. Without a
        // setting, the layout's own colours stay.
        if (null != config) {
            val textColor = config.textColor
            views.setTextColor(R.id.tv_qian_0, textColor)
            views.setTextColor(R.id.tv_qian_1, textColor)
            views.setTextColor(R.id.tv_qian_2, textColor)
            views.setTextColor(R.id.tv_qian_3, textColor)
            views.setTextColor(R.id.tv_poe1, textColor)
            views.setTextColor(R.id.tv_poe2, textColor)
            views.setInt(R.id.divider1, "setBackgroundColor", textColor)
            views.setInt(R.id.divider2, "setBackgroundColor", textColor)
            views.setTextColor(R.id.tv_qian_index, textColor)
        }

        // The icon loads through a callback that sets iv_icon on this same RemoteViews object and
        // pushes it to the widget again.
        ImageLoadUtils.loadImageToBitmap(context, config?.icon, false, IconLoadCallback(views, context, widgetId))

        val systemLocal = applicationContext.resources.configuration.locale
        val language = systemLocal.language
        val country = systemLocal.country.lowercase(Locale.getDefault())

        // The result is 0 only for language zh with country cn in any letter case, so zh_TW and
        // en_US both give 1.
        val lang = if ("zh" == language && "cn" == country) 0 else 1

        // The content type "hdxlq" selects the Hdx set, and any other type, or a null setting,
        // selects the Mz set. Title index 0 fills tv_qian_index, and index 2 fills the poem lines.
        val isHengDianXueQian = "hdxlq" == config?.contentType
        val qianPoeArray = if (isHengDianXueQian) GarraTixManager.getHdxGarraTixPoemContent(applicationContext, lang) else GarraTixManager.getMzGarraTixPoemContent(applicationContext, lang)
        val qianIndex = if (isHengDianXueQian) GarraTixManager.getHdxGarraTixTitle(applicationContext, 0, lang) else GarraTixManager.getMzGarraTixTitle(applicationContext, 0, lang)
        val qianPoe = if (isHengDianXueQian) GarraTixManager.getHdxGarraTixTitle(applicationContext, 2, lang) else GarraTixManager.getMzGarraTixTitle(applicationContext, 2, lang)

        // Each array entry fills one line, up to four. A two-entry array sets only tv_qian_0 and
        // tv_qian_1 and leaves the others as the layout defines them.
        if (null != qianPoeArray) {
            if (qianPoeArray.size >= 4) {
                views.setTextViewText(R.id.tv_qian_3, qianPoeArray[3])
            }

            if (qianPoeArray.size >= 3) {
                views.setTextViewText(R.id.tv_qian_2, qianPoeArray[2])
            }

            if (qianPoeArray.size >= 2) {
                views.setTextViewText(R.id.tv_qian_1, qianPoeArray[1])
            }

            if (qianPoeArray.isNotEmpty()) {
                views.setTextViewText(R.id.tv_qian_0, qianPoeArray[0])
            }
        }

        qianPoe!!.also {
            // The first piece before the full-width comma goes to tv_poe1 and the second piece to
            // tv_poe2. Without a comma, the whole title goes to tv_poe1.
            if (it.contains("，")) {
                val split = it.split("，")
                views.setTextViewText(R.id.tv_poe1, split[0])
                views.setTextViewText(R.id.tv_poe2, split[1])
            } else {
                views.setTextViewText(R.id.tv_poe1, it)
            }
        }

        qianIndex?.let {
            views.setTextViewText(R.id.tv_qian_index, it)
        }

        // Tapping ll_jieqian sends this action to the 4x2 widget component along with the widget
        // id.
        val componentName = ComponentName(applicationContext, ModuleProviders.getInstance().widgetProvider.getWidgetComponent4x2())
        val pendingIntent: PendingIntent =
            WidgetUtil.getClickIntent(applicationContext, componentName, "oms.mmc.app.almanac.widget_jieqian_click", widgetId)
        views.setOnClickPendingIntent(R.id.ll_jieqian, pendingIntent)

        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(applicationContext)
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * Base views: tapping the container opens GarraTixConfigActivity for this widget id.
     */
    private fun getRemoteViews(context: Context, widgetId: Int, widget: WidgetBean?): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.garratix_widget_layout)

        val clickIntent: PendingIntent = WidgetUtil.getClickIntent(context,
            GarraTixConfigActivity::class.java, widgetId, widget?.type)

        views.setOnClickPendingIntent(R.id.llContainer, clickIntent)

        return views
    }

    /**
     * A null bitmap is ignored, and a failed load leaves the widget as it was last pushed.
     */
    class IconLoadCallback(
        private val views: RemoteViews,
        private val context: Context,
        private val widgetId: Int,
    ) : ImageCallback {

        override fun onSuccess(bitmap: Bitmap?) {
            if (null != bitmap) {
                views.setImageViewBitmap(R.id.iv_icon, bitmap)
                val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }

        override fun onFail() {

        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, id: Int, widgetId: Int) {
            BaseWidgetWorker.startOneTimeWork(
                context,
                id,
                widgetId,
                GarraTixWidgetWorker::class.java)
        }
    }
}
