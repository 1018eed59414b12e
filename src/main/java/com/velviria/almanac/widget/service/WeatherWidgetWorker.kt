/*
 * Builds and pushes a 4x2 home-screen widget that shows the clock, the Gregorian and lunar dates,
 * the yi/ji almanac text and the current weather for the first saved city, as a WorkManager job.
 * doWork reads the stored widget bean, renders RemoteViews through getWidgetView and hands them to
 * AppWidgetManager for one widget or for every installed one, then schedules periodic work.
 * Weather arrives asynchronously: WeatherUpdateCallback keeps the same RemoteViews, fills the
 * weather fields when data comes back and calls updateAppWidget a second time. Until then the
 * widget shows everything except the weather values.
 */
package com.velviria.almanac.widget.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.weather.bean.WeatherNowData
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.widget.R

import colorconvert.ColorConverter
import app.http.ErrorInfo
import city.WeatherHelper
import app.launch2.HomeServiceFacade
import app.helper.WidgetPrefs
import app.weather.callback.WeatherNowCallback

import java.util.Calendar

class WeatherWidgetWorker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        /**
         * Enqueues a one-time run of this worker through the base class's startOneTimeWork,
         * passing the ids and the optional action along unchanged.
         */
        fun start(
            context: Context?,
            id: Int,
            widgetId: Int,
            action: String? = null
        ) {
            startOneTimeWork(
                context,
                id,
                widgetId,
                WeatherWidgetWorker::class.java,
                action
            )
        }
    }

    /**
     * Returns null only when context is null; otherwise it returns a fully wired view tree that
     * doWork passes straight to updateAppWidget.
     */
    private fun getWidgetView(
        context: Context?,
        widgetId: Int,
        widget: WidgetBean?
    ): RemoteViews? {
        if (context == null) {
            return null
        }

        val calendarConfig = widget?.calendarConfig

        // A fresh RemoteViews is built on every call, so no styling carries over from earlier
        // renders.
        val rvWeather = RemoteViews(context.packageName, R.layout.alc_layout_weth_4x2)
        // 动态设置字体/背景色
        calendarConfig?.let {
            // -2 means no custom color was chosen
            val txtColor =
                if (it.titleTextColor == -2) Color.WHITE else it.titleTextColor
            rvWeather.setTextColor(R.id.alc_widget_weth_time_text, txtColor)
            rvWeather.setTextColor(R.id.alc_widget_weth_lunar_text, txtColor)
            rvWeather.setTextColor(R.id.alc_widget_weth_temp_text, txtColor)
            rvWeather.setTextColor(R.id.alc_widget_weth_city_text, txtColor)
            rvWeather.setTextColor(R.id.alc_widget_weth_wethname_text, txtColor)
        }

        calendarConfig?.let {
            var color = it.textColor
            // With the -2 default, the day number gets a fixed accent color while the other body
            // text gets a fixed dark color; a chosen color is applied to all five views alike.
            if (color == -2) {
                rvWeather.setTextColor(R.id.alc_widget_weth_date_day, Color.parseColor("#B0230F"))
                color = Color.parseColor("#1B1E27")
            } else {
                rvWeather.setTextColor(R.id.alc_widget_weth_date_day, color)
            }

            rvWeather.setTextColor(R.id.alc_widget_weth_date_text, color)
            rvWeather.setTextColor(R.id.alc_widget_weth_week_text, color)
            rvWeather.setTextColor(R.id.alc_widget_weth_yi_text, color)
            rvWeather.setTextColor(R.id.alc_widget_weth_ji_text, color)
        }

        val widthIn = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        val heightIn = WidgetSizeHelper(context).getWidgetHeight(widgetId)

        // A non-positive measured size falls back to the window width minus 60dp and a height of
        // 120dp.
        val width = if (widthIn > 0) widthIn else ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        val height = if (heightIn > 0) heightIn else ScreenUtils2.dp2px(120f)
        calendarConfig?.let {
            var topTxtColor =
                if (it.titleColor == -2) Color.parseColor("#B0230F") else it.titleColor
            // alpha is a percentage scaled to 0..255 and truncated, e.g. 80 gives 204 and 50 gives
            // 127.
            val alpha = (it.alpha * 255f / 100f).toInt()
            // The top band is 60dp tall with 22dp rounded top corners, and the bottom band takes
            // the remaining height. With the 120dp fallback height, that leaves a 60dp bottom
            // band.
            val topBitmapObj = RoundCornerBitmap(width, ScreenUtils2.dp2px(60f))
                .getTopRoundBitmap(
                    Color.parseColor(
                        ColorConverter.color2Hex(
                            topTxtColor,
                            alpha,
                            true
                        )
                    ), ScreenUtils2.dp2px(22f)
                )
            rvWeather.setImageViewBitmap(R.id.ivTopBg, topBitmapObj)
        }

        calendarConfig?.let {
            var bottomTxtColor =
                if (it.bgColor == -2) Color.parseColor("#FFFFFF") else it.bgColor
            val alpha = (it.alpha * 255f / 100f).toInt()
            val bottomBitmapObj =
                RoundCornerBitmap(width, height - ScreenUtils2.dp2px(60f))
                    .getBottomRoundBitmap(
                        Color.parseColor(
                            ColorConverter.color2Hex(
                                bottomTxtColor,
                                alpha,
                                true
                            )
                        ), ScreenUtils2.dp2px(22f)
                    )
            rvWeather.setImageViewBitmap(R.id.ivBottomBg, bottomBitmapObj)
        }

        // DateTime
        val c = Calendar.getInstance()
        val almanac = AlmanacDataProvider.getFullData(context, c)
        // Both hour and minute go through optTimeString, so 9:05 renders with "09" and "05".
        rvWeather.setTextViewText(
            R.id.alc_widget_weth_time_text, context.getString(
                R.string.alc_widget_weth_time, optTimeString(c[Calendar.HOUR_OF_DAY]),
                optTimeString(c[Calendar.MINUTE])
            )
        )

        val dateStr = ResourceUtils.getString(
            R.string.alc_widget_weth_date,
            c[Calendar.YEAR],
            c[Calendar.MONTH] + 1
        )
        val dayStr = c[Calendar.DAY_OF_MONTH].toString()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array needs seven entries starting with
        // Sunday.
        val weekStr = ResourceUtils.getStringArray(R.array.almanac_week_cn)[c[Calendar.DAY_OF_WEEK] - 1]

        rvWeather.setTextViewText(R.id.alc_widget_weth_date_text, dateStr)
        rvWeather.setTextViewText(R.id.alc_widget_weth_week_text, weekStr)
        rvWeather.setTextViewText(R.id.alc_widget_weth_date_day, dayStr)

        // A lunar month of 30 days is labeled 大, and one of 29 or fewer days is labeled 小.
        val lunarDays = LunarConverter.getLunarMonthDays(almanac.lunarYear, almanac.lunarMonth)
        rvWeather.setTextViewText(
            R.id.alc_widget_weth_lunar_text,
            ResourceUtils.getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(almanac.lunarMonth),
                if (lunarDays > 29) "大" else "小",
                almanac.lunarDayStr
            )
        )

        rvWeather.setTextViewText(
            R.id.alc_widget_weth_yi_text, AlmanacStringUtils.optString(almanac.yidata.toString())
        )

        rvWeather.setTextViewText(
            R.id.alc_widget_weth_ji_text,
            AlmanacStringUtils.optString(almanac.jidata.toString())
        )

        // Weather
        val cities = WeatherHelper.getAllCity(context)
        // Only the first stored city is used. When the list is null or empty, the city,
        // temperature and weather-name views keep their layout defaults.
        if (cities != null && cities.isNotEmpty()) {
            val cityInfo = cities[0]
            val cityStr = SpannableStringBuilder().apply {
                append(cityInfo.city)
            }

            // The callback holds this same rvWeather, so it can later redraw the widget with the
            // weather filled in, independently of the update doWork performs.
            WeatherHelper.getWeatherNowData(cityInfo.city, WeatherHelper.getWeatherPlginName(),
                WeatherUpdateCallback(rvWeather, context, widgetId)
            )

            rvWeather.setTextViewText(R.id.alc_widget_weth_city_text, cityStr)
        }

        // 点击进入首页
        val homeClass = HomeServiceFacade.getHomeClass()
        val pendingIntent = WidgetUtil.getClickIntent(context, homeClass, widgetId, "")
        rvWeather.setOnClickPendingIntent(R.id.alc_widget_weth_layout, pendingIntent)

        // 刷新操作
        val action = Intent("com.velviria.action.widget.weather.refresh")
        action.component = getComponentName(context)

        // From Android S on, the broadcast PendingIntent is created immutable; older versions use
        // FLAG_UPDATE_CURRENT. Both use request code 1301 with the same refresh action.
        val refreshPending = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                1301,
                action,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                1301,
                action,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        rvWeather.setOnClickPendingIntent(
            R.id.alc_widget_weth_icon_image,
            refreshPending
        )

        rvWeather.setOnClickPendingIntent(
            R.id.alc_widget_weth_temp_text,
            refreshPending
        )

        // 进入天气插件
        val weatherClass = WeatherHelper.getWeatherClass()
        val clickIntent =
            WidgetUtil.getClickIntent(applicationContext, weatherClass, widgetId, widget?.type)
        // RemoteViews keeps the last click intent set on a view, so this one replaces the refresh
        // intent set on the temperature text just above, and only the icon keeps the refresh
        // intent.
        rvWeather.setOnClickPendingIntent(R.id.alc_widget_weth_temp_text, clickIntent)

        // 万年历
        val splashClass = HomeServiceFacade.getSplashClass()
        val readMorePending =
            WidgetUtil.getClickIntent(applicationContext, splashClass, widgetId, widget?.type)
        // Taps on the bottom area open the splash class, while taps on the root layout open the
        // home class.
        rvWeather.setOnClickPendingIntent(R.id.llBottom, readMorePending)
        return rvWeather
    }

    /**
     * Pads single-digit values with a leading zero, so 7 becomes "07" and 12 stays "12". It is
     * used for minutes as well as hours.
     */
    private fun optTimeString(hourOfDay: Int): String {
        return if (hourOfDay <= 9) "0$hourOfDay" else hourOfDay.toString()
    }

    class WeatherUpdateCallback(private val views: RemoteViews, private val context: Context, private val widgetId: Int) : WeatherNowCallback {

        /**
         * Returns without touching the widget if the results have no now block or no weather text.
         * Otherwise it sets the name, the temperature with a degree sign and the icon, then pushes
         * the whole view tree again.
         */
        override fun onSuccess(results: WeatherNowData.Results) {

            val now = results.now
            if (now == null) {
                return
            }

            val weatherName = now.text ?: return
            views.setTextViewText(R.id.alc_widget_weth_wethname_text, weatherName)

            views.setTextViewText(
                R.id.alc_widget_weth_temp_text,
                now.temperature + "°"
            )

            // The icon resource is looked up from the weather code returned with the current
            // conditions.
            val weatherIconResId = WeatherHelper.getWeatherIconResId(context, now.code)
            views.setImageViewResource(R.id.alc_widget_weth_icon_image, weatherIconResId)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
        }

        override fun onFail(error: ErrorInfo) {
        }
    }

    override suspend fun doWork(): Result {
        // Both ids default to -1 when absent from the input data. A WIDGET_ID of -1 selects the
        // path that renders every installed widget.
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)
        val widget = WidgetPrefs.getWidgetById(applicationContext, id)
        if (widgetId != -1) {
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, getWidgetView(applicationContext, widgetId, widget))
        } else {
            // Installed widgets are looked up by the stored bean's id, or by -1 if no bean was
            // found for the given ID.
            val widgets  = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
            widgets.forEach {
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(it, getWidgetView(applicationContext, it, widget))
            }
        }
        // Periodic work is scheduled after every run, whichever branch rendered the widgets.
        startPeriodicUpdateWork(id, widget?.type, 1)
        return Result.success()
    }

    /**
     * Targets AlcWidgetHolder4x2 so the refresh broadcast reaches that receiver. A null context
     * throws at the non-null assertion.
     */
    fun getComponentName(context: Context?): ComponentName? =
        ComponentName(context!!, AlcWidgetHolder4x2::class.java)
}
