/*
 * Builds a 4x4 almanac home-screen widget from the almanac data for one shared calendar day, and
 * refreshes it at most once per calendar day. onReceive listens for two update actions. When the
 * yyyyMMdd date differs from the last one it stored, it resets the shared calendar to now and
 * passes every id of this widget to onUpdate. getRemoteViews reads the full almanac data for that
 * shared calendar and fills the layout's text views and click targets. For non-English text,
 * wrapLines fits the yi/ji item lists into at most two rows.
 */
package com.velviria.almanac.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.RemoteViews

import app.provider.ModuleProviders
import app.launch2.HomeServiceFacade
import app.helper.LanguageHelper

import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.enum_.AlmanacType
import com.velviria.almanac.util.WidgetUtil
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils

import java.util.ArrayList
import java.util.Calendar

import oms.mmc.util.DateFormatUtils

/**
 * 黄历Widget（日期栏，且包括农历）
 */
class AlcWidgetHuangLi4x4 : AlcBaseDayWidget() {

    /**
     * 黄历4X4自动分行
     */
    private fun wrapLines(ss: Array<String>): String {
        // Short items (up to two characters) go three to a row, and each long item takes a row of
        // its own; anything past the second row is dropped.
        val sb = StringBuilder()
        // Used only to decide whether a leading long item is followed by a line break.
        val length = ss.size
        // True when the previous item was long, meaning a line break already ended its row.
        var isLong = false
        // Number of rows started so far; output never goes past row 2.
        var rowCount = 0
        var itemsInRow = 0

        for (item in ss) {
            // A short item that follows a long item starts a new row.
            if (item.length <= 2) {
                if (isLong) {
                    rowCount++
                }
                if (itemsInRow < 3 && rowCount <= 2) {
                    sb.append(item).append(" ")
                    // The first short item on empty output opens row 1.
                    if (itemsInRow == 0 && !isLong) {
                        rowCount++
                    }
                } else if (itemsInRow >= 3) {
                    // A fourth item in a row opens row 2 if it exists. For items A to G, this
                    // gives "A B C \nD E F " and G is dropped.
                    val nextRow = rowCount + 1
                    if (nextRow <= 2) {
                        sb.append("\n").append(item).append(" ")
                        itemsInRow = 0
                        rowCount = nextRow
                    }
                }
                // This is counted even when the item was skipped, so every later short item in a
                // full second row is skipped too.
                itemsInRow++
                isLong = false
            } else if (item.length > 2) {
                val nextRow = rowCount + 1
                // A long item that would need a third row stops all processing, including shorter
                // items after it.
                if (nextRow > 2) {
                    break
                }
                // No break is added on the first row, or after a long item that already ended with
                // one.
                if (nextRow != 1 && !isLong) {
                    sb.append("\n")
                }
                sb.append(item)
                // 长词占两行时，若仍有剩余则换行
                if (rowCount + 2 <= 2 && rowCount + 1 < length) {
                    // This only happens when the long item is on the first row and more items
                    // follow. For example, ["ABCD","E","F"] gives "ABCD\nE F ".
                    sb.append("\n")
                }
                rowCount = nextRow
                isLong = true
                itemsInRow = 0
            }
        }
        return sb.toString()
    }

    /**
     * 刷新widget
     */
    private fun refreshWidget(context: Context?) {
        // Collects every placed instance of this widget, so all of them are rebuilt together.
        val appWidgetManager = AppWidgetManager.getInstance(context)
        onUpdate(context, appWidgetManager, appWidgetManager.getAppWidgetIds(getComponentName(context)))
    }

    override fun getDisableEventName(): String {
        return "widget_huangli_4x4_disable"
    }

    override fun getEnableEventName(): String {
        return "widget_huangli_4x4_enable"
    }

    override fun getComponentName(context: Context?): ComponentName {
        // Throws if context is null.
        return ComponentName(context!!, AlcWidgetHuangLi4x4::class.java)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Broadcasts without an action are ignored after the base class has handled them.
        if (TextUtils.isEmpty(intent?.action)) {
            return
        }
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        updateCalendar = Calendar.getInstance()
        // Only these two actions can trigger a rebuild; every other action just records
        // updateCalendar.
        if ("com.velviria.action.ACTION_UPDATE_IN_TIMES" == intent?.action || "oms.mmc.almanac.ACTION_WETH_UPDATE" == intent?.action) {
            // Day-level date string, so repeated broadcasts on the same day cause no rebuild.
            val nowDate = DateFormatUtils.getFormatDateString("yyyyMMdd", updateCalendar?.timeInMillis ?: 0L)
            // lastUpdateDate lives only in memory, so the first matching broadcast after the
            // process starts always rebuilds.
            if (lastUpdateDate == null) {// 一天进行一次刷新
                lastUpdateDate = nowDate
                calendar = Calendar.getInstance()
                refreshWidget(context)
            } else {
                if (lastUpdateDate != nowDate) {
                    lastUpdateDate = nowDate
                    calendar = Calendar.getInstance()
                    refreshWidget(context)
                }
            }

        }
    }

