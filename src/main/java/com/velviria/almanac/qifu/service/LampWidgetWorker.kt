/*
 * Runs as background work that redraws one lamp home-screen widget from its stored configuration
 * and remote lamp detail. doWork looks up the stored widget and requests the lamp detail
 * asynchronously, and updateWidget turns the returned list into one of three states: empty,
 * expired (greyed lamp) or active. In the active state the lamp, light-ring and star images are
 * each loaded asynchronously. Each loader's callback changes the same RemoteViews and pushes it
 * with AppWidgetManager, so whichever callback finishes later also sends the earlier changes.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.text.TextUtils
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.ImageLoadUtils
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.RoundCornerBitmap
import galmerio.activity.LampConfigActivity
import galmerio.model.LampDetailData
import galmerio.util.LampApi
import app.helper.WidgetPrefs

class LampWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    companion object {
        fun start(context: Context?, id: Int, widgetId: Int) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, LampWidgetWorker::class.java)
        }
    }

    /**
     * Missing input keys default to -1. Without a stored lamp config, nothing is requested or
     * scheduled, and the work still reports success because the widget is redrawn later by the
     * detail callback, not inside this method.
     */
    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)
        val widget = WidgetPrefs.getWidgetById(applicationContext, id)

        val lampConfig = widget?.lampConfig
        if (lampConfig != null) {
            getLampDetailData(lampConfig.lampId, lampConfig.listId, widgetId, widget)
            startPeriodicUpdateWork(id, widget?.type, 6L)
        }

        return Result.success()
    }


    /**
     * Clears both effect containers and pushes the layout. The lamp and background images are left
     * as the layout defines them.
     */
    internal fun setEmptyView(widgetId: Int, widget: WidgetBean?) {
        val remoteViews =
            getLampRemoteViews(applicationContext, widgetId, widget)

        remoteViews.removeAllViews(R.id.rl_light_effect)
        remoteViews.removeAllViews(R.id.rl_star)

        AppWidgetManager.getInstance(applicationContext)
            .updateAppWidget(widgetId, remoteViews)
    }

    private fun doStarAnimation(
        context: Context,
        mRemoteViews: RemoteViews,
        widgetId: Int,
        image: String?
    ) {
        ImageLoadUtils.loadImageToBitmap(
            context,
            image,
            false,
            StarCallback(mRemoteViews, context, widgetId)
        )
    }

    /**
     * The light-effect container is cleared before loading, so a redraw does not leave an old ring
     * in place while the new bitmap loads.
     */
    private fun doRotateAnimation(
        context: Context,
        mRemoteViews: RemoteViews,
        widgetId: Int,
        image: String?
    ) {

        mRemoteViews.removeAllViews(R.id.rl_light_effect)
        ImageLoadUtils.loadImageToBitmap(
            context,
            image,
            false,
            LightRingCallback(context, mRemoteViews, widgetId)
        )
    }

    private fun getLampDetailData(lampId: String?, listId: String?, widgetId: Int, widget: WidgetBean?) {
        // An empty lamp id ends here without a request, so the widget keeps whatever it last
        // showed.
        if (TextUtils.isEmpty(lampId)) {
            return
        }
        LampApi.requestLampDetail(lampId, listId, LampDetailCallback(widgetId, this, widget))
    }

    /**
     * Expired state: the fixed grey lamp drawable, the configured background, and no light or star
     * effects.
     */
    private fun setInvalidateView(context: Context, widgetId: Int, widget: WidgetBean?) {
        val lampConfig = widget?.lampConfig
        val remoteViews =
            getLampRemoteViews(applicationContext, widgetId, widget)
        remoteViews.setImageViewResource(R.id.iv_lamp, R.drawable.qifu_lamp_hui_default)

        var widthCell = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        // A width of zero or less falls back to half of the window width minus 60dp. The height
        // keeps a 1.36 ratio, so a width of 300 px gives a 408 px background.
        if (widthCell <= 0) {
            widthCell = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        val height = widthCell * 1.36f
        lampConfig?.apply {
            // A bgColor of -2 clears the background image instead of drawing a rounded bitmap with
            // a 22dp corner radius.
            if (bgColor != -2) {
                val roundCornerBitmap =
                    RoundCornerBitmap(widthCell, height.toInt()).getBimap(
                        this.bgColor,
                        ScreenUtils2.dp2px(22f)
                    )
                remoteViews.setImageViewBitmap(R.id.iv_bg, roundCornerBitmap)
            } else {
                remoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        remoteViews.removeAllViews(R.id.rl_light_effect)
        remoteViews.removeAllViews(R.id.rl_star)
        AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, remoteViews)
    }

    /**
     * Builds a fresh RemoteViews on every call, so every push replaces the widget's whole view.
     * Tapping the lamp opens LampConfigActivity for this widget. The name is set only when the
     * widget is non-null.
     */
    private fun getLampRemoteViews(
        context: Context,
        widgetId: Int,
        widget: WidgetBean?
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio)
        val type = widget?.type
        val pendingIntent = WidgetUtil.getClickIntent(context, LampConfigActivity::class.java, widgetId, type)
        remoteViews.setOnClickPendingIntent(R.id.iv_lamp, pendingIntent)
        widget?.also {
            remoteViews.setTextViewText(R.id.tvName, it.name)
        }

        return remoteViews
    }

    private fun updateLampRemoteViews(
        context: Context,
        widgetId: Int,
        lampDetailData: LampDetailData?,
        widget: WidgetBean?
    ) {
        val lampConfig = widget?.lampConfig
        val remoteViews =
            getLampRemoteViews(context, widgetId, widget)
        //获取最新的需要加载的图片
        val currentImage: String? = lampDetailData?.image

        var widthCell = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        if (widthCell <= 0) {
            widthCell = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        val height = widthCell * 1.36f
        lampConfig?.apply {
            if (bgColor != -2) {
                val roundCornerBitmap =
                    RoundCornerBitmap(widthCell, height.toInt()).getBimap(
                        this.bgColor,
                        ScreenUtils2.dp2px(22f)
                    )
                remoteViews.setImageViewBitmap(R.id.iv_bg, roundCornerBitmap)
            } else {
                remoteViews.setImageViewBitmap(R.id.iv_bg, null)
            }
        }
        ImageLoadUtils.loadImageToBitmap(
            context,
            currentImage,
            false,
            LampImageCallback(remoteViews, context, widgetId)
        )

        // Effects are loaded only while the wish has not ended, and a config field is skipped when
        // it is blank. All loaders share this remoteViews, so the order in which they finish
        // decides which push carries which images.
        if (!isLampInvalidate(lampDetailData)) {
            if (!lampConfig?.lightImage.isNullOrBlank()) {
                doRotateAnimation(
                    context,
                    remoteViews,
                    widgetId,
                    lampConfig?.lightImage
                )
            }
            if (!lampConfig?.starImage.isNullOrBlank()) {
                doStarAnimation(context, remoteViews, widgetId, lampConfig?.starImage)
            }
        }
    }

    internal fun updateWidget(
        widgetId: Int,
        widget: WidgetBean?,
        lampDetailData: List<LampDetailData>?
    ) {
        // Only the first entry of the list is used. A null or empty list shows the empty state.
        if (lampDetailData != null && lampDetailData.isNotEmpty()) {
            val nowLampData =
                lampDetailData[0] // 燃灯图片为列表，目前取列表第一个
            if (isLampInvalidate(nowLampData)) {
                setInvalidateView(applicationContext, widgetId, widget)
            } else {
                updateLampRemoteViews(applicationContext, widgetId, nowLampData, widget)
            }
        } else {
            setEmptyView(widgetId, widget)
        }
    }

    /**
     * end_time is read as seconds and compared in milliseconds. For example, an end 100 seconds
     * ahead gives 100000, which is not expired. A missing or unparseable value becomes 0, so the
     * lamp counts as expired.
     */
    private fun isLampInvalidate(it: LampDetailData?): Boolean {
        val endTime = it?.wish?.end_time?.toLongOrNull() ?: 0L
        val endSec = endTime * 1000 - System.currentTimeMillis()
        return endSec <= 0
    }
}
