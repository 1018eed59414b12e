/*
 * Renders a 4x4 month-calendar home-screen widget from a background work request and schedules its
 * next refresh. doWork loads the stored widget settings and redraws either one widget instance or
 * every installed one, each through getWidgetView. getWidgetView fills the header with today's
 * solar and lunar date, calls setupWeekDays and setupItems to fill the weekday row and the day
 * grid, and paints title and body backgrounds sized to the widget. setupItems walks the month's
 * day list row by row and hands each cell to setCalendarData, which finds the cell's views by name
 * and picks text and highlight colours. Throughout, a colour value of -2 selects built-in default
 * colours.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkerParameters
import app.helper.LanguageHelper
import app.helper.WidgetPrefs
import app.launch2.HomeServiceFacade
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.AlcWidgetHolder4x2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.feast.core.Feast
import almanac.calendar.AlmanacDayLabels
import almanac.calendar.DateUtils
import colorconvert.ColorConverter
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * 日历小组件 - W4X4
 */
class Calendar4x4Worker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {

    /**
     * Reads the settings-record id and the app widget id from input data. A widget id of -1 means
     * there is no single target, so every instance listed under the record's id is redrawn with
     * the same settings. With no settings record, the header is still drawn but the grid, weekday
     * row and backgrounds stay unset. A periodic refresh is then queued and success is returned,
     * even when no view was updated.
     */
    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)

        val widget = WidgetPrefs.getWidgetById(applicationContext, id)

        if (widgetId != -1) {
            // 更新一个
            val remoteViews = getWidgetView(applicationContext, widgetId, widget)
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(widgetId, remoteViews)
        } else {
            // 更新全部
            val list = WidgetPrefs.getInstallWidgets(widget?.id ?: -1)
            for (classId in list) {
                val remoteViews = getWidgetView(applicationContext, classId, widget)
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(classId, remoteViews)
            }
        }
        startPeriodicUpdateWork(id, widget?.type, 1L) //自动更新
        return Result.success()
    }

    /**
     * Counts the entries in the previous or the current month and rounds up to whole weeks, giving
     * the number of grid rows to fill; entries from the following month are not counted. Example:
     * 3 leading days plus 31 current days give 34, and 34 / 7 is 4 with remainder 6, so 5 rows.
     */
    private fun getVerticalCount(data: List<AlmanacData>): Int {
        val cal = Calendar.getInstance()
        val currentMonth = cal.get(Calendar.MONTH)
        var lastMonth = 0
        var currMonth = 0
        for (li in data) { //等于当前时候 纵向个数
            // In January the previous month wraps to December; in any other month it is one less.
            val prexMonth = if (currentMonth == Calendar.JANUARY) Calendar.DECEMBER else currentMonth - 1
            if (prexMonth == li.solar[Calendar.MONTH]) {
                lastMonth++
            } else if (currentMonth == li.solar[Calendar.MONTH]) {
                currMonth++
            }
        }
        val totalDays = lastMonth + currMonth
        return if (totalDays % 7 == 0) totalDays / 7 else totalDays / 7 + 1
    }

    /**
     * Maps a 0-based weekday column, Sunday first, to its header view id; any other index yields
     * 0.
     */
    private fun getWeekDayId(index: Int): Int {
        return when (index) {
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

    /**
     * Builds the full view tree for one widget instance and returns null only when no context is
     * given. widgetId is used both to read the instance's size and to tag the click intent.
     */
    private fun getWidgetView(context: Context?, widgetId: Int, widget: WidgetBean?): RemoteViews? {
        context ?: return null
        //1. 小部件配置
        val config = widget?.calendarConfig
        //2. 然后初始化基本视图
        val remoteViews = RemoteViews(context.packageName, R.layout.alc_layout_calendar_4x4)
        //日历数据
        val cal = Calendar.getInstance()
        val month = cal[Calendar.MONTH]
        val calendarData = AlmanacDataProvider.getFullData(context, cal)
        // 今天是周几str
        val day = cal[Calendar.DAY_OF_WEEK]
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so day - 1 indexes the week-name array from 0;
        // the month is shown as month + 1 because Calendar months start at 0.
        val weekName = ResourceUtils.getStringArray(R.array.almanac_week_cn)[day - 1]
        //日期：年.月.日 周几
        remoteViews.setTextViewText(
            R.id.alc_widget_calendar_date,
            ResourceUtils.getString(
                R.string.alc_widget_calendar_date1,
                calendarData.solarYear,
                month + 1,
                cal[Calendar.DAY_OF_MONTH],
                weekName
            )
        )
        //农历月历：七月（小）初四
        //获取大小月
        val lunarDays = LunarConverter.getLunarMonthDays(calendarData.lunarYear, calendarData.lunarMonth)
        // A lunar month longer than 29 days is labelled 大 (long); otherwise it is labelled 小
        // (short).
        remoteViews.setTextViewText(
            R.id.alc_widget_calendar_lunar,
            ResourceUtils.getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(calendarData.lunarMonth),
                if (lunarDays > 29) "大" else "小",
                calendarData.lunarDayStr
            )
        )
        if (config != null) {
            var titleTextColor = config.titleTextColor
            // The value -2 stands for the default title colour and is replaced by -1, the ARGB int
            // for opaque white.
            if (titleTextColor == -2) {
                titleTextColor = -1
            }
            remoteViews.setTextColor(R.id.alc_widget_calendar_date, titleTextColor)
            remoteViews.setTextColor(R.id.alc_widget_calendar_lunar, titleTextColor)
        }
        // 3. 每一格的信息
        if (config != null) {
            // 3.1 周日一二三四五六
            setupWeekDays(remoteViews, config.textColor)
            // 3.2. 具体年月日的节气、节日、公历日期、农历日期, 是否需要加粗、文字颜色
            setupItems(remoteViews, config.textColor, config)
        }
        // A size of 0 or below means none was reported, so width falls back to screen width minus
        // 60dp and height to 294dp.
        var windowWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        var windowHeight = WidgetSizeHelper(context).getWidgetHeight(widgetId)
        if (windowWidth <= 0) { //未取到尺寸时使用默认宽度
            windowWidth = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        }
        if (windowHeight <= 0) { //未取到尺寸时使用默认高度
            windowHeight = ScreenUtils2.dp2px(294f)
        }
        // 4. 应用背景
        if (config != null) {
            var bgTitleColor = config.titleColor
            if (bgTitleColor == -2) {
                bgTitleColor = Color.parseColor("#B0230F") //def
            }
            // config.alpha is a percentage mapped onto 0..255, so 80 becomes 204; the same alpha
            // is used for the title and body backgrounds.
            val alpha = (config.alpha * 255f / 100f).toInt()
            // The title strip is 60dp tall with 22dp top corners. The body bitmap below it takes
            // the remaining height, so the two stack to fill the widget.
            val topBitmap = RoundCornerBitmap(windowWidth, ScreenUtils2.dp2px(60f)).getTopRoundBitmap(
                Color.parseColor(ColorConverter.color2Hex(bgTitleColor, alpha.toInt(), true)),
                ScreenUtils2.dp2px(22f)
            )
            remoteViews.setImageViewBitmap(R.id.ivTopBg, topBitmap)
        }
        if (config != null) {
            var bgColor = config.bgColor
            if (bgColor == -2) {
                bgColor = Color.parseColor("#FFFFFF") //def
            }
            val alpha = (config.alpha * 255f / 100f).toInt()
            val bottomBitmap =
                RoundCornerBitmap(windowWidth, windowHeight - ScreenUtils2.dp2px(60f)).getBottomRoundBitmap(
                    Color.parseColor(ColorConverter.color2Hex(bgColor, alpha.toInt(), true)),
                    ScreenUtils2.dp2px(22f)
                )
            remoteViews.setImageViewBitmap(R.id.ivBottomBg, bottomBitmap)
        }
        //绑定点击事件
        val launchClass = HomeServiceFacade.getSplashClass()
        // Tapping anywhere in the content area opens the splash class, with the widget id and type
        // passed to the intent builder.
        val clickIntent = WidgetUtil.getClickIntent(context, launchClass, widgetId, widget?.type)
        remoteViews.setOnClickPendingIntent(R.id.llContent, clickIntent)
        return remoteViews
    }

    /**
     * Cells are read row-major, seven per row, so cell (v, h) reads v * 7 + h, and the list must
     * hold at least vCount * 7 entries. View names are 1-based, hence v + 1 and h + 1. Rows past
     * vCount are left as the layout defines them.
     */
    private fun setupItems(remoteViews: RemoteViews, color: Int, calendarConfig: CalendarConfig?) {
        //0-41, 0-34
        val monthData = AlmanacDataProvider.getMonthDatas(applicationContext, Calendar.getInstance())
        val vCount = getVerticalCount(monthData)
        for (v in 0 until vCount) {
            for (h in 0..6) { // h: horizontal count
                val data = monthData[v * 7 + h] // 7=every week days
                setCalendarData(remoteViews, color, v + 1, h + 1, data, calendarConfig)
            }
        }
    }

    private fun setCalendarData(
        remoteViews: RemoteViews,
        color: Int,
        v: Int,
        h: Int,
        data: AlmanacData,
        calendarConfig: CalendarConfig?
    ) {
        // Cell views are looked up by name, so row 2, column 3 gives alc_grid_date_2_3. Locale.US
        // keeps the digits ASCII, so the names resolve under any locale.
        val gridDate = ResourceUtils.getIdentifier(applicationContext, String.format(Locale.US, "alc_grid_date_%d_%d", v, h))
        val gridDesc = ResourceUtils.getIdentifier(applicationContext, String.format(Locale.US, "alc_grid_jieri_%d_%d", v, h))
        val gridItem = ResourceUtils.getIdentifier(applicationContext, String.format(Locale.US, "alc_widget_calendar_grid_item_%d_%d", v, h))
        val gridFest = ResourceUtils.getIdentifier(applicationContext, String.format(Locale.US, "alc_grid_fest_%d_%d", v, h))
        // Both checks compare against the current time on each call.
        val isCalMonth = DateUtils.isSameMonth(data.solar, Calendar.getInstance()) // 是否当前月
        val sameDay = DateUtils.isSameDay(data.solar, Calendar.getInstance()) //是否当前天
        val supportWorksday = data.isHoliday //是否周末
        val supportHoliday = data.isLunarDay //是否农历天气

        //1. 相关颜色，非当前月使用半透明色
        //1.1 周日颜色
        val easyWeekendColor = if (color != -2) color else ResourceUtils.getColor(R.color.alc_widget_calendar_weekend_text)
        // Each colour has two forms. The easy form is used for days in the current month, and the
        // hard form, at alpha 125 or a preset translucent default, for padding days from
        // neighbouring months. With color -2 the built-in resource colours are used.
        val hardWeekendColor = if (color != -2) Color.parseColor(ColorConverter.color2Hex(color, 125, true)) else Color.parseColor("#66B0230F")
        //1.2 农历天气
        val easyLunarDayColor = if (color != -2) color else ResourceUtils.getColor(R.color.alc_widget_calendar_lunar_text)
        val hardLunarDayColor = if (color != -2) Color.parseColor(ColorConverter.color2Hex(color, 125, true)) else Color.parseColor("#665A5859")

        //1.3 公历天气
        val easyGonglDayColor = if (color != -2) color else ResourceUtils.getColor(R.color.alc_widget_calendar_day_text)
        val hardGonglDayColor = if (color != -2) Color.parseColor(ColorConverter.color2Hex(color, 125, true)) else Color.parseColor("#66232323")

        //1.4 节日天气
        val easyJieriDayColor = if (color != -2) color else ResourceUtils.getColor(R.color.alc_widget_calendar_jieri_text)
        val hardJieriDayColor = if (color != -2) Color.parseColor(ColorConverter.color2Hex(color, 125, true)) else Color.parseColor("#66B0230F")

        remoteViews.setViewVisibility(gridItem, View.VISIBLE)

        //2. 当前天气
        remoteViews.setTextViewText(gridDate, data.solarDay.toString())
        // 3. 描述 优化 需要裁剪
        var desc = data.lunarDayStr
        // The caption prefers the solar term, then the first festival, and otherwise keeps the
        // lunar day string.
        if (!TextUtils.isEmpty(data.jieQiStr)) desc = data.jieQiStr else {
            val festivals: MutableList<Feast> = ArrayList()
            festivals.addAll(data.festivalList)
            if (festivals.size > 0) desc = festivals[0].name
        }
        // Captions are cut to four characters to fit the cell.
        if (desc.length > 4) desc = desc.substring(0, 4)
        remoteViews.setTextViewText(gridDesc, desc)

        // 判断是否为节假日
        val isHoliday = data.isPublicHoliday
        // 节假日角标
        if (isHoliday) remoteViews.setViewVisibility(gridFest, View.VISIBLE) else remoteViews.setViewVisibility(gridFest, View.INVISIBLE)
        // With default colours, today's cell gets the red rounded background and white text. With
        // a custom colour, the background is cleared and the text uses the config's title colour,
        // or white when there is no config.
        if (sameDay) { //当天
            var whiteColor = Color.WHITE
            if (color == -2) {
                remoteViews.setInt(gridItem, "setBackgroundResource", R.drawable.widget_bg_red_r4)
                remoteViews.setTextColor(gridDate, whiteColor)
                remoteViews.setTextColor(gridDesc, whiteColor)
            } else {
                whiteColor = calendarConfig?.titleTextColor ?: whiteColor
                remoteViews.setInt(gridItem, "setBackgroundResource", 0)
                remoteViews.setTextColor(gridDate, whiteColor)
                remoteViews.setTextColor(gridDesc, whiteColor)
            }
        } else {
            // Every other cell sets background 0 explicitly, so no today highlight remains on it.
            remoteViews.setInt(gridItem, "setBackgroundResource", 0)
            // The date takes the weekend colour when isHoliday is set. The caption uses the
            // festival colour unless isLunarDay is set, in which case it picks the weekend or the
            // lunar colour by isHoliday.
            if (isCalMonth) { //非当前选中日期的
                //1. 日期颜色
                remoteViews.setTextColor(gridDate, if (supportWorksday) easyWeekendColor else easyGonglDayColor)
                //2. 底部显示颜色
                remoteViews.setTextColor(gridDesc, if (supportHoliday) if (supportWorksday) easyWeekendColor else easyLunarDayColor else easyJieriDayColor)
            } else {
                //1. 日期颜色
                remoteViews.setTextColor(gridDate, if (supportWorksday) hardWeekendColor else hardGonglDayColor)
                //2. 底部显示颜色
                remoteViews.setTextColor(gridDesc, if (supportHoliday) if (supportWorksday) hardWeekendColor else hardLunarDayColor else hardJieriDayColor)
            }
        }
    }

    /**
     * Labels come in the app's current language. Column 0 is coloured as a weekend, and column 6
     * too unless LanguageHelper.REGION is 1; with a custom colour, every label gets that same
     * colour.
     */
    private fun setupWeekDays(remoteViews: RemoteViews, color: Int) {
        val weeks = AlmanacDayLabels.getWeekDay(
            applicationContext, LanguageHelper.getResConfigCode(
                applicationContext
            )
        )
        for (i in weeks.indices) {
            val resId = getWeekDayId(i)
            remoteViews.setTextViewText(resId, weeks[i])
            if (i == 0
                || (i == 6 && LanguageHelper.REGION != 1)
            ) {
                remoteViews.setTextColor(resId, if (color == -2) ResourceUtils.getColor(R.color.alc_base_red_text) else color)
            } else {
                remoteViews.setTextColor(resId, if (color == -2) ResourceUtils.getColor(R.color.alc_base_black) else color)
            }
        }
    }

    fun getComponentName(context: Context?): ComponentName? {
        // The !! makes a null context throw NullPointerException.
        return ComponentName(context!!, AlcWidgetHolder4x2::class.java)
    }

    companion object {

        /**
         * Queues a one-time run of this worker carrying the settings id, the widget id (-1 to
         * refresh all instances) and an optional action.
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, Calendar4x4Worker::class.java, action)
        }
    }
}