    public override fun getRemoteViews(context: Context?, widgetId: Int): RemoteViews {
        if (calendar == null) {
            calendar = Calendar.getInstance()
        }
        // Throws if context is null.
        val views = RemoteViews(context!!.packageName, R.layout.alc_wdt_huangli_4x4)
        // 总体点击
        val clickIntent = WidgetUtil.getClickIntent(context, HomeServiceFacade.getSplashClass(), widgetId)
        views.setOnClickPendingIntent(R.id.ll_container, clickIntent)
        val huangliDetailClass = ModuleProviders.getInstance().almanacProvider.huangLiDetailClass
        val zeRiClass = ModuleProviders.getInstance().almanacProvider.zeRiClass

        // 黄历简析
        val huangliIntent = Intent(context, huangliDetailClass)
        huangliIntent.putExtra("TYPE", AlmanacType.YiJi.action)
        huangliIntent.putExtra("DATE", System.currentTimeMillis())
        // FLAG_UPDATE_CURRENT replaces the DATE extra of an existing pending intent on each
        // rebuild. From Android 12 on, a mutability flag must be given explicitly.
        val huanglipIntentV: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, widgetId, huangliIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getActivity(context, widgetId, huangliIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.tv_huangli_jiexi, huanglipIntentV)

        // 择吉觅日
        val zejiIntent = Intent(context, zeRiClass)
        // This intent carries no extras, so only the target activity matters.
        val zejiIntentV: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(context, widgetId, zejiIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(context, widgetId, zejiIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        views.setOnClickPendingIntent(R.id.tv_huangli_zeji, zejiIntentV)

        // Data comes from the shared calendar, which only moves when a new day is detected. The
        // DATE extra above instead uses the current time.
        val data = AlmanacDataProvider.getFullData(context, calendar)

        // 农历
        val monthDay = LunarConverter.getLunarMonthDays(data.lunarYear, data.lunarMonth)
        val dizhiStr = AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr)
        views.setTextViewText(R.id.tv_lunar_year, getFormattedString(context, R.string.alc_yueli_gz, data
                .cyclicalYearStr, data.cyclicalMonthStr, dizhiStr))
        // A lunar month of 30 days is labelled 大, and 29 days or fewer is labelled 小.
        views.setTextViewText(R.id.alc_widget_calendar_lunar,
                getFormattedString(context, R.string.alc_widget_weth_lunar,
                        Lunar.getLunarMonthString(data.lunarMonth),
                        if (monthDay > 29) "大" else "小",
                        data.lunarDayStr))

        // 黄道和神煞
        views.setTextViewText(R.id.tv_huangdao_label, data.huangdaoStr)
        views.setTextViewText(R.id.tv_huangdao, data.xingshenStr)

        // 喜神
        views.setTextViewText(R.id.alc_normal_huangli_jishen_xi_tv, data.xishenfwStr)
        // 财神
        views.setTextViewText(R.id.alc_normal_huangli_jishen_cai_tv, data.caishenfwStr)
        // 贵神
        views.setTextViewText(R.id.alc_normal_huangli_jishen_gui_tv, data.guishenfwStr)
        // 生门
        views.setTextViewText(R.id.alc_normal_huangli_jishen_sheng_tv, data.shengmenfwStr)
        // 冲煞
        views.setTextViewText(R.id.alc_normal_huangli_zhengchong_view, data.animalzcStr)
        // 宜忌
        val sdata = data.yidata.toString()
        // In English the words are only space-joined, not wrapped.
        views.setTextViewText(R.id.tv_yi, if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) sdata.replace("#", " ") else wrapLines(sdata.split("#").toTypedArray()))
        // Yi and ji data are '#'-separated lists. In English the separators become spaces;
        // otherwise wrapLines lays out the items.
        val jidata = data.jidata.toString()
        views.setTextViewText(R.id.tv_ji, if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) jidata.replace("#", " ") else wrapLines(jidata.split("#").toTypedArray()))

        // 日五行
        val config = LanguageHelper.getResConfigCode(context)
        val tganwuxing = data.tianGanWuXingStr.toString()
        val dzwuxing = data.diZhiWuXingStr.toString()
        //天干五行
        val tgan = if (3 == config) {
            // For config 3, keeps the text from the first space onward, space included. Otherwise
            // keeps only the second character. A config-3 string without a space makes substring
            // throw.
            tganwuxing.substring(tganwuxing.indexOf(" "), tganwuxing.length).toString()
        } else {
            tganwuxing[1].toString()
        }
        //地支五行
        val dzhi = if (3 == config) {
            dzwuxing.subSequence(dzwuxing.indexOf(" "), dzwuxing.length).toString()
        } else {
            dzwuxing[1].toString()
        }
        val ganzhi = data.cyclicalDayStr
        // cyclicalDayStr holds stem#branch. Each part gets its element appended.
        val tiangan = ganzhi.substring(0, ganzhi.indexOf("#")) + tgan
        val dizhi = ganzhi.substring(ganzhi.indexOf("#") + 1, ganzhi.length) + dzhi
        var nayinStr = data.nayinwuxingStr
        // Keeps only the part before the first '#', then drops its first two characters.
        if (nayinStr.contains("#")) {
            nayinStr = nayinStr.substring(0, nayinStr.indexOf("#"))
        }
        if (nayinStr.length >= 2) {
            nayinStr = nayinStr.substring(2, nayinStr.length)
        }
        // The prefix is a full-width space.
        val dnayin = "　$nayinStr"
        views.setTextViewText(R.id.tv_tiangan, tiangan)
        views.setTextViewText(R.id.tv_dizhi, dizhi)
        views.setTextViewText(R.id.tv_nayin, dnayin)

