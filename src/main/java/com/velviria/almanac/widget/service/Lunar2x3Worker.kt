/*
 * Renders the 2x3 lunar calendar widget as RemoteViews and pushes it to AppWidgetManager from a
 * WorkManager job. doWork loads the stored WidgetBean named by the "ID" input. It then redraws
 * either the single widget given by "WIDGET_ID" or every installed widget registered for that
 * bean, each through getWidgetView, and reschedules periodic work. getWidgetView fills all texts
 * from one AlmanacDataProvider snapshot of the current time, then applies colors and rounded
 * background bitmaps from the bean's calendarConfig. Without a config, only the layout defaults
 * and the holiday color of the day number apply.
 */
package com.velviria.almanac.widget.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.feast.core.Feast

import java.util.ArrayList
import java.util.Calendar

import colorconvert.ColorConverter

import app.helper.LanguageHelper
import app.helper.WidgetPrefs
import app.launch2.HomeServiceFacade

/**
 * 2x3的非天气农历日历wiget worker
 */
class Lunar2x3Worker(context: Context, params: WorkerParameters) :
    BaseWidgetWorker(context, params) {
    /**
     * Both inputs default to -1, which means "not given". A missing bean still renders; every
     * config-dependent styling step is then skipped.
     */
    override suspend fun doWork(): Result {
        val id = inputData.getInt("ID", -1)
        val wId = inputData.getInt("WIDGET_ID", -1)
        val bean = WidgetPrefs.getWidgetById(applicationContext, id)

        // A concrete widget id refreshes just that instance. Otherwise the bean's id, or -1 when
        // the bean is null, selects the installed widget ids to refresh.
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

        // Runs after either branch, so the periodic job is registered again with interval argument
        // 3 on every pass. Type is null when no bean was found.
        startPeriodicUpdateWork(id, bean?.type, 3L)
        return Result.success()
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
        // This one snapshot feeds every field below, so date, lunar text, term and yi/ji all
        // describe the same day.
        val data = AlmanacDataProvider.getFullData(
            context,
            Calendar.getInstance()
        )
        LanguageHelper.getResConfigCode(context)
        isHoliday = data.isHoliday
        val rootView = RemoteViews(
            context.packageName, R.layout.alc_layout_lunar_2x3
        )

        //日期
        var tvViewId = R.id.alc_wdt_date_text
        // solarMonth is printed plus one, so it is zero-based here: a value of 0 shows as month 1.
        rootView.setTextViewText(
            tvViewId, ResourceUtils.getString(
                R.string.alc_wdt_date, data.solarYear, data.solarMonth + 1
            )
        )

        //星期：星期一
        tvViewId = R.id.alc_wdt_week_text
        // week is a 1-based index into the weekday array, so 1 picks the first entry. A value of
        // 0, or one above the array size, throws.
        rootView.setTextViewText(
            tvViewId,
            ResourceUtils.getStringArray(R.array.almanac_week_cn)[data.week - 1]
        )

        //日：9
        tvViewId = R.id.alc_wdt_day_text
        rootView.setTextViewText(tvViewId,
            data.solarDay.toString()
        )

        // This holiday color survives only without a calendar config, because both config branches
        // below set the day text color again.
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

        //节气，没有节气时取第一个节日
        tvViewId = R.id.alc_wdt_fes_text
        var strs = ""
        // With neither a term nor a festival, the text is set to the empty string. festivalList is
        // copied into a new list, and only its first entry is read.
        if (!TextUtils.isEmpty(data.jieQiStr)) {
            strs = data.jieQiStr
        } else {
            val feasts: MutableList<Feast> = ArrayList()
            val festivals = data.festivalList
            feasts.addAll(festivals)
            if (feasts.size > 0) {
                strs = feasts[0].name
            }
        }
        rootView.setTextViewText(tvViewId, strs)

        //宜
        tvViewId = R.id.alc_wdt_yi_content_text
        // optString turns the stringified yi data into display text. The ji block below does the
        // same for its data.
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
        // 颜色值为-2时使用默认颜色
        if (cd != null) {
            // Title color covers only the date and week lines, and white is its default.
            var titleColor = cd.titleTextColor
            if (titleColor == -2) {
                titleColor = Color.WHITE
            }
            rootView.setTextColor(R.id.alc_wdt_date_text, titleColor)
            rootView.setTextColor(R.id.alc_wdt_week_text, titleColor)
        }

        if (cd != null) {
            val color = cd.textColor
            // With the -2 default, the day number gets #B0230F and the other four lines #35373F. A
            // custom color paints all five lines alike.
            if (color == -2) {
                val color2 = Color.parseColor("#B0230F")
                val color3 = Color.parseColor("#35373F")
                rootView.setTextColor(R.id.alc_wdt_day_text, color2)
                rootView.setTextColor(R.id.alc_wdt_lunar_text, color3)
                rootView.setTextColor(R.id.alc_wdt_fes_text, color3)
                rootView.setTextColor(R.id.alc_wdt_yi_content_text, color3)
                rootView.setTextColor(R.id.alc_wdt_ji_content_text, color3)
            } else {
                rootView.setTextColor(R.id.alc_wdt_day_text, color)
                rootView.setTextColor(R.id.alc_wdt_lunar_text, color)
                rootView.setTextColor(R.id.alc_wdt_fes_text, color)
                rootView.setTextColor(R.id.alc_wdt_yi_content_text, color)
                rootView.setTextColor(R.id.alc_wdt_ji_content_text, color)
            }
        }

        // Sizes of 0 or less fall back to screen estimates. At a 1080 px window and density 3, 60
        // dp is 180 px, so width is (1080 - 180) / 2 = 450 px and height 220 dp = 660 px.
        var sizeW = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        var sizeH = WidgetSizeHelper(context).getWidgetHeight(widgetId)
        if (sizeW <= 0) {
            sizeW = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(60f)) / 2
        }
        if (sizeH <= 0) {
            sizeH = ScreenUtils2.dp2px(220f)
        }
        if (cd != null) {
            val titleColor = cd.titleColor
            val topColor = if (titleColor == -2) Color.parseColor("#B0230F") else titleColor
            // The top strip is a fixed 60 dp tall with a 22 dp radius argument. alpha is a
            // percentage scaled to 0..255 and truncated: 50 gives 127.5, then 127.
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
            // The bottom bitmap takes the remaining height, e.g. 660 - 180 = 480 px at density 3,
            // so both pieces stack to the full widget height.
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
        // Only the bottom area carries the click intent. It is built for the splash class and
        // tagged with this widget id and bean type.
        rootView.setOnClickPendingIntent(R.id.rlBottom, pendingIntent)

        return rootView
    }

    /**
     * start enqueues this worker once through the base helper. doWork then schedules the periodic
     * follow-up itself.
     */
    companion object {

        /** 以一次性任务启动[Lunar2x3Worker]  */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            startOneTimeWork(context, id, widgetId, Lunar2x3Worker::class.java, action)
        }
    }
}
