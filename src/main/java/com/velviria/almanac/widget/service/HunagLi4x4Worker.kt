/*
 * Renders a 4x4 almanac widget as a WorkManager coroutine worker. doWork reads an operation id and
 * an optional widget id from the input data and loads the matching WidgetBean from WidgetPrefs. It
 * then builds RemoteViews through getWidgetView, either for one widget or for every installed
 * widget of that bean, and schedules periodic refresh. getWidgetView applies the configured
 * colors, draws rounded background bitmaps sized to the widget, wires click PendingIntents and
 * fills the text fields from AlmanacDataProvider data for the current moment. getYiji packs the yi
 * and ji entries into at most two lines for non-English display.
 */
package com.velviria.almanac.widget.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews

import androidx.work.WorkerParameters

import app.helper.LanguageHelper
import app.helper.WidgetPrefs
import app.launch2.HomeServiceFacade
import app.provider.ModuleProviders

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.CalendarConfig
import com.velviria.almanac.base.bean.WidgetBean
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.base.service.BaseWidgetWorker
import com.velviria.almanac.util.WidgetSizeHelper
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.RoundCornerBitmap

import colorconvert.ColorConverter

import java.util.Calendar

class HunagLi4x4Worker(context: Context, params: WorkerParameters) : BaseWidgetWorker(context, params) {

    companion object {
        /**
         * 启动一次性工作
         * @param context 上下文
         * @param id 微件id
         */
        fun start(context: Context?, id: Int, widgetId: Int, action: String? = null) {
            // Enqueues a single run of this worker through the base class, passing the ids and the
            // optional action unchanged.
            startOneTimeWork(context, id, widgetId, HunagLi4x4Worker::class.java, action)
        }
    }

    /**
     * 获取小部件视图
     */
    private fun getWidgetView(context: Context?, widgetId: Int, widget: WidgetBean?): RemoteViews? {
        // A null context yields a null view; doWork always passes applicationContext.
        if (context == null) return null
        val config = widget?.calendarConfig
        val view = RemoteViews(context.packageName, R.layout.alc_layout_huangli_4x4)
        setTitleColor(view, config)
        setContentColor(view, config)
        val mCurrentWidth = WidgetSizeHelper(context).getWidgetsWidth(widgetId)
        val mCurrentHeight = WidgetSizeHelper(context).getWidgetHeight(widgetId)

        // When the size helper reports no positive width, the window width minus 60dp is used, and
        // height falls back to 294dp. The 60dp top band is cut out of the total height, so with
        // the height fallback the bottom bitmap is 234dp tall.
        val widthCompent =
            if (mCurrentWidth > 0) mCurrentWidth else ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(
                60f
            )
        val heightCompent =
            if (mCurrentHeight > 0) mCurrentHeight else ScreenUtils2.dp2px(294f)
        val topHeight = ScreenUtils2.dp2px(60f)
        // A null config skips both background bitmaps and leaves whatever the layout itself shows.
        config?.apply {
            // A color of -2 selects the built-in default. Alpha is a percentage scaled to 0..255
            // and truncated, so alpha 50 gives 127 (from 127.5). The hex string from
            // ColorConverter is then parsed back into a color int. Both bitmaps share the same
            // width, alpha and 22dp radius argument.
            val bGColor =
                if (titleColor == -2) Color.parseColor("#B0230F") else titleColor
            val bitmap = RoundCornerBitmap(
                widthCompent,
                topHeight
            ).getTopRoundBitmap(
                Color.parseColor(
                    ColorConverter.color2Hex(
                        bGColor,
                        (alpha * 255f / 100f).toInt(),
                        true
                    )
                ), ScreenUtils2.dp2px(22f)
            )
            view.setImageViewBitmap(R.id.ivTopBg, bitmap)
        }
        config?.apply {
            val bGColor = if (bgColor == -2) Color.parseColor("#FFFFFF") else bgColor
            val bitmap = RoundCornerBitmap(
                widthCompent,
                heightCompent - topHeight
            ).getBottomRoundBitmap(
                Color.parseColor(
                    ColorConverter.color2Hex(
                        bGColor,
                        (alpha * 255f / 100f).toInt(),
                        true
                    )
                ), ScreenUtils2.dp2px(22f)
            )
            view.setImageViewBitmap(R.id.ivBottomBg, bitmap)
        }

        // Tapping the whole container opens the splash class without a widget type; the bottom
        // area gets its own intent further down.
        val clickIntent = WidgetUtil.getClickIntent(
            context, HomeServiceFacade.getSplashClass(), widgetId,
        )
        view.setOnClickPendingIntent(R.id.ll_container, clickIntent)

        val huangLiDetailActivity =
            ModuleProviders.getInstance().almanacProvider.huangLiDetailClass
        val zeRiDetailActivity = ModuleProviders.getInstance().almanacProvider.zeRiClass
        val huangliIntent = Intent(context, huangLiDetailActivity)
        // DATE holds the time the view was built, so the detail screen gets that moment until the
        // next refresh rebuilds the view.
        huangliIntent.putExtra("TYPE", AlmanacType.YiJi.action)
        huangliIntent.putExtra("DATE", System.currentTimeMillis())
        // From Android 12 on, a mutability flag is required. FLAG_UPDATE_CURRENT lets new extras
        // replace those of an existing PendingIntent with the same request code.
        // Using widgetId as the request code keeps each widget instance separate.
        val pIntent1: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                widgetId,
                huangliIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context,
                widgetId,
                huangliIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        view.setOnClickPendingIntent(R.id.tv_huangli_jiexi, pIntent1)

        val zeRiIntent = Intent(context, zeRiDetailActivity)
        // Both PendingIntents use widgetId as the request code. Their Intents target different
        // components, so the system treats them as distinct and neither replaces the other.
        val pIntent2: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                widgetId,
                zeRiIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context,
                widgetId,
                zeRiIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        view.setOnClickPendingIntent(R.id.tv_huangli_zeji, pIntent2)

        val data = AlmanacDataProvider.getFullData(context, Calendar.getInstance())
        // Number of days in the current lunar month; above 29 (a 30-day month) the label uses 大,
        // otherwise 小.
        val day = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth)

