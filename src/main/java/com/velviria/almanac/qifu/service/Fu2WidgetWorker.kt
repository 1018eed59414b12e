/*
 * Draws a dalroza widget from the widget bean whose id arrives as work input. doWork reads that
 * bean's dalroza config. getFuDetailData then picks one paid LingFu and either draws it or shows
 * the default layout, for one widget or for every installed widget of the bean. Drawing fills the
 * shared default RemoteViews with the dalroza bitmap, a rounded background sized from the widget
 * width, and either an expired mark or light and star layers. The light and star layers are added
 * by image-load callbacks that update the widget again. Periodic work is requested only after the
 * update path has run.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import app.helper.WidgetPrefs
import com.velviria.almanac.base.bean.FuWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.activity.FuWidget2ConfigActivity
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap
import oms.mmc.app.utils.DalroZaUtils
import oms.mmc.fu.module.bean.LingFu

/**
 * Refreshes dalroza widgets from the config stored for a widget bean, then reschedules itself as
 * periodic work.
 */
class Fu2WidgetWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        /**
         * Delegates to the base class's one-time work for this worker class. doWork treats a
         * widget id of -1 as every installed widget of the bean.
         */
        fun start(context: Context?, id: Int, widgetId: Int) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, Fu2WidgetWorker::class.java)
        }
    }

    /**
     * 执行转圈动画
     */
    private fun doRotateAnimation(context: Context, mRemoteViews: RemoteViews, widgetId: Int, lightImage: String?) {
        //首先去除已经添加的View，防止光环重复添加
        mRemoteViews.removeAllViews(R.id.rl_light_effect)
        // LightRingCallback adds the light layer to this same RemoteViews object and updates the
        // widget itself once the bitmap arrives. If loading fails nothing is added, because its
        // onFail is empty.
        ImageLoadUtils.loadImageToBitmap(context, lightImage, false, LightRingCallback(context, mRemoteViews, widgetId))
    }

    /**
     * Unlike the light layer, the star container is cleared inside StarRingCallback just before
     * the new layer is added, and that callback sends a full widget update rather than a partial
     * one.
     */
    private fun doStarAnimation(context: Context, mRemoteViews: RemoteViews, widgetId: Int, starImage: String?) {
        ImageLoadUtils.loadImageToBitmap(context, starImage, false, StarRingCallback(mRemoteViews, context, widgetId))
    }


    /**
     * Builds the base layout shared by the empty state and the drawn state. A click on the dalroza
     * image opens FuWidget2ConfigActivity for this widget id and bean type.
     */
    private fun getDefaulteRmoteViews(context: Context, appWidgetId: Int, widgetBean: WidgetBean?): RemoteViews {
        val mRemoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_dalroza)
        val clickIntent = WidgetUtil.getClickIntent(context, FuWidget2ConfigActivity::class.java, appWidgetId, widgetBean?.type)
        mRemoteViews.setImageViewResource(R.id.iv_jiachi, R.drawable.widget_dalroza_bg_jiachi2)
        mRemoteViews.setOnClickPendingIntent(R.id.iv_fu, clickIntent)
        mRemoteViews.setViewVisibility(R.id.tvName, View.GONE)
        widgetBean?.let {
            mRemoteViews.setTextViewText(R.id.tvName, widgetBean.name)
        }
        return mRemoteViews
    }


    /**
     * When fuId is null or blank nothing is pushed at all: neither a drawn view nor the empty
     * view.
     */
    private fun getFuDetailData(fuId: String?, type: Int?, widgetId: Int, widgetBean: WidgetBean?) {
        if (!fuId.isNullOrBlank()) {
            //获取当前用户已支付的灵符列表
            val fuDetailList = DalroZaUtils.getAllPayedDalroza(applicationContext)
            //去除fuId重复的灵符
            val distinctFuDetailList = removeSimple(fuDetailList)

            if (distinctFuDetailList.isNotEmpty()) {
                // Prefers the entry matching both fuId and type, otherwise the first paid dalroza.
                // Since the list is de-duplicated by fuId alone, a same-fuId entry of a different
                // type may already be gone, so the fallback applies.
                var detailData = distinctFuDetailList.firstOrNull {
                    it.fuId == fuId && it.type == type
                } ?: distinctFuDetailList[0]

                // -1 means no single widget was given, so every installed widget for this bean id
                // is updated with the same dalroza.
                if (widgetId != -1) {//-1 时更新所有已安装的小部件
                    updateWidget(widgetId, widgetBean, detailData)
                    return
                }
                // A null bean makes the lookup use id -1.
                val widgets = WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1)
                widgets.forEach {
                    updateWidget(it, widgetBean, detailData)
                }

            } else if (widgetId != -1) {
                setEmptyView(widgetId, widgetBean)
            } else {
                WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1).forEach {
                    setEmptyView(it, widgetBean)
                }
            }
        }
    }

    /**
     * Keeps the first LingFu for each fuId and preserves input order. For fuIds [a, b, a, c], the
     * entries at positions 0, 1 and 3 are kept. An empty input gives an empty list.
     */
    private fun removeSimple(fuDetailList: List<LingFu>): MutableList<LingFu> {
        // 用于记录已经出现过的ID并保证每个ID只被添加一次
        val set: MutableSet<String> = HashSet()
        val filteredList: MutableList<LingFu> = ArrayList()

        for (o in fuDetailList) {
            if (!set.contains(o.fuId)) {
                set.add(o.fuId)
                filteredList.add(o)
            }
        }
        return filteredList
    }

    private fun setEmptyView(widgetId: Int, widgetBean: WidgetBean?) {
        //设置空view
        val defaultView = getDefaulteRmoteViews(applicationContext, widgetId, widgetBean)
        // A partial update merges the default layout's actions into what the widget already shows
        // instead of replacing it.
        AppWidgetManager.getInstance(applicationContext).partiallyUpdateAppWidget(widgetId, defaultView)
    }

    private fun updateLampRemoteViews(context: Context, widgetId: Int, detailData: LingFu, widgetBean: WidgetBean?) {
        val fuWidgetConfig: FuWidgetConfig? = widgetBean?.dalroZaConfig
        val remoteViews = getDefaulteRmoteViews(context, widgetId, widgetBean)

        //灵符转为bitmap
        val dalroZaBitmap = DalroZaUtils.getDalroZaBitmap(context, detailData)
        remoteViews.setImageViewBitmap(R.id.iv_fu, dalroZaBitmap)

        // A width of zero or less falls back to half of the window width minus 60dp. For example,
        // a 1080px window at 3x density gives (1080 - 180) / 2 = 450px wide and 450 * 1.36 = 612px
        // high.
        var widgetsWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        if (widgetsWidth <= 0) {
            widgetsWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        val mWidgetHeight = (widgetsWidth * 1.36f).toInt()
        fuWidgetConfig?.let {
            val bgColor = fuWidgetConfig.bgColor
            // Any value other than -2 is drawn as a rounded bitmap with 22dp corners at the
            // computed size. Without a config, the background image is left as the layout sets it.
            if (bgColor != -2) {
                val bitmap = RoundCornerBitmap(widgetsWidth, mWidgetHeight)
                    .getBimap(bgColor, ScreenUtils2.dp2px(22F))
                remoteViews.setImageViewBitmap(R.id.iv_bg, bitmap)
            } else {
                // 完全透明
                remoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        remoteViews.setInt(R.id.iv_fu, "setBackgroundColor", ResourceUtils.getColor(R.color.widget_fu_bg_color))

        // An expired dalroza only shows the invalid mark. The light and star layers are loaded
        // only for a valid one whose image strings are not blank.
        if (LingFu.isExpired(detailData)) {//过期
            //显示过期标记
            remoteViews.setViewVisibility(R.id.iv_invalidate, View.VISIBLE)
        } else {
            if (!fuWidgetConfig?.lightImage.isNullOrBlank()) doRotateAnimation(context, remoteViews, widgetId, fuWidgetConfig?.lightImage)

            if (!fuWidgetConfig?.starImage.isNullOrBlank()) doStarAnimation(context, remoteViews, widgetId, fuWidgetConfig?.starImage)

            remoteViews.setViewVisibility(R.id.iv_invalidate, View.GONE)
        }

        // Sent after the image loads are started. Because the callbacks add their layers to this
        // same RemoteViews object, any update they send also carries the base content.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
    }

    /**
     * A null LingFu falls back to the empty default view.
     */
    private fun updateWidget(widgetId: Int, widgetBean: WidgetBean?, detailData: LingFu?) {
        detailData?.let {
            updateLampRemoteViews(applicationContext, widgetId, detailData, widgetBean)
        } ?: setEmptyView(widgetId, widgetBean)
    }


    override suspend fun doWork(): Result {

        // Missing keys default to -1. A WIDGET_ID of -1 makes getFuDetailData update all installed
        // widgets of the bean.
        val id = inputData.getInt("ID", -1)
        val mAppWidgetId = inputData.getInt("WIDGET_ID", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)
        val config: FuWidgetConfig? = widgetBean?.dalroZaConfig

        // Without a bean or a dalroza config, nothing is drawn and no periodic work is requested,
        // yet the run still reports success.
        config?.let {
            getFuDetailData(config.id, config.type, mAppWidgetId, widgetBean)
            // Requested with the bean id, the bean type and 6L. This happens even when
            // getFuDetailData skipped a blank fuId.
            startPeriodicUpdateWork(id, widgetBean?.type, 6L)
        }

        return Result.success()
    }
}