        val animals = context.resources.getStringArray(R.array.oms_mmc_animals)

        // 幸运生肖
        val luckyzodiac = data.luckyzodiac
        // luckyzodiac needs at least three indices into the animals array. The first name goes on
        // line one, and the other two share line two, separated by two spaces.
        views.setTextViewText(R.id.tv_lucky_shengxiao, animals[luckyzodiac[0]] + "\n" + animals[luckyzodiac[1]] + "  " + animals[luckyzodiac[2]])

        // 四柱
        val nianGan = data.cyclicalYearStr.replace("#", "").substring(0, 1)
        val yueGan = data.cyclicalMonthStr.replace("#", "").substring(0, 1)
        val riGan = data.cyclicalDayStr.replace("#", "").substring(0, 1)
        val sizhuGan = "$nianGan $yueGan $riGan ${data.shichenGan}"
        val nianZhi = data.cyclicalYearStr.replace("#", "").substring(1, 2)
        val yueZhi = data.cyclicalMonthStr.replace("#", "").substring(1, 2)
        val rizhi = data.cyclicalDayStr.replace("#", "").substring(1, 2)
        val sizhuZhi = "$nianZhi $yueZhi $rizhi ${data.shichenZhi}"
        views.setTextViewText(R.id.tv_sizhu, "$sizhuGan\n$sizhuZhi")
        // 彭祖
        val pzLabel = "${data.pzGanLabel}\n${data.pzZhiLabel}"
        views.setTextViewText(R.id.tv_pengzu, pzLabel)

        // 胎神
        val taishen = AlmanacStringUtils.optContentStr(context, data.taishen)
        // 将后两个字拆分为2行显示
        if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) {
            views.setTextViewText(R.id.tv_taishen, taishen)
        } else {
            try {
                // Puts the last two characters on a second line, so "ABCDE" becomes "ABC\nDE". A
                // null or too-short value throws, the exception is swallowed, and the view keeps
                // its layout text.
                val taishensplit = arrayOf(taishen!!.substring(0, taishen.length - 2),
                        taishen.substring(taishen.length - 2))
                views.setTextViewText(R.id.tv_taishen, "${taishensplit[0]}\n${taishensplit[1]}")
            } catch (e: Exception) {
            }
        }

        // 物候
        val wuhouArray = ResourceUtils.getStringArray(R.array.alc_data_wuhou)
        // data.wuhou is used directly as an index into the wuhou string array.
        val wuhou = wuhouArray[data.wuhou]
        views.setTextViewText(R.id.tv_wuhou, wuhou)

        // 吉神
        val jishen = data.jishen
        try {
            // Items are grouped into chunks of four, but the loop below joins them back in order,
            // so the result is simply the items separated by spaces.
            val listPart = mutableListOf<ArrayList<String>>()
            jishen?.split("#".toRegex())?.let {
                var templist = arrayListOf<String>()
                for ((index, s) in it.withIndex()) {
                    templist.add(s)
                    if (templist.size == 4) {
                        listPart.add(templist)
                        templist = arrayListOf()
                    }
                }
                if (templist.size > 0) {
                    listPart.add(templist)
                }
            }
            var jishenStr = ""
            for ((index, list) in listPart.withIndex()) {
                for (item in list) {
                    jishenStr += " $item"
                }
            }
            // substring(1) drops the leading space. If jishen is null, the string is empty, this
            // throws, the exception is caught, and the view keeps its layout text.
            views.setTextViewText(R.id.tv_lucky_jixing, jishenStr.substring(1))
        } catch (e: Exception) {
        }

        //飞星路虎
        val luhuStr = ResourceUtils.getString(R.string.alc_card_feixing_hulu, ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)[data.luHu])
        // data.luHu is used as an index into the di zhi array, and the name is formatted into the
        // string resource.
        views.setTextViewText(R.id.tv_rilu, luhuStr)

        // 十二神 - 建除日
        views.setTextViewText(R.id.tv_shier_shen, data.jianChuStr + "日")

        // Every click target and text is set on each call, because these views replace the
        // widget's whole layout.
        return views
    }


    companion object {
        /**
         * Shared by all instances in the process; it holds the day the widget shows and is created
         * on first use.
         */
        private var calendar: Calendar? = null

        /**
         * Written on every broadcast that has an action; it supplies the timestamp for the day
         * check.
         */
        private var updateCalendar: Calendar? = null

        /**
         * 控制间隔刷新
         */
        private var lastUpdateDate: String? = null
    }

}
