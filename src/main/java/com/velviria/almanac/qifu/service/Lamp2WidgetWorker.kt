/*
 * Refreshes the second lamp home-screen widget in the background. doWork looks up the stored
 * widget by its ID input. When that widget has a lamp config, doWork requests the lamp details and
 * schedules a periodic repeat. The answer comes back through LampDetailCallback, which calls
 * updateWidget or setEmptyView on this worker. updateWidget then picks one of three looks: empty,
 * a grey expired lamp, or a live lamp whose images load asynchronously. All image callbacks share
 * one RemoteViews and each pushes it on its own, so one run may redraw the widget several times.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.almanac.base.bean.LampWidgetConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap
import galmerio.activity.Lamp2ConfigActivity
import galmerio.model.LampDetailData
import galmerio.util.LampApi
import app.helper.WidgetPrefs

class Lamp2WidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    companion object {
        fun start(context: Context?, id: Int, widgetId: Int) {
            startOneTimeWork(context, id, widgetId, Lamp2WidgetWorker::class.java)
        }
    }

    /**
     * 光圈旋转动画
     */
    private fun doRotateAnimation(
        context: Context,
        mRemoteViews: RemoteViews,
        widgetId: Int,
        image: String?
    ) {
        // Empties the ring container before loading, so a ring from an earlier run is not left
        // behind.
        mRemoteViews.removeAllViews(R.id.rl_light_effect)// 清空上次的缓存
        // 加载长明灯转圈动画
        ImageLoadUtils.loadImageToBitmap(
            context,
            image,
            false,
            LightRingCallback(
                context,
                mRemoteViews,
                widgetId
            )
        )
    }

    /**
     * 星星闪烁动画
     */
    private fun doStarAnimation(
        context: Context,
        mRemoteViews: RemoteViews,
        widgetId: Int,
        image: String?
    ) {
        // 图片加载, 设置
        ImageLoadUtils.loadImageToBitmap(
            context, image, false,
            StarImageCallback(mRemoteViews, context, widgetId)
        )
    }

    private fun getLampDetailData(lampId: String?, listId: String?, widgetId: Int, widget: WidgetBean?) {
        // Without a lamp id no request is made and the widget keeps its previous look for this
        // run, though doWork still schedules the periodic update.
        if (TextUtils.isEmpty(lampId)) {
            return
        }
        // The response arrives asynchronously. The callback calls updateWidget, or setEmptyView on
        // error, back on this worker.
        LampApi.requestLampDetail(lampId, listId, LampDetailCallback(widgetId, this, widget))
    }

    private fun getLampRemoteViews(
        context: Context,
        widgetId: Int,
        widget: WidgetBean?
    ): RemoteViews {
        // 直接加载 布局
        val mRemoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio)
        // 注册点击事件
        val intent = WidgetUtil.getClickIntent(context, Lamp2ConfigActivity::class.java, widgetId, widget?.type)
        // Only the lamp image is clickable; it opens Lamp2ConfigActivity for this widget id and
        // widget type.
        mRemoteViews.setOnClickPendingIntent(R.id.iv_lamp, intent)
        // 隐藏name
        mRemoteViews.setViewVisibility(R.id.tvName, View.GONE)
        widget?.let {
            // The name text is set, but tvName stays GONE, so it is not shown.
            mRemoteViews.setTextViewText(R.id.tvName, it.name)
        }
        return mRemoteViews
    }

    private fun isLampInvalidate(firstData: LampDetailData?): Boolean {
        // end_time holds seconds as a string. A null wish, a missing value or a non-number falls
        // back to 0, which counts as expired.
        val endTime = firstData?.wish?.end_time?.toLongOrNull() ?: 0L
        // Seconds become milliseconds before the comparison with now. For example, end_time "100"
        // gives 100000 ms, long past, so the result is true. An end time equal to now also counts
        // as expired.
        return endTime * 1000 - System.currentTimeMillis() <= 0
    }

    /**
     * Internal so LampDetailCallback can call it for empty data or a failed request. It shows the
     * base layout with both animation containers emptied.
     */
    internal fun setEmptyView(widgetId: Int, widget: WidgetBean?) {
        // 1.加载基础布局文件
        val context: Context = applicationContext
        val mRemoteViews = getLampRemoteViews(context, widgetId, widget)
        mRemoteViews.removeAllViews(R.id.rl_light_effect)// 清空上次的缓存
        mRemoteViews.removeAllViews(R.id.rl_star)// 清空上次的缓存
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, mRemoteViews)
    }

    private fun setInvalidateView(context: Context, widgetId: Int, widget: WidgetBean?) {
        val widgetLampConfig: LampWidgetConfig? = widget?.lampConfig
        // 3.直接加载 布局
        val mRemoteViews = getLampRemoteViews(applicationContext, widgetId, widget)
        // 灰色默认灯
        mRemoteViews.setImageViewResource(R.id.iv_lamp, R.drawable.qifu_lamp_hui_default)
        // 宽高
        var widgetsWidth: Int = WidgetSizeHelper(context).getWidgetsWidth(widgetId);
        // When the launcher reports no width, half the window minus 60dp is used; a 1080 px window
        // with 60dp = 180 px gives 450 px.
        if (widgetsWidth <= 0) {
            widgetsWidth =
                (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        // The expired view uses a portrait background 1.36 times the width, so 450 px wide gives
        // 612 px tall.
        val widgetsHeight = (1.36f * widgetsWidth).toInt()
        // 圆角和背景色
        widgetLampConfig?.run {
            // bgColor -2 clears the background bitmap; any other value draws a rectangle in that
            // color with 22dp rounded corners.
            if (bgColor != -2) {
                mRemoteViews.setImageViewBitmap(
                    R.id.iv_bg,
                    RoundCornerBitmap(widgetsWidth, widgetsHeight).getBimap(bgColor, ScreenUtils2.dp2px(22f))
                )
            } else {
                mRemoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        // Clearing both containers removes any ring or stars left from a live run.
        mRemoteViews.removeAllViews(R.id.rl_light_effect)// 清空上次的缓存
        mRemoteViews.removeAllViews(R.id.rl_star)// 清空上次的缓存
        // 小插件更新
        AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, mRemoteViews)
    }


    private fun updateLampRemoteViews(
        context: Context,
        widgetId: Int,
        firstData: LampDetailData?,
        widget: WidgetBean?
    ) {
        val widgetLampConfig: LampWidgetConfig? = widget?.lampConfig
        // 3.直接加载 布局
        val mRemoteViews = getLampRemoteViews(context, widgetId, widget)
        // 宽度根据桌面widgetId获取，取不到则按屏幕宽度计算
        var widgetsWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId);
        // Same width fallback as the expired view, but here the background is square, width by
        // width.
        if (widgetsWidth <= 0) {
            widgetsWidth =
                (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        // 控制 组件高度-等于宽度
        if (widgetLampConfig != null){
            with(widgetLampConfig){
                if (bgColor != -2) {
                    mRemoteViews.setImageViewBitmap(
                        R.id.iv_bg,
                        RoundCornerBitmap(widgetsWidth, widgetsWidth).getBimap(bgColor, ScreenUtils2.dp2px(22f))
                    )
                } else {
                    mRemoteViews.setImageViewBitmap(R.id.iv_bg, null)
                }
            }
        }
        //4.1 加载长明灯
        ImageLoadUtils.loadImageToBitmap(
            context, firstData?.image, false,
            LampImageCallback(mRemoteViews, context, widgetId)
        )
        // 5. 加载
        if (!isLampInvalidate(firstData)) {
            // 光圈旋转动画
            val lightImage = widgetLampConfig?.lightImage
            // Animations run only for an unexpired lamp and only for a non-blank image URL. The
            // lamp, ring and star loads finish independently, and each pushes the shared
            // RemoteViews with whatever changes have been made so far.
            if (!lightImage.isNullOrBlank() ) {
                doRotateAnimation(context, mRemoteViews, widgetId, widgetLampConfig?.lightImage)
            }
            // 星星闪烁动画
            val startImage = widgetLampConfig?.starImage
            if (!startImage.isNullOrBlank() ) {
                doStarAnimation(context, mRemoteViews, widgetId, widgetLampConfig?.starImage)
            }
        }
    }

    // 这个是异步回调 完成的
    internal fun updateWidget(
        widgetId: Int,
        widget: WidgetBean?,
        lampDetailData: List<LampDetailData>?
    ) {
        // A null or empty list gets the same empty view as a failed request.
        if (lampDetailData.isNullOrEmpty()) {
            setEmptyView(widgetId, widget)
        } else {
            // Only the first entry decides the widget's look; the rest are ignored.
            val firstData = lampDetailData[0]
            if (isLampInvalidate(firstData)) {
                setInvalidateView(applicationContext, widgetId, widget)
            } else {
                updateLampRemoteViews(applicationContext, widgetId, firstData, widget)
            }

        }
    }

    override suspend fun doWork(): Result {
        // Missing keys give -1. With widgetId -1 the callback updates every installed widget of
        // this config instead of one.
        val mID: Int = inputData.getInt("ID", -1)
        val widgetId: Int = inputData.getInt("WIDGET_ID", -1)

        mID.let {
            // If no widget is stored under this ID, nothing is requested or scheduled.
            WidgetPrefs.getWidgetById(applicationContext, it)
        }?.apply {
            val widget = this
            lampConfig?.apply {
                getLampDetailData(lampId, listId, widgetId, widget)
                // Scheduled on every run that has a lamp config, even when lampId is empty and no
                // request was sent.
                startPeriodicUpdateWork(mID, widget.type, 6)
            }
        }
        // Success is returned before the lamp request answers; the widget is redrawn later from
        // the callbacks.
        return Result.success()
    }
}