        val cyclicalDay = AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr)
        view.setTextViewText(
            R.id.tv_lunar_year, ResourceUtils.getString(
                R.string.alc_yueli_gz,
                data.cyclicalYearStr,
                data.cyclicalMonthStr,
                cyclicalDay
            )
        )

        view.setTextViewText(
            R.id.alc_widget_calendar_lunar, ResourceUtils.getString(
                R.string.alc_widget_weth_lunar,
                Lunar.getLunarMonthString(data.lunarMonth),
                if (day > 29) "大" else "小",
                data.lunarDayStr
            )
        )
        view.setTextViewText(R.id.tv_huangdao_label, data.huangdaoStr)
        val huangdao = data.xingshenStr
        view.setTextViewText(R.id.tv_huangdao, huangdao)
        view.setTextViewText(R.id.alc_normal_huangli_jishen_xi_tv, data.xishenfwStr)
        view.setTextViewText(R.id.alc_normal_huangli_jishen_cai_tv, data.caishenfwStr)
        view.setTextViewText(R.id.alc_normal_huangli_jishen_gui_tv, data.guishenfwStr)
        view.setTextViewText(R.id.alc_normal_huangli_jishen_sheng_tv, data.shengmenfwStr)
        view.setTextViewText(R.id.alc_normal_huangli_zhengchong_view, data.animalzcStr)

        val yi = data.yidata.toString()
        var yiStr = ""
        // English shows every entry with spaces in place of '#'. Other languages go
        // through the two-line layout in getYiji.
        if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) {
            yiStr = yi.replace("#", " ")
        } else {
            yiStr = getYiji(yi.split("#").toTypedArray())
        }
        view.setTextViewText(R.id.tv_yi, yiStr)
        val ji = data.jidata.toString()
        var jiStr = ""
        if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) {
            jiStr = ji.replace("#", " ")
        } else {
            jiStr = getYiji(ji.split("#").toTypedArray())
        }
        view.setTextViewText(R.id.tv_ji, jiStr)
        // Only resConfigCode 3 is handled differently: it keeps the wuxing text from its first
        // space to the end, space included. Any other code keeps just the character at index 1.
        val resConfigCode = LanguageHelper.getResConfigCode(context)
        val tianGanWuXingStr = data.tianGanWuXingStr.toString()
        val diZhiWuXingStr = data.diZhiWuXingStr.toString()
        val tianGanAdd = if (3 != resConfigCode) tianGanWuXingStr[1].toString()
        else tianGanWuXingStr.subSequence(tianGanWuXingStr.indexOf(" "), tianGanWuXingStr.length)
            .toString()
        val diZhithstr = if (3 != resConfigCode) diZhiWuXingStr[1].toString()
        else diZhiWuXingStr.subSequence(diZhiWuXingStr.indexOf(" "), diZhiWuXingStr.length)
            .toString()
        // 干
        var gan = data.cyclicalDayStr
        // cyclicalDayStr is split at its first '#'. The part before it is the stem and the part
        // after it is the branch, and each gets its wuxing suffix. For "A#B" with suffixes "x" and
        // "y" the two fields show "Ax" and "By".
        val gan1 = gan.substring(0, gan.indexOf("#"))
        gan = gan1 + tianGanAdd
        // 支
        val zhi = data.cyclicalDayStr
        val zhi1 = zhi.substring(zhi.indexOf("#") + 1, zhi.length)
        val zhi2 = zhi1 + diZhithstr
        // 纳音
        var nayin = data.nayinwuxingStr
        val la = "\u3000"
        if (nayin.contains("#")) {
            nayin = nayin.substring(0, nayin.indexOf("#"))
        }
        if (nayin.length >= 2) {
            nayin = nayin.substring(2, nayin.length)
        }
        nayin = la + nayin
        view.setTextViewText(R.id.tv_tiangan, gan)
        view.setTextViewText(R.id.tv_dizhi, zhi2)
        view.setTextViewText(R.id.tv_nayin, nayin)

        // luckyzodiac holds indices into the animals array. The first animal is shown on its own
        // line, and the next two share the second line, separated by two spaces.
        val animals = context.resources.getStringArray(R.array.oms_mmc_animals)
        val luckyzodiac = data.luckyzodiac

        view.setTextViewText(
            R.id.tv_lucky_shengxiao,
            "${animals[luckyzodiac[0]]}\n${animals[luckyzodiac[1]]}  ${animals[luckyzodiac[2]]}"
        )

        // The four pillars are read column by column after removing '#'. The first character of
        // the year, month and day strings forms the stem row and the second character forms the
        // branch row, each row ending with the hour's stem or branch. For a year string "A#B" the
        // stem row starts with "A" and the branch row with "B".
        val yuejiangGan = data.cyclicalYearStr.replace("#", "").substring(0, 1)
        val yuejiangZhi = data.cyclicalMonthStr.replace("#", "").substring(0, 1)
        val gangRi = data.cyclicalDayStr.replace("#", "").substring(0, 1)
        val shichen = data.shichenGan
        val gangs = "$yuejiangGan $yuejiangZhi $gangRi $shichen"

        val yuejiangGan1 = data.cyclicalYearStr.replace("#", "").substring(1, 2)
        val yuejiangZhi1 = data.cyclicalMonthStr.replace("#", "").substring(1, 2)
        val gangRi1 = data.cyclicalDayStr.replace("#", "").substring(1, 2)
        val shichen1 = data.shichenZhi
        val zhis = "$yuejiangGan1 $yuejiangZhi1 $gangRi1 $shichen1"

        view.setTextViewText(R.id.tv_sizhu, "$gangs\n$zhis")

        view.setTextViewText(
            R.id.tv_pengzu,
            data.pzGanLabel + "\n" + data.pzZhiLabel
        )//彭祖百忌
        val taiShenStr = AlmanacStringUtils.optContentStr(context, data.taishen)
        // Outside English the taishen text is split so that its last two characters sit on a
        // second line. A string shorter than two characters makes substring throw, and the empty
        // catch leaves the field as the layout has it.
        if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) {
            view.setTextViewText(R.id.tv_taishen, taiShenStr)
        } else {
            try {

                val taiShenLines = arrayOf<String?>(
                    taiShenStr.substring(0, taiShenStr.length - 2),
                    taiShenStr.substring(taiShenStr.length - 2)
                )
                view.setTextViewText(R.id.tv_taishen, taiShenLines[0] + "\n" + taiShenLines[1])
            } catch (e: Exception) {
            }
        }


        val luHu = ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)
        val shiErHouStr = ResourceUtils.getStringArray(R.array.alc_data_wuhou)
        val shiErHou = shiErHouStr[data.wuhou]
        view.setTextViewText(R.id.tv_wuhou, shiErHou)
        try {
            // Entries split on '#' are gathered into groups of four and then joined back in their
            // original order, each with a leading space. substring(1) drops the first space, so
            // "a#b#c" shows as "a b c". A null jishen leaves the string empty, substring(1)
            // throws, and the catch leaves the field unset.
            val jishenText = data.jishen
            val content =
                jishenText?.split("#".toRegex())
            val groups = mutableListOf<List<String>>()
            if (content != null) {
                var group = mutableListOf<String>()
                content.forEachIndexed { index, s ->
                    group.add(s)
                    if (group.size == 4) {
                        groups.add(group)
                        group = mutableListOf()
                    }
                }
                if (group.size > 0) {
                    groups.add(group)
                }
            }
            var jishen = ""
            groups.forEachIndexed { _, s ->
                s.forEach {
                    jishen += " $it"
                }
            }
            view.setTextViewText(R.id.tv_lucky_jixing, jishen.substring(1))
        } catch (e: Exception) {
        }
        // data.luHu indexes the earthly-branch array, and that name is formatted into the rilu
        // string.
        val rilu = ResourceUtils.getString(R.string.alc_card_feixing_hulu, luHu[data.luHu])
        view.setTextViewText(R.id.tv_rilu, rilu)
        view.setTextViewText(R.id.tv_shier_shen, data.jianChuStr + "日")

        // Unlike the container intent, this one passes the widget type, which is null when no
        // WidgetBean was found.
        val detailIntent = WidgetUtil.getClickIntent(
            applicationContext, HomeServiceFacade.getSplashClass(),
            widgetId,
            widget?.type
        )
        view.setOnClickPendingIntent(R.id.llBottom, detailIntent)
        return view
    }

    /**
     * Entries of up to two characters go three to a line, each followed by a space. A longer entry
     * takes a line to itself, and a long entry that would need a third line ends the loop. For a,
     * b, c, d, e, f, g the result is "a b c \nd e f " and g is dropped; for a, bcd it is "a
     * \nbcd". changeLine counts entries on the current line, maxLine counts lines begun, and
     * maxLength marks that the previous entry was long.
     */
    private fun getYiji(strings: Array<String>): String {
        var yiStr = ""
        var changeLine = 0
        var maxLine = 0
        var maxLength = false
        for (value in strings) {
            if (value.length <= 2) {
                // A short entry after a long one begins a new line. That line is counted here
                // because the first-entry increment below is suppressed while maxLength is set.
                if (maxLength) {
                    maxLine++
                }
                if (changeLine < 3 && maxLine <= 2) {
                    yiStr += value + " "
                    if (changeLine == 0 && !maxLength) {
                        maxLine++
                    }
                } else if (changeLine >= 3) {
                    // A fourth short entry opens the next line and resets the per-line count. Once
                    // two lines are used it is skipped, though changeLine still grows.
                    maxLine++
                    if (maxLine <= 2) {
                        yiStr += "\n" + value + " "
                        changeLine = 0
                    }
                }
                changeLine++
                maxLength = false
            } else if (value.length > 2) {
                // nextLine is the line this long entry would occupy; past the second line the loop
                // stops.
                val nextLine = maxLine + 1
                if (nextLine > 2) {
                    break
                }
                // The newline is added only when short entries have already started a line. After
                // a long entry, its own trailing newline has already ended the line.
                if (nextLine != 1 && !maxLength) {
                    yiStr += "\n"
                }
                yiStr += value
                maxLine += 2
                // After adding 2, this test passes only when the long entry is the first line and
                // more entries follow. Only then does a newline close it, so abc, d, e gives
                // "abc\nd e ".
                if (maxLine <= 2 && maxLine - 1 < strings.size) {
                    yiStr += "\n"
                }
                // maxLine is set back so that the long entry counts as a single line.
                maxLine = nextLine
                maxLength = true
                changeLine = 0
            }
        }
        return yiStr
    }

    /**
     * A null config or a textColor of -2 gives the default dark color; otherwise the stored color
     * goes to every body text view.
     */
    private fun setContentColor(view: RemoteViews, currentConfig: CalendarConfig?) {
        val color = if (currentConfig != null && currentConfig.textColor == -2)
            Color.parseColor("#1B1E27") else currentConfig?.textColor ?: Color.parseColor("#1B1E27")
        view.setTextColor(R.id.tv_huangdao, color)
        view.setTextColor(R.id.alc_normal_huangli_jishen_cai_tv, color)
        view.setTextColor(R.id.alc_normal_huangli_jishen_xi_tv, color)
        view.setTextColor(R.id.alc_normal_huangli_jishen_gui_tv, color)
        view.setTextColor(R.id.alc_normal_huangli_jishen_sheng_tv, color)
        view.setTextColor(R.id.alc_normal_huangli_zhengchong_view, color)
        view.setTextColor(R.id.tv_yi, color)
        view.setTextColor(R.id.tv_ji, color)

        view.setTextColor(R.id.tv_pengzu, color)//彭祖百忌
        view.setTextColor(R.id.tv_tiangan, color)
        view.setTextColor(R.id.tv_dizhi, color)
        view.setTextColor(R.id.tv_nayin, color)

        view.setTextColor(R.id.tv_lucky_shengxiao, color)
        view.setTextColor(R.id.tv_taishen, color)//胎神
        view.setTextColor(R.id.tv_sizhu, color)

        view.setTextColor(R.id.tv_wuhou, color)//五候
        view.setTextColor(R.id.tv_lucky_jixing, color)
        view.setTextColor(R.id.tv_rilu, color)
        view.setTextColor(R.id.tv_shier_shen, color)
    }

    /**
     * Same rule as for the body text, applied to the four header text views with white as the
     * default.
     */
    private fun setTitleColor(view: RemoteViews, currentConfig: CalendarConfig?) {
        val color = if (currentConfig != null && currentConfig.titleTextColor == -2)
            Color.WHITE else currentConfig?.titleTextColor ?: Color.WHITE
        view.setTextColor(R.id.tv_lunar_year, color)
        view.setTextColor(R.id.alc_widget_calendar_lunar, color)
        view.setTextColor(R.id.tv_huangli_jiexi, color)
        view.setTextColor(R.id.tv_huangli_zeji, color)
    }

    override suspend fun doWork(): Result {
        // "ID" selects the stored WidgetBean. A "WIDGET_ID" of -1 means no single widget was
        // named, so every widget installed for that bean is refreshed.
        val operationType = inputData.getInt("ID", -1)
        val widgetId = inputData.getInt("WIDGET_ID", -1)
        // item may be null; getWidgetView then uses default colors and skips the background
        // bitmaps.
        val item: WidgetBean? = WidgetPrefs.getWidgetById(applicationContext, operationType)
        if (widgetId != -1) {
            val widgetView = getWidgetView(applicationContext, widgetId, item)
            AppWidgetManager.getInstance(applicationContext)
                .updateAppWidget(widgetId, widgetView)
        } else {
            // With no bean, -1 is passed as its id.
            val installWidgets = WidgetPrefs.getInstallWidgets(item?.id ?: -1)
            for (appWidgetId in installWidgets) {
                val widgetView = getWidgetView(applicationContext, appWidgetId, item)
                AppWidgetManager.getInstance(applicationContext)
                    .updateAppWidget(appWidgetId, widgetView)
            }
        }

        // Periodic refresh is requested on every run, after the views are pushed, and the run
        // always reports success.
        startPeriodicUpdateWork(operationType, item?.type, 1)

        return Result.success()
    }
}
