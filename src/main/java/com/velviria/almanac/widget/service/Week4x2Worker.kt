/*
 * Builds the 4x2 week widget's RemoteViews and pushes them to the launcher as a WorkManager job.
 * doWork reads a config record id and an optional single widget id, renders either that widget or
 * every installed widget of the record, then reschedules periodic refresh. getWidgetView fills the
 * header with today's solar and lunar month, draws the week headers and today's week only when a
 * CalendarConfig exists, paints the rounded top and bottom backgrounds, and attaches the click
 * intent. setupItems picks the current week's seven entries from the month list and hands each to
 * setCalendarData, which finds the cell's views by resource name.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.feast.core.Feast
import app.launch2.HomeServiceFacade
import colorconvert.ColorConverter
import app.helper.LanguageHelper
import app.helper.WidgetPrefs
import almanac.calendar.AlmanacDayLabels
import almanac.calendar.DateUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * 周历数据工作器
 */
class Week4x2Worker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        /**
         * Enqueues a one-time run through the base class; doWork reads its input back under the
         * keys "ID" and "WIDGET_ID", each defaulting to -1.
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            BaseWidgetWorker.startOneTimeWork(context, id, widgetId, Week4x2Worker::class.java, action)
        }
    }

    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val specWidgetId = inputData.getInt("WIDGET_ID", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)

        // -1 means no single widget was named, so every installed id recorded for the bean's id is
        // redrawn; a missing bean looks up id -1.
        if (specWidgetId != -1) {
            AppWidgetManager.getInstance(applicationContext)
                .updateAppWidget(specWidgetId, getWidgetView(applicationContext, specWidgetId, bean))
        } else {
            val widgets = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (widgetId in widgets) {
                AppWidgetManager.getInstance(applicationContext)
                    .updateAppWidget(widgetId, getWidgetView(applicationContext, widgetId, bean))
            }
        }

        // Periodic refresh is rescheduled after every run, whichever branch drew the widgets.
        startPeriodicUpdateWork(id, bean?.type, 3L)

        return Result.success()
    }

    private fun getWidgetView(context: Context?, widgetId: Int, widget: WidgetBean?): RemoteViews? {
        if (context == null) return null
        val calendarConfig = widget?.calendarConfig
        val almanacDataToday = AlmanacDataProvider.getFullData(context, Calendar.getInstance())

        val packageName = context.packageName
        val views = RemoteViews(packageName, R.layout.alc_layout_week_4x2)
        views.setTextViewText(
            R.id.alc_widget_calendar_date,
            "${almanacDataToday.solarYear}年${almanacDataToday.solarMonth + 1}月"
        )
        // The current lunar month's day count picks the big or small label: 30 days gives 大, 29
        // gives 小.
        val day = LunarConverter.getLunarMonthDays(almanacDataToday.lunarYear, almanacDataToday.lunarMonth)
        views.setTextViewText(
            R.id.alc_widget_calendar_lunar,
            ResourceUtils.getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(almanacDataToday.lunarMonth),
                if (day > 29) "大" else "小",
                almanacDataToday.lunarDayStr
            )
        )

        calendarConfig?.let {
            var titleTextColor = it.titleTextColor
            // -2 is the default-colour marker throughout this class; here the title text falls
            // back to white.
            if (titleTextColor == -2) {
                titleTextColor = Color.WHITE
            }
            views.setTextColor(R.id.alc_widget_calendar_date, titleTextColor)
            views.setTextColor(R.id.alc_widget_calendar_lunar, titleTextColor)
        }

        //设置日历信息
        calendarConfig?.let {
            setupWeekDays(views, it.textColor)
            setupItems(views, it.textColor, it)
        }

        var widgetsWidth: Int = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        var widgetHeight: Int = WidgetSizeHelper(context).getWidgetHeight(widgetId)

        // A size of 0 or less means the launcher reported none, so the width falls back to window
        // width minus 60dp and the height to 120dp.
        if (widgetsWidth <= 0) {
            widgetsWidth = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        }
        if (widgetHeight <= 0) {
            widgetHeight = ScreenUtils2.dp2px(120f)
        }

        calendarConfig?.let {
            var color = it.titleColor
            if (color == -2) {
                color = Color.parseColor("#B0230F")
            }
            // The top band is a fixed 60dp tall with 22dp top corners; alpha is a 0–100 percentage
            // scaled to 0–255, e.g. 50 gives 127 after truncating 127.5.
            val topRoundBitmap = RoundCornerBitmap(widgetsWidth, ScreenUtils2.dp2px(60f))
                .getTopRoundBitmap(Color.parseColor(ColorConverter.color2Hex(color, (it.alpha * 255f / 100f).toInt(), true)), ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivTopBg, topRoundBitmap)
        }

        calendarConfig?.let {
            var bgColor = it.bgColor
            if (bgColor == -2) {
                bgColor = Color.parseColor("#FFFFFF")
            }

            // The bottom band takes the rest of the height, e.g. the 120dp fallback leaves 60dp,
            // and defaults to white when the colour is -2.
            val roundBitmap = RoundCornerBitmap(widgetsWidth, widgetHeight - ScreenUtils2.dp2px(60f))
                .getBottomRoundBitmap(Color.parseColor(ColorConverter.color2Hex(bgColor, (it.alpha * 255f / 100f).toInt(), true)), ScreenUtils2.dp2px(22f))
            views.setImageViewBitmap(R.id.ivBottomBg, roundBitmap)
        }

        // Tapping the week area opens the splash class with this widget id and type.
        val pendingIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), widgetId, widget?.type)
        views.setOnClickPendingIntent(R.id.llWeek, pendingIntent)

        return views
    }

    private fun setupItems(views: RemoteViews?, textColor: Int, currentConfig: CalendarConfig?) {
        val monthList = AlmanacDataProvider.getMonthDatas(applicationContext, Calendar.getInstance())
        val mCalendar = Calendar.getInstance()
        // WEEK_OF_MONTH is 1-based, so row is the zero-based week line. Cells are read as row * 7
        // + column, e.g. week 3 → indices 14..20. The weeks start on the user's first weekday, as
        // monthList's 7-day rows do, and the first week holds the 1st however short it is.
        mCalendar.firstDayOfWeek = AlmanacPreferences.getWeekHead(applicationContext)
        mCalendar.minimalDaysInFirstWeek = 1
        val row = mCalendar.get(Calendar.WEEK_OF_MONTH) - 1
        for (column in 0 until 7) {
            val index: Int = row * 7 + column
            val item: AlmanacData = monthList[index]
            // The layout has a single grid row, so row is always passed as 1 and columns become
            // 1-based, e.g. column 0 uses the views ending in _1_1; monthList must hold at least
            // row * 7 + 7 entries.
            setCalendarData(views, textColor, 1, column + 1, item, currentConfig)
        }
    }

    private fun setCalendarData(views: RemoteViews?, textColor: Int, row: Int, column: Int, data: AlmanacData, currentConfig: CalendarConfig?) {
        val today = Calendar.getInstance()
        val dater = data
        // Cell views are resolved by name at runtime, e.g. row 1 column 3 gives alc_grid_date_1_3,
        // so the layout's ids must follow this pattern.
        val dateResId = "alc_grid_date_$row" + "_" + column
        val dateId = ResourceUtils.getIdentifier(applicationContext, dateResId)

        val jieRiResId = "alc_grid_jieri_$row" + "_" + column
        val jieRiId = ResourceUtils.getIdentifier(applicationContext, jieRiResId)

        val itemResId = "alc_widget_calendar_grid_item_$row" + "_" + column
        val itemId = ResourceUtils.getIdentifier(applicationContext, itemResId)

        val festResId = "alc_grid_fest_$row" + "_" + column
        val festId = ResourceUtils.getIdentifier(applicationContext, festResId)

        val isToday = DateUtils.isSameDay(dater.solar, today) // 今天
        // With the -2 default each text role gets its own resource colour; a custom textColor is
        // applied to all of them alike.
        val dateTextColorOffWeek =
            if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_weekend_text) else textColor
        val solarTermsTextColor =
            if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_lunar_text) else textColor
        val dateTextColor = if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_day_text) else textColor
        val jieRiTextColor = if (textColor == -2) ResourceUtils.getColor(R.color.alc_widget_calendar_jieri_text) else textColor

        views?.apply {
            setViewVisibility(itemId, View.VISIBLE)

            setTextViewText(dateId, dater.solarDay.toString())

            // The small label prefers the solar term, then the first festival, then the lunar day,
            // and is cut to four characters, e.g. a six-character festival name keeps its first
            // four.
            var info = dater.lunarDayStr
            if (!TextUtils.isEmpty(dater.jieQiStr)) {
                info = dater.jieQiStr
            } else {
                val feasts = ArrayList<Feast>()
                val festivals = dater.festivalList
                feasts.addAll(festivals)
                if (feasts.size > 0) {
                    info = feasts[0].name
                }
            }
            if (info.length > 4) {
                info = info.substring(0, 4)
            }
            setTextViewText(jieRiId, info)

            // INVISIBLE rather than GONE keeps the badge's space so cells stay aligned.
            if (dater.isPublicHoliday) {
                setViewVisibility(festId, View.VISIBLE)
            } else {
                setViewVisibility(festId, View.INVISIBLE)
            }

            // Today is highlighted by a red rounded background with white text under default
            // colours; with custom colours the background is cleared and the title text colour is
            // used instead.
            if (isToday) {
                if (textColor == -2) {
                    setInt(itemId, "setBackgroundResource", R.drawable.widget_bg_red_r4)
                    setTextColor(dateId, Color.WHITE)
                    setTextColor(jieRiId, Color.WHITE)
                } else {
                    setInt(itemId, "setBackgroundResource", 0)
                    setTextColor(dateId, currentConfig?.titleTextColor ?: Color.WHITE)
                    setTextColor(jieRiId, (currentConfig?.titleTextColor ?: Color.WHITE))
                }
            } else {
                // Other days get no background; holidays use the weekend colour for the date.
                setInt(itemId, "setBackgroundColor", 0)
                setTextColor(dateId, if (dater.isHoliday) dateTextColorOffWeek else dateTextColor)
                // Lunar-day labels use the weekend colour on holidays and the solar-term colour
                // otherwise; other labels use the festival colour.
                setTextColor(jieRiId, if (dater.isLunarDay) { if (dater.isHoliday) dateTextColorOffWeek else solarTermsTextColor } else jieRiTextColor)
            }
        }
    }

    /**
     * 设置星期标题
     *
     * @param views 组件views
     */
    private fun setupWeekDays(views: RemoteViews?, textColor: Int) {
        // Labels come in the order returned for the current language code, and index i is mapped
        // to a fixed Sunday-first view by getWeekDayId.
        val days = AlmanacDayLabels.getWeekDay(applicationContext, LanguageHelper.getResConfigCode(applicationContext))
        val length = days.size
        for (i in 0 until length) {
            val viewId = getWeekDayId(i)
            views?.setTextViewText(viewId, days[i]) // 星期
            // Index 0 is always shown in red; index 6 is red too unless LanguageHelper.REGION is
            // 1.
            if (i == 0 || (i == 6 && LanguageHelper.REGION != 1)) {
                views?.setTextColor(viewId, if (textColor == -2) ResourceUtils.getColor(R.color.alc_base_red_text) else textColor)
            } else {
                views?.setTextColor(viewId, if (textColor == -2) ResourceUtils.getColor(R.color.alc_base_black) else textColor)
            }
        }
    }

    /**
     * Returns 0 for any index outside 0..6.
     */
    private fun getWeekDayId(column: Int): Int {
        return when (column) {
            0 -> R.id.alc_week_sun
            1 -> R.id.alc_week_mon
            2 -> R.id.alc_week_tue
            3 -> R.id.alc_week_wed
            4 -> R.id.alc_week_thu
            5 -> R.id.alc_week_fri
            6 -> R.id.alc_week_sat
            else -> 0
        }
    }
}
