/*
 * Renders the 4x3 lunar calendar widget, the wider variant that adds four deity direction lines.
 * On days without a solar term, it shows the distance to the next term instead of the term time.
 * doWork refreshes one widget or all installed ones for the stored bean, then reschedules periodic
 * work with interval argument 1. getWidgetView reads today's AlmanacDataProvider data, fills the
 * texts and calls getNextSolarTerms only when today has no term. It then applies calendarConfig
 * colors and rounded bitmaps.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.utils.ScreenUtils2

import java.util.Calendar

import kotlin.math.abs

import colorconvert.ColorConverter

import almanac.calendar.DateUtils
import app.helper.WidgetPrefs
import app.launch2.HomeServiceFacade

/**
 * 4x3的非天气农历日历wiget worker
 */
class Lunar4x3Worker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {
    /**
     * Inputs default to -1. A null bean still renders, with all config styling skipped, and the
     * method returns success after rescheduling.
     */
    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val wId = inputData.getInt("WIDGET_ID", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)

        // A concrete widget id refreshes only that widget. Otherwise every installed widget for
        // the bean's id, or for -1 without a bean, is redrawn with the same bean.
        if (wId != -1) {
            AppWidgetManager.getInstance(applicationContext).updateAppWidget(
                wId, getWidgetView(applicationContext, wId,  bean)
            )
        } else {
            val widgets = WidgetPrefs.getInstallWidgets(bean?.id ?: -1)
            for (widgetId in widgets) {
                // 更新视图
                AppWidgetManager.getInstance(applicationContext).updateAppWidget(
                    widgetId, getWidgetView(applicationContext, widgetId, bean)
                )
            }
        }

