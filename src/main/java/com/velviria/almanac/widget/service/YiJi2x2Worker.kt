/*
 * Renders a 2x2 almanac widget for today and pushes it to AppWidgetManager from a WorkManager job.
 * It shows the solar date, weekday, lunar date and the yidata and jidata text. start enqueues
 * one-time work, and doWork reads the ids back and looks up the saved WidgetBean. doWork then
 * builds a RemoteViews through getWidgetView, either for one widget or for each installed
 * instance. Text colours and the two rounded background bitmaps come from the bean's
 * calendarConfig, where -0x2 in a colour field selects a built-in default. After drawing, doWork
 * schedules the periodic refresh.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import app.launch2.HomeServiceFacade
import app.helper.WidgetPrefs
import colorconvert.ColorConverter

import java.util.Calendar

class YiJi2x2Worker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, YiJi2x2Worker::class.java, action)
        }
    }

    override suspend fun doWork(): Result {
        // doWork expects the input keys ID and WIDGET_ID; a missing key reads as -1.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)
        val widgetBean = WidgetPrefs.getWidgetById(applicationContext, id)
        // A real widgetId refreshes just that widget. With -1, every installed widget registered
        // under the bean's id is refreshed, and a missing bean makes the lookup use id -1.
        if (widgetId != -1) {
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, getWidgetView(applicationContext, widgetId, widgetBean))
        } else {
            WidgetPrefs.getInstallWidgets(widgetBean?.id ?: -1).forEach {
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(it, getWidgetView(applicationContext, it, widgetBean))
            }
        }
        // This runs after either branch and whether or not a bean was found, passing a null type
        // when none was.
        startPeriodicUpdateWork(id, widgetBean?.type, 3L)
        return Result.success()
    }

    /**
     * Builds the views from almanac data for the current moment; it returns null only when context
     * is null.
     */
    private fun getWidgetView(context: Context?, widgetId: Int, widget: WidgetBean?): RemoteViews? {
        context ?: return null

        val calendarConfig = widget?.calendarConfig
        val calendar = Calendar.getInstance()
        val allDays: AlmanacData = AlmanacDataProvider.getFullData(context, calendar)

        val className: Class<*> = HomeServiceFacade.getSplashClass()
        val views = RemoteViews(context.packageName, R.layout.alc_layout_yiji_2x2)

        //设置日期
        val dateStr = allDays.solarDay.toString() + "/" + (allDays.solarMonth + 1) + "月"
        // With solarDay 5 and the zero-based solarMonth 0 the text is "5/1月". The span covers only
        // the leading day digits: one character for 5, two for 25.
        val ssb = SpannableString(dateStr)
        val solarMonthDayLength = allDays.solarDay.toString().length
        //日期数字放大
        ssb.setSpan(
            AbsoluteSizeSpan(24, true),
            0,
            solarMonthDayLength,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        //日期文字
        views.setTextViewText(R.id.alc_widget_date, ssb)

        //星期
        val weekStr = ResourceUtils.getStringArray(R.array.almanac_week_cn)[calendar[Calendar.DAY_OF_WEEK] - 1]
        // DAY_OF_WEEK runs from 1 for Sunday to 7, so the index above is 0 to 6 and the array is
        // read Sunday-first.
        views.setTextViewText(R.id.alc_widget_week, weekStr)

        // days is the length of the current lunar month: 30 puts 大 in the label below and 29 puts
        // 小.
        val days = LunarConverter.getLunarMonthDays(allDays.lunarYear, allDays.lunarMonth)

        // 农历
        views.setTextViewText(
            R.id.alc_widget_lunar_date, ResourceUtils.getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(allDays.lunarMonth),
                if (days > 29) "大" else "小",
                allDays.lunarDayStr
            )
        )

        //Yi
        views.setTextViewText(R.id.alc_widget_yi_text, AlmanacStringUtils.optString(allDays.yidata.toString()))
        //Ji
        views.setTextViewText(R.id.alc_widget_ji_text, AlmanacStringUtils.optString(allDays.jidata.toString()))

        // Without a calendarConfig none of the colour or background calls run, and the layout's
        // own styling stays.
        if (calendarConfig != null) {
            var titleColor = calendarConfig.titleTextColor
            if (titleColor == -0x2) {
                //----默认文字颜色
                titleColor = Color.WHITE
            }
            views.setTextColor(R.id.alc_widget_date, titleColor)
            views.setTextColor(R.id.alc_widget_week, titleColor)
        }
        if (calendarConfig != null) {
            var textColor = calendarConfig.textColor
            // In the default case the lunar date gets one fixed colour and the yi and ji text
            // another, while a custom textColor is shared by all three.
            if (textColor == -0x2) {
                views.setTextColor(R.id.alc_widget_lunar_date, Color.parseColor("#B0230F"))
                textColor = Color.parseColor("#1B1E27")
            } else {
                views.setTextColor(R.id.alc_widget_lunar_date, textColor)
            }
            views.setTextColor(R.id.alc_widget_yi_text, textColor)
            views.setTextColor(R.id.alc_widget_ji_text, textColor)
        }

        var widgetWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        var widgetHeight = WidgetSizeHelper(context).getWidgetHeight(widgetId)
        // A width or height of zero or less falls back to half of the window width minus 60dp, and
        // to a 120dp height.
        if (widgetWidth <= 0) {
            widgetWidth = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        if (widgetHeight <= 0) {
            widgetHeight = ScreenUtils2.dp2px(120f)
        }

        // 设置顶部内容颜色
        if (calendarConfig != null) {
            var tColor = calendarConfig.titleColor
            if (tColor == -0x2) {
                tColor = Color.parseColor("#B0230F")
            }
            // The header band is 60dp tall with its top corners rounded at 22dp. alpha is scaled
            // as a percentage onto 0–255, so 50 becomes 127.
            val topBitmap = RoundCornerBitmap(widgetWidth, ScreenUtils2.dp2px(60f))
                .getTopRoundBitmap(Color.parseColor(ColorConverter.color2Hex(tColor, (calendarConfig.alpha * 255f / 100f).toInt(), true)), ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivTopBg, topBitmap)
        }

        // 设置底部内容颜色
        if (calendarConfig != null) {
            var tColor = calendarConfig.bgColor
            if (tColor == -0x2) {
                tColor = Color.parseColor("#FFFFFF")
            }
            // The body band takes the height left below the 60dp header, so the two bitmaps stack
            // to the widget height, and it uses the same alpha.
            val topBitmap = RoundCornerBitmap(widgetWidth, widgetHeight - ScreenUtils2.dp2px(60f))
                .getBottomRoundBitmap(Color.parseColor(ColorConverter.color2Hex(tColor, (calendarConfig.alpha * 255f / 100f).toInt(), true)), ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivBottomBg, topBitmap)
        }

        val clickIntent = WidgetUtil.getClickIntent(
            context,
            className, widgetId, widget?.type
        )
        // A tap anywhere in rlContent fires the intent built from the splash class with this
        // widget's id and type.
        views.setOnClickPendingIntent(R.id.rlContent, clickIntent)
        return views
    }

}
