/*
 * Renders the 2x2 calendar widget as RemoteViews and pushes it to AppWidgetManager. A WorkManager
 * worker reads a stored widget id and an optional host widget id, then builds the view for one
 * host widget or for each installed one. The view shows today's solar date, the lunar month with
 * its big or small size, and the lunar day. Colors, alpha and rounded background bitmaps come from
 * the stored calendar config. The view opens the splash class when tapped.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap

import app.helper.WidgetPrefs
import app.launch2.HomeServiceFacade
import colorconvert.ColorConverter

import java.util.Calendar

/**
 * description:2x2日历
 */
class Calendar2x2Worker(context: Context, parameters: WorkerParameters) :
    BaseWidgetWorker(context, parameters) {


    override suspend fun doWork(): Result {
        // A missing ID or WIDGET_ID reads as -1, and -1 is the value tested below.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)
        val widget = WidgetPrefs.getWidgetById(applicationContext, id)
        // A real host widget id updates just that one widget; otherwise each installed widget for
        // the stored config is redrawn with the same config.
        if (widgetId != -1) {
            AppWidgetManager.getInstance(applicationContext)
                .updateAppWidget(widgetId, getWidgetView(applicationContext, widgetId, widget))
        } else {
            WidgetPrefs.getInstallWidgets(widget?.id ?: -1).forEach {
                AppWidgetManager.getInstance(applicationContext)
                    .updateAppWidget(it, getWidgetView(applicationContext, it, widget))
            }
        }
        // The periodic update is scheduled again on every run, after the views have been pushed,
        // even when no widget config was found.
        startPeriodicUpdateWork(id, widget?.type, 1L)
        return Result.success()
    }

    private fun getWidgetView(context: Context?, widgetId: Int, widget: WidgetBean?): RemoteViews? {
        context ?: return null
        val calendarConfig = widget?.calendarConfig
        val remoteViews = RemoteViews(context.packageName, R.layout.alc_layout_calendar_2x2)
        val data = AlmanacDataProvider.getFullData(context, Calendar.getInstance())
        // solarMonth is offset by one for display, so a value of 0 shows as 1月.
        val calendarText = data.solarYear.toString() + "年" + (data.solarMonth + 1) + "月"
        remoteViews.setTextViewText(R.id.alc_wdt_date_text, calendarText)
        remoteViews.setTextViewText(R.id.alc_wdt_day_text, data.solarDay.toString() + "")
        // A lunar month longer than 29 days is labelled 大 and any other length 小, so 30 days gives
        // 大 and 29 gives 小.
        val tiandays = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth)
        val lunartext = ResourceUtils.getString(
            R.string.alc_widget_weth_lunar,
            Lunar.getLunarMonthString(data.lunarMonth),
            if (tiandays > 29) "大" else "小",
            data.lunarDayStr
        )
        remoteViews.setTextViewText(R.id.alc_wdt_lunar_text, lunartext)

        // 字体颜色，-2 表示使用默认颜色
        if (calendarConfig != null) {
            var color = calendarConfig.titleTextColor

            if (color == -2) {
                color = Color.WHITE
            }

            remoteViews.setTextColor(R.id.alc_wdt_date_text, color)
        }

        // Text color also falls back through -2, here to a dark gray, and one value is shared by
        // the day and lunar texts.
        if (calendarConfig != null) {
            var color = calendarConfig.textColor

            if (color == -2) {
                color = Color.parseColor("#35373F")
            }

            remoteViews.setTextColor(R.id.alc_wdt_day_text, color)
            remoteViews.setTextColor(R.id.alc_wdt_lunar_text, color)
        }

        // Non-positive sizes fall back to estimates: with a 1080px window and 60dp equal to 180px,
        // width is (1080 - 180) / 2 = 450px, and height is 120dp.
        var width = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        var height = WidgetSizeHelper(context).getWidgetHeight(widgetId)
        if (width <= 0) {
            width = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        if (height <= 0) {
            height = ScreenUtils2.dp2px(120f)
        }

        // With no config, neither background bitmap is set, so the layout keeps its own
        // backgrounds.
        if (calendarConfig != null) {
            var color = calendarConfig.titleColor

            if (color == -2) {
                color = Color.parseColor("#B0230F")
            }

            // The top band is 60dp tall and the bottom band gets the rest of the height, so
            // together they fill width by height. Alpha is a percentage scaled to 0–255, so 50
            // becomes 127.
            val bmp = RoundCornerBitmap(width, ScreenUtils2.dp2px(60f))
                .getTopRoundBitmap(
                    Color.parseColor(
                        ColorConverter.color2Hex(
                            color,
                            (calendarConfig.alpha * 255f / 100f).toInt(),
                            true
                        )
                    ),
                    ScreenUtils2.dp2px(22f)
                )
            remoteViews.setImageViewBitmap(R.id.ivTopBg, bmp)
        }

        if (calendarConfig != null) {
            var color = calendarConfig.bgColor

            if (color == -2) {
                color = Color.parseColor("#FFFFFF")
            }

            // Uses the same alpha and corner radius as the top band, but with its own default
            // color.
            val bmp =
                RoundCornerBitmap(width, height - ScreenUtils2.dp2px(60f))
                    .getBottomRoundBitmap(
                        Color.parseColor(
                            ColorConverter.color2Hex(
                                color,
                                (calendarConfig.alpha * 255f / 100f).toInt(),
                                true
                            )
                        ),
                        ScreenUtils2.dp2px(22f)
                    )
            remoteViews.setImageViewBitmap(R.id.ivBottomBg, bmp)
        }

        // The whole content area opens the splash class, and the click intent carries this widget
        // id and the config type.
        val clz = HomeServiceFacade.getSplashClass()
        val pendingIntent = WidgetUtil.getClickIntent(context, clz, widgetId, widget?.type)
        remoteViews.setOnClickPendingIntent(R.id.rlContent, pendingIntent)
        return remoteViews
    }


    companion object {
        /**
         * Queues a one-time run of this worker through the base class; the run reschedules itself
         * periodically once it has drawn.
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, Calendar2x2Worker::class.java, action)
        }
    }
}