        // Re-registers the periodic job with interval argument 1 after every pass, whichever
        // branch ran.
        startPeriodicUpdateWork(id, bean?.type, 1L)
        return Result.success()
    }

    private fun getNextSolarTerms(
        context: Context,
        data: AlmanacData,
        isCurrent: Boolean
    ): AlmanacData {
        // Returns data unchanged only when isCurrent is true and today is itself a term (jieqi not
        // -1). Any other combination searches forward, including every call with isCurrent false.
        if (!(!isCurrent || data.jieqi == -1)) {
            return data
        }

        // A fresh Calendar copy lets the month roll below without touching data.solar.
        val calendar = Calendar.getInstance()
        calendar.time = data.solar.time

        //本月的节和气都已过时，取下个月的节
        return if (DateUtils.compareCalendar(calendar, data.jieInMonth) < 0) {
            // When compareCalendar(today, jieInMonth) is negative, that jie's data is returned.
            // Otherwise the qi date is tried the same way. A null provider result throws at the !!
            // in any branch.
            AlmanacDataProvider.getFullData(
                context,
                data.jieInMonth
            )!!
        } else if (DateUtils.compareCalendar(calendar, data.qiInMonth) < 0) {
            AlmanacDataProvider.getFullData(
                context,
                data.qiInMonth
            )!!
        } else {
            // The month index times 2 gives the term index. A June calendar (MONTH 5) becomes July
            // (6) and asks for index 12, while December rolls into the next year and asks for
            // index 0.
            calendar.add(Calendar.MONTH, 1)
            val nextCalendar: Calendar = Lunar.getSolarTermCalendar(
                calendar[Calendar.YEAR], calendar[Calendar.MONTH] * 2
            )
            AlmanacDataProvider.getFullData(context, nextCalendar)!!
        }
    }

    private fun getWidgetView(
        context: Context?,
        widgetId: Int,
        widget: WidgetBean?
    ): RemoteViews? {
        if (context == null) {
            return null
        }

        val cd = widget?.calendarConfig

        var isHoliday = false
        val data = AlmanacDataProvider.getFullData(
            context,
            Calendar.getInstance()
        )
        // The day color below follows isHoliday only until a config exists. The config color block
        // overwrites it in both of its branches.
        isHoliday = data.isHoliday
        val rootView = RemoteViews(
            context.packageName, R.layout.alc_layout_lunar_4x3
        )

        //日期
        var tvViewId = R.id.alc_wdt_date_text
        // solarMonth is zero-based here: a value of 0 prints as month 1.
        rootView.setTextViewText(
            tvViewId, ResourceUtils.getString(
                R.string.alc_wdt_date, data.solarYear, data.solarMonth + 1
            )
        )

        //星期：星期一
        tvViewId = R.id.alc_wdt_week_text
        // week is used as a 1-based index into the weekday array, and a value outside its range
        // throws.
        rootView.setTextViewText(
            tvViewId,
            ResourceUtils.getStringArray(R.array.almanac_week_cn)[data.week - 1]
        )

        //日：9
        tvViewId = R.id.alc_wdt_day_text
        rootView.setTextViewText(tvViewId,
            data.solarDay.toString()
        )

        rootView.setTextColor(
            tvViewId,
            if (isHoliday) Color.parseColor("#B0230F") else Color.parseColor("#01832B")
        )

        //农历：七月初七
        tvViewId = R.id.alc_wdt_lunar_text
        val sb = StringBuilder()
        sb.append(Lunar.getLunarMonthString(data.lunarMonth))
        sb.append(data.lunarDayStr)
        rootView.setTextViewText(tvViewId, sb)

        //节气：当天不是节气时显示距下一个节气的天数
        if (data.jieqi == -1) {
            // With isCurrent true and jieqi equal to -1, the forward search always runs. days is
            // printed through abs, so an offset of 5 or -5 both read as 5 days. A null result in
            // the search stops rendering with an exception.
            val next = getNextSolarTerms(applicationContext, data, true)
            val jieqi = next.jieqi
            val days = DateUtils.offsetDays(data.solar, next.solar)
            val toDay = data.solar.clone() as Calendar
            toDay.add(Calendar.DAY_OF_MONTH, days)
            rootView.setTextViewText(
                R.id.alc_wdt_fes_text, String.format(
                    "距%s%s天", Lunar.getJieQiString(jieqi), abs(days)
                )
            )
        } else {
            // On a term day, the term time text replaces the countdown.
            rootView.setTextViewText(R.id.alc_wdt_fes_text, data.jieQiTimeStr)
        }

        //宜
        tvViewId = R.id.alc_wdt_yi_content_text
        rootView.setTextViewText(
            tvViewId,
            AlmanacStringUtils.optString(data.yidata.toString())
        )

        //忌
        tvViewId = R.id.alc_wdt_ji_content_text
        rootView.setTextViewText(
            tvViewId,
            AlmanacStringUtils.optString(data.jidata.toString())
        )


        // These four direction texts exist only in this layout, and they take the body text color
        // below.
        rootView.setTextViewText(R.id.alc_normal_huangli_jishen_xi_tv,data.xishenfwStr)
        rootView.setTextViewText(R.id.alc_normal_huangli_jishen_cai_tv,data.caishenfwStr)
        rootView.setTextViewText(R.id.alc_normal_huangli_jishen_gui_tv,data.guishenfwStr)
        rootView.setTextViewText(R.id.alc_normal_huangli_jishen_sheng_tv,data.shengmenfwStr)
        // 颜色值为-2时使用默认颜色
        if (cd != null) {
            // Title color reaches only the date and week lines, and white is its default.
            var titleColor = cd.titleTextColor
            if (titleColor == -2) {
                titleColor = Color.WHITE
            }
            rootView.setTextColor(R.id.alc_wdt_date_text, titleColor)
            rootView.setTextColor(R.id.alc_wdt_week_text, titleColor)
        }

        if (cd != null) {
            // With the -2 default, the day number gets #B0230F and the other eight lines #1B1E27.
            // A custom color goes to all nine lines, day number included, replacing the holiday
            // color.
            val textColor = cd.textColor
            var color = textColor
            if (textColor == -2) {
                rootView.setTextColor(R.id.alc_wdt_day_text, Color.parseColor("#B0230F"))
                color = Color.parseColor("#1B1E27")
            }
            if (textColor != -2) {
                rootView.setTextColor(R.id.alc_wdt_day_text, color)
            }
            rootView.setTextColor(R.id.alc_wdt_lunar_text, color)
            rootView.setTextColor(R.id.alc_wdt_fes_text, color)
            rootView.setTextColor(R.id.alc_wdt_yi_content_text, color)
            rootView.setTextColor(R.id.alc_wdt_ji_content_text, color)

            rootView.setTextColor(R.id.alc_normal_huangli_jishen_xi_tv,color)
            rootView.setTextColor(R.id.alc_normal_huangli_jishen_cai_tv,color)
            rootView.setTextColor(R.id.alc_normal_huangli_jishen_gui_tv,color)
            rootView.setTextColor(R.id.alc_normal_huangli_jishen_sheng_tv,color)
        }

        // The fallback width spans the window minus 60 dp: 1080 - 180 = 900 px at density 3. The
        // fallback height is 220 dp.
        var sizeW = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        var sizeH = WidgetSizeHelper(context).getWidgetHeight(widgetId)
        if (sizeW <= 0) {
            sizeW = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)
        }
        if (sizeH <= 0) {
            sizeH = ScreenUtils2.dp2px(220f)
        }
        if (cd != null) {
            val titleColor = cd.titleColor
            val topColor = if (titleColor == -2) Color.parseColor("#B0230F") else titleColor
            // alpha is a percentage scaled to 0..255 and truncated: 40 gives 102. The top strip is
            // always 60 dp tall.
            val roundCorner = RoundCornerBitmap(
                sizeW, ScreenUtils2.dp2px(60f)
            ).getTopRoundBitmap(
                Color.parseColor(
                    ColorConverter.color2Hex(topColor, (cd.alpha * 255f / 100f).toInt(), true)
                ),
                ScreenUtils2.dp2px(22f)
            )
            rootView.setImageViewBitmap(R.id.ivTopBg, roundCorner)
        }
        if (cd != null) {
            val bgColor = cd.bgColor
            val bottomColor = if (bgColor == -2) Color.parseColor("#FFFFFF") else bgColor
            // The bottom piece fills the remaining height, e.g. 660 - 180 = 480 px at density 3.
            // Both pieces use the same 22 dp radius argument and the same alpha.
            val roundCorner = RoundCornerBitmap(
                sizeW, sizeH - ScreenUtils2.dp2px(60f)
            ).getBottomRoundBitmap(
                Color.parseColor(
                    ColorConverter.color2Hex(bottomColor, (cd.alpha * 255f / 100f).toInt(), true)
                ),
                ScreenUtils2.dp2px(22f)
            )
            rootView.setImageViewBitmap(R.id.ivBottomBg, roundCorner)
        }

        val cls: Class<*> = HomeServiceFacade.getSplashClass()
        val pendingIntent = WidgetUtil.getClickIntent(context, cls, widgetId, widget?.type)
        // Only the bottom area opens the splash class, tagged with this widget id and bean type.
        rootView.setOnClickPendingIntent(R.id.rlBottom, pendingIntent)

        return rootView
    }

    /**
     * start enqueues one run of this worker, and doWork then schedules the periodic refresh.
     */
    companion object {

        /** 以一次性任务启动[Lunar4x3Worker]  */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, Lunar4x3Worker::class.java, action)
        }
    }
}
