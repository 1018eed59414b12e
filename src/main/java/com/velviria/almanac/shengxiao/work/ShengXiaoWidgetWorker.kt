/*
 * Refreshes a zodiac fortune home-screen widget from a background WorkManager job. doWork loads
 * the stored widget record and its config, then fetches the day's data for the configured animal
 * index and the current lunar year. On success it draws either the one widget id it was given or
 * every installed widget tied to that record. updateLampRemoteViews builds views from
 * getRemoteViews, fills text, tints, a progress ring and four star bitmaps, then pushes them
 * through AppWidgetManager. Periodic work is scheduled again after the fetch whether or not it
 * succeeded.
 */
package com.velviria.almanac.shengxiao.work

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import app.ui.stars.ProgressRingDrawer
import app.ui.stars.StarRatingDrawer
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.api.ApiClient
import com.velviria.almanac.base.bean.ShengXiaoWidgetConfig
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.coroutine.other.onCheckError
import com.velviria.almanac.coroutine.other.onCheckSuccess
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.activity.ShengXiaoConfigActivity
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import app.helper.WidgetPrefs
import java.util.Calendar

class ShengXiaoWidgetWorker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    companion object {
        @JvmStatic
        fun start(context: Context?, id: Int, widgetId: Int) {
            // Hands this worker's class to the base class's one-time scheduling, so this worker's
            // doWork is what runs.
            startOneTimeWork(context, id, widgetId, ShengXiaoWidgetWorker::class.java)
        }
    }

    private fun getRemoteViews(context: Context, widgetId: Int, widget: WidgetBean?): RemoteViews {
        // A fresh RemoteViews is built for every update, and tapping the container opens
        // ShengXiaoConfigActivity for this widget id; a null widget passes a null type.
        val remoteViews = RemoteViews(context.packageName, R.layout.shengxiao_widget_quatator)

        val intent =
            WidgetUtil.getClickIntent(context, ShengXiaoConfigActivity::class.java, widgetId, widget?.type)
        remoteViews.setOnClickPendingIntent(R.id.rlContainer, intent)
        return remoteViews
    }

    private fun updateLampRemoteViews(
        context: Context,
        widgetId: Int,
        data: ShengXiaoQuataTor.Info?,
        config: ShengXiaoWidgetConfig?,
        widget: WidgetBean?
    ) {
        val remoteViews = getRemoteViews(context, widgetId, widget)

        widget?.let {
            remoteViews.setTextViewText(R.id.tvName, it.name)
        }

        // With a null config, the background tint and tip color stay as the layout defines them.
        config?.let {

            //背景
            remoteViews.setInt(
                R.id.ivBg, "setColorFilter",
                it.bgColor
            )

            //tag
            remoteViews.setTextColor(R.id.tvTips, it.textColor)
        }
        // The icon is looked up by name from animalIndex, and a null config falls back to index 0,
        // the same index doWork sends in the request, so the icon matches the fetched data.
        remoteViews.setImageViewResource(
            R.id.ivAnimal,
            ResourceUtils.getDrawableId(
                context,
                "shengxiao_icon_${config?.animalIndex ?: 0}"
            )
        )

        //生肖进度详情
        val progressBar = ProgressRingDrawer(ScreenUtils2.dp2px(50f), ScreenUtils2.dp2px(50f)).apply {
            // The ring is drawn into a 50dp square bitmap; a missing score draws 0 while
            // tvProgress is left blank rather than showing "0".
            progress = data?.generalScore ?: 0
        }
        remoteViews.setImageViewBitmap(R.id.progressBar, progressBar.mBitmap)
        remoteViews.setTextViewText(R.id.tvTips, data?.tag ?: "")
        remoteViews.setTextViewText(R.id.tvProgress, data?.generalScore?.toString() ?: "")

        remoteViews.setTextViewText(R.id.tvCaiShen, data?.caiShenPosition ?: "")
        remoteViews.setTextViewText(R.id.tvLuckyAnimal, data?.guiRenShenXiao ?: "")
        remoteViews.setTextViewText(R.id.tvLuckyColor, data?.luckyColor ?: "")
        remoteViews.setTextViewText(R.id.tvLuckyNum, data?.luckyNum ?: "")
        remoteViews.setTextViewText(R.id.tvLuckyFlower, data?.taoHuaPosition ?: "")

        //健康
        val sdHealth = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_health)
        )
        // Star values are halved before drawing, e.g. a healthStar of 7 gives a mark of 3.5, and a
        // missing value gives 0; the three ratings below use the same scaling.
        sdHealth.mark = (data?.healthStar?.toFloat() ?: 0f) * 0.5f
        remoteViews.setImageViewBitmap(
            R.id.starHealth,
            sdHealth.mBitmap
        )
        //事业
        val sdWork = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_work)
        )
        sdWork.mark = (data?.careerStar?.toFloat() ?: 0f) * 0.5f
        remoteViews.setImageViewBitmap(
            R.id.starWork,
            sdWork.mBitmap
        )
        //爱情
        val sdLove = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_love)
        )
        sdLove.mark = (data?.emotionStar?.toFloat() ?: 0f) * 0.5f
        remoteViews.setImageViewBitmap(
            R.id.starLove,
            sdLove.mBitmap
        )
        //财运
        val sdMoney = StarRatingDrawer(
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money_s),
            ResourceUtils.getDrawable(R.drawable.shengxiao_icon_money)
        )
        sdMoney.mark = (data?.wealthStar?.toFloat() ?: 0f) * 0.5f
        remoteViews.setImageViewBitmap(
            R.id.starMoney,
            sdMoney.mBitmap
        )
        // updateAppWidget replaces the whole view for this id, which is why every field is set on
        // each pass, with empty text standing in for null data.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
    }

    override suspend fun doWork(): Result {
        // -1 marks a missing input; a missing WIDGET_ID sends the update down the loop over
        // installed widgets.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)

        val widget = WidgetPrefs.getWidgetById(applicationContext, id)
        val config = widget?.shengXiaoWidgetConfig

        // The lunar year comes from the device's current date and time.
        val lunarYear = AlmanacDataProvider.getFullData(applicationContext, Calendar.getInstance()).lunarYear
        val arr = arrayOf(0, 1)

        val result = doIOResult {
            ApiClient.getShengXiaoData(
                config?.animalIndex ?: 0,
                lunarYear, arr
            )
        }
        // Views change only on success; the error handler is empty, so a failed fetch leaves the
        // widgets showing their last content.
        result.onCheckSuccess(dataConsumer {
            if (widgetId != -1) {
                updateLampRemoteViews(
                    applicationContext,
                    widgetId,
                    it.todayQuataTor?.info,
                    config,
                    widget
                )
            } else {
                // With no stored widget the lookup uses -1.
                val installWidgets = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
                for (i in installWidgets) {
                    updateLampRemoteViews(
                        applicationContext,
                        i,
                        it.todayQuataTor?.info,
                        config,
                        widget
                    )
                }
            }
        })?.onCheckError {

        }

        // 再次开启
        startPeriodicUpdateWork(id, widget?.type, 3)
        // Success is returned even after a failed fetch, so WorkManager does not retry this run,
        // and the next refresh depends on the periodic work scheduled above.
        return Result.success()
    }

}
