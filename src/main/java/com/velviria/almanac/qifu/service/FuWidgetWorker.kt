/*
 * Redraws a blessing-charm home-screen widget from a background work request. doWork loads the
 * stored widget record and its config. getFuDetailData then picks one paid LingFu, with duplicates
 * by fuId removed, and draws it on one widget ID or on every installed ID of that record, or draws
 * the empty view when none exist. updateLampRemoteViews builds the layout and sizes a rounded
 * background. For unexpired charms it starts image loads whose callbacks add effect views to the
 * same RemoteViews and push it to the widget again. Each run that finds a config also schedules
 * periodic work.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.almanac.base.bean.FuWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.activity.FuWidgetConfigActivity
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap

import oms.mmc.app.utils.DalroZaUtils

import app.helper.WidgetPrefs

import oms.mmc.fu.module.bean.LingFu

import image.loader.ImageCallback

/**
 * 祈福小部件更新服务
 */
class FuWidgetWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        fun start(context: Context?, id: Int, widgetId: Int) {
            startOneTimeWork(context, id, widgetId, FuWidgetWorker::class.java)
        }
    }

    override suspend fun doWork(): Result {
        // -1 is the fallback for both keys; a widgetId of -1 makes getFuDetailData redraw every
        // installed widget of the record instead of a single one.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)

        // With no stored record or no config, nothing is drawn and no periodic work is scheduled,
        // yet the run still returns success.
        WidgetPrefs.getWidgetById(applicationContext, id)?.let { widget ->
            val fuWidgetConfig = widget.dalroZaConfig

            fuWidgetConfig?.let {
                getFuDetailData(it.id, it.type, widgetId, widget)
                startPeriodicUpdateWork(id, widget.type, 6)
            }
        }

        return Result.success()
    }

    private fun getFuDetailData(fuId: String?, type: Int?, widgetId: Int, widget: WidgetBean?) {
        // A blank fuId leaves the widget as it is: neither the charm nor the empty view is drawn.
        if (fuId.isNullOrBlank()) return

        val payedDalroza = DalroZaUtils.getAllPayedDalroza(applicationContext)
        // Only the first charm seen for each fuId is kept, so a charm bought in two types is
        // reduced to whichever type came first.
        val distinctElements = payedDalroza.removeSimple()
        if (distinctElements.isNotEmpty()) {
            // This needs the same fuId and type, and a null type never matches. After
            // removeSimple, a charm whose first entry has another type is not found, and element 0
            // is shown instead.
            var detailData = distinctElements.find { f -> f.fuId == fuId && type != null && f.type == type }
            if (detailData == null) {
                detailData = distinctElements[0]
            }

            if (widgetId != -1) {
                updateWidget(widgetId, widget, detailData)
            } else {
                // A null record passes -1 to getInstallWidgets.
                val oldIds = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
                oldIds.forEach {
                    updateWidget(it, widget, detailData)
                }
            }
        } else {
            if (widgetId != -1) {
                setEmptyView(widgetId, widget)
            } else {
                WidgetPrefs.getInstallWidgets(widget?.id ?: -1).forEach {
                    setEmptyView(it, widget)
                }
            }
        }
    }

    /**
     * 更新灵符数据
     */
    private fun updateWidget(widgetId: Int, widget: WidgetBean?, detailData: LingFu?) {
        if (detailData != null) {
            updateLampRemoteViews(applicationContext, widgetId, detailData, widget)
        } else {
            setEmptyView(widgetId, widget)
        }
    }

    /**
     * 祈福状态正常数据
     */
    private fun updateLampRemoteViews(context: Context, widgetId: Int, detail: LingFu, widget: WidgetBean?) {
        val fuWidgetConfig: FuWidgetConfig? = widget?.dalroZaConfig
        // Each update starts from a fresh RemoteViews carrying the click intent and name, so no
        // earlier actions are reused.
        val mRemoteViews: RemoteViews = getDefaulteRmoteViews(context, widgetId, widget)
        val bitmap = DalroZaUtils.getDalroZaBitmap(context, detail)
        mRemoteViews.setImageViewBitmap(R.id.iv_fu, bitmap)
        var width = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        if (width <= 0) {
            // Used when the stored size is unknown. If the window is 1080px and dp2px(60f) gives
            // 180, the width is (1080 - 180) / 2 = 450.
            width = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        // Fixed aspect ratio: a width of 450 gives a height of (450 * 1.36).toInt() = 612.
        val height = (width * 1.36f).toInt()
        fuWidgetConfig?.let {
            val bgColor = it.bgColor
            // -2 表示使用图片背景，不绘制纯色圆角背景
            if (bgColor != -2) {
                // The solid-colour background is drawn at the widget's own pixel size with a 22dp
                // corner radius, and is redrawn on every run.
                val roundCornerBitmap = RoundCornerBitmap(width, height).getBimap(bgColor, ScreenUtils2.dp2px(22f))
                mRemoteViews.setImageViewBitmap(R.id.iv_bg, roundCornerBitmap)
            } else {
                mRemoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }

        mRemoteViews.setInt(R.id.iv_fu, "setBackgroundColor", ResourceUtils.getColor(R.color.widget_fu_bg_color))
        // An expired charm shows the invalid overlay and starts neither the light nor the star
        // effect.
        if (LingFu.isExpired(detail)) { //已过期
            mRemoteViews.setViewVisibility(R.id.iv_invalidate, View.VISIBLE)
        } else {
            if (!fuWidgetConfig?.lightImage.isNullOrBlank()) {
                doRotateAnimation(context, mRemoteViews, widgetId, fuWidgetConfig?.lightImage)
            }
            if (!fuWidgetConfig?.starImage.isNullOrBlank()) {
                doStarAnimation(context, mRemoteViews, widgetId, fuWidgetConfig?.starImage)
            }

            mRemoteViews.setViewVisibility(R.id.iv_invalidate, View.GONE)
        }
        // A full update replaces everything the widget showed before with these views.
        val manager = AppWidgetManager.getInstance(context)
        manager.updateAppWidget(widgetId, mRemoteViews)
    }

    private fun getDefaulteRmoteViews(context: Context, widgetId: Int, widget: WidgetBean?): RemoteViews {
        val mRemoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_dalroza)
        val clickIntent = WidgetUtil.getClickIntent(context, FuWidgetConfigActivity::class.java, widgetId, widget?.type)
        mRemoteViews.setOnClickPendingIntent(R.id.iv_fu, clickIntent)
        widget?.let {
            mRemoteViews.setTextViewText(R.id.tvName, it.name)
        }
        return mRemoteViews
    }

    private fun doRotateAnimation(context: Context, mRemoteViews: RemoteViews, widgetId: Int, image: String?) {
        // The container is cleared before the load starts so that repeated runs don't stack
        // several light rings.
        mRemoteViews.removeAllViews(R.id.rl_light_effect)
        ImageLoadUtils.loadImageToBitmap(
            context, image, false, object : ImageCallback {
                override fun onFail() {
                }

                // Whenever the load finishes, the ring is added to the shared mRemoteViews and
                // pushed as a partial update. The widget keeps its other views.
                override fun onSuccess(bitmap: Bitmap?) {
                    val remoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
                    remoteViews.setImageViewBitmap(R.id.iv_light_ring, bitmap)
                    mRemoteViews.addView(R.id.rl_light_effect, remoteViews)
                    AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(widgetId, mRemoteViews)
                }
            })
    }

    private fun doStarAnimation(context: Context, mRemoteViews: RemoteViews, widgetId: Int, image: String?) {
        ImageLoadUtils.loadImageToBitmap(context, image, false, object : ImageCallback {
            override fun onFail() {
            }

            override fun onSuccess(bitmap: Bitmap?) {
                // The star container is cleared only after a successful load, then the view is
                // pushed with a full update.
                mRemoteViews.removeAllViews(R.id.rl_star)
                mRemoteViews.setViewVisibility(R.id.iv_star1, View.VISIBLE)
                val remoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star)
                remoteViews.setImageViewBitmap(R.id.iv_light_star, bitmap)
                mRemoteViews.addView(R.id.rl_star, remoteViews)
                val manager = AppWidgetManager.getInstance(context)
                manager.updateAppWidget(widgetId, mRemoteViews)
            }
        })
    }

    private fun setEmptyView(widgetId: Int, widget: WidgetBean?) {
        val mRemoteViews = getDefaulteRmoteViews(applicationContext, widgetId, widget)
        val manager = AppWidgetManager.getInstance(applicationContext)
        // A partial update applies only the click intent and name, so an image set by an earlier
        // run stays on screen.
        manager.partiallyUpdateAppWidget(widgetId, mRemoteViews)
    }

    /**
     * Order is kept and the first item per fuId wins: [A(id1), B(id1), C(id2)] becomes [A, C].
     */
    private fun List<LingFu>.removeSimple(): List<LingFu> {
        val result = ArrayList<LingFu>()
        val hashSet = HashSet<String>()
        forEach {
            if (!hashSet.contains(it.fuId)) {
                hashSet.add(it.fuId)
                result.add(it)
            }
        }
        return result
    }
}
