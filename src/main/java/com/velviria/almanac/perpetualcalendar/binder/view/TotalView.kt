/*
 * Renders one day's combined almanac card. setData stores the day's AlmanacData, wires the card
 * click, styles the nine-palace grid and hands off to setBottomInfo. setBottomInfo fills the
 * day-level rows, preselects an hour slot and ends by calling setHourDataView. setHourDataView
 * rebuilds the hour-level rows from currentShiChen and the adapter's currentSelect, and it runs
 * again whenever an hour is tapped. Each row receives a flag that is true only for VIP users or
 * the current date, and the hour views are hidden when that flag is false.
 */
package com.velviria.almanac.perpetualcalendar.binder.view

import android.content.Context
import android.graphics.Color
import androidx.core.view.isVisible
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacStarCalculator
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.algorithmic.FeiXingGongCalculator
import com.velviria.almanac.base.algorithmic.XingXiuCalc
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.nextDay
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.activity.CalendarDetailActivity
import com.velviria.almanac.perpetualcalendar.adapter.TotalShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.LunarDayBinder
import com.velviria.almanac.perpetualcalendar.databinding.CalendarTabTotalViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.getDp
import almanac.calendar.DateUtils
import almanac2.WuTuCalculator
import app.analytics2.EventTracker
import java.util.Calendar

/**
 * 万年历综合信息视图
 */
class TotalView(context: Context) : BaseLunarView(context) {

    /**
     * Inflated with attachToParent set to true, so the binding's root is added to this view as
     * soon as the property initialises.
     */
    private val viewBinding = CalendarTabTotalViewBinding.inflate(
        this.getLayoutInflater(),
        this,
        true,
    )

    // 适配器
    private val shiChenAdapter by lazy {
        // Tap callback: it stores the tapped slot and redraws only the hour section. It reads
        // almanacData at tap time, so it reflects whichever day setData last stored.
        TotalShiChenAdapter { shiChen ->
            currentShiChen = shiChen
            setHourDataView(almanacData)
        }
    }

    // 当前时辰
    private var currentShiChen: ShiChen? = null


    /**
     * 获取各时辰的五土星
     */
    private fun getWuTuHoursStar(date: Calendar): List<String> {
        // Returns 13 entries. Index i from 0 to 11 uses hour i*2 of the given date (0, 2 … 22),
        // and index 12 uses 01:00 of the following day; for example, i = 5 gives 10:00. Each pass
        // works on a fresh Calendar, so the caller's date is left unchanged, and only HOUR_OF_DAY
        // is set, so minutes and seconds carry over from the input.
        val list = mutableListOf<String>()
        // 12个时辰加上次日子时
        for (i in 0..12) {
            val cNow = Calendar.getInstance()
            cNow.timeInMillis = date.timeInMillis
            if (i == 12) {
                cNow.add(Calendar.DATE, 1)
                cNow.set(Calendar.HOUR_OF_DAY, 1)
            } else {
                cNow.set(Calendar.HOUR_OF_DAY, i * 2)
            }
            val lunar = LunarConverter.solarToLundar(cNow)
            val wuTuStr = WuTuCalculator.getWuTuHourStar(lunar)
            list.add(wuTuStr)
        }
        return list
    }

    private fun setBottomInfo(almanacData: AlmanacData) {

        // Any exception from getShiChenList yields an empty list, and the early return below then
        // leaves every bottom row showing the previous binding's content.
        val shiChenList: MutableList<ShiChen> = try {
            getShiChenList(almanacData).toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }
        if (shiChenList.isEmpty()) return
        // Detail is unlocked for VIP users or when DateUtils.isSameDay accepts the day's solar
        // date. The same test is repeated in setHourDataView.
        val isVipOrCurrent = PayManager.isVip() || DateUtils.isSameDay(almanacData.solar)
        viewBinding.rvHours.adapter = shiChenAdapter
        // 时辰数据逻辑
        val index =
            shiChenList.indexOfFirst {
                it.isCurrentHour
            }
        // When no slot has isCurrentHour set, as happens for days other than today, selection
        // falls back to index 0.
        shiChenAdapter.currentSelect = if (index < 0) 0 else index
        shiChenAdapter.resetNotify(shiChenList)
        // This must be assigned before the setHourDataView call at the end, which reads
        // currentShiChen together with currentSelect.
        currentShiChen = shiChenList[shiChenAdapter.currentSelect]

        // 黄黑道
        val huangDaoCxjLay = getColorForResExt(
            if (almanacData.huangdaoStr == "黄道") {
                R.color.calendar_color_ji
            } else {
                R.color.calendar_color_xiong
            },
        )
        // The colour comes from comparing huangdaoStr with the literal "黄道", and any other value
        // gets the xiong colour. The text itself comes from xingshenStr.
        setTextData(viewBinding.tvHuangHei, almanacData.xingshenStr, isVipOrCurrent, huangDaoCxjLay)
        // 建除十二神
        val jianchuCxjLay = getColorForResExt(
            if (almanacData.jianchu == 6 || almanacData.jianchu == 7) {
                R.color.calendar_color_xiong
            } else {
                R.color.calendar_color_ji
            },
        )
        // Only jianchu values 6 and 7 get the xiong colour, and every other value gets the ji
        // colour.
        setTextData(
            viewBinding.tvJianChu,
            almanacData.jianChuStr,
            isVipOrCurrent,
            jianchuCxjLay,
        )
        // 五土大用
        val solar = almanacData.solar
        // The raw day string decides the colour through isJiXing, while only its translated form
        // is displayed.
        val shiChenStr = WuTuCalculator.getWuTuDaySimple(solar)
        val color = getColorForResExt(
            if (WuTuCalculator.isJiXing(shiChenStr)) {
                R.color.calendar_color_ji
            } else {
                R.color.calendar_color_xiong
            },
        )
        setTextData(viewBinding.tvWuTu, shiChenStr.translate(), isVipOrCurrent, color)
        // 二十八星宿
        val xingxiuCxjLay = getColorForResExt(
            if (XingXiuCalc.isJiXing(almanacData.xingxiu)) {
                R.color.calendar_color_ji
            } else {
                R.color.calendar_color_xiong
            },
        )
        setTextData(
            viewBinding.tvXingXiu,
            almanacData.xingXiuFullStr,
            isVipOrCurrent,
            xingxiuCxjLay,
        )
        // 长生
        val cyclical = almanacData.cyclicalDay
        // The mod-10 lookups (Chang Sheng, Di Wang, Xi Shen, Wu He) and the mod-12 lookups (Liu
        // He, San He) share the same cyclicalDay. For example, 23 gives 3 for the former and 11
        // for the latter.
        val chShenZhiStr = AlmanacStarCalculator.getChangShengZhi(cyclical % 10)
        setTextData(viewBinding.tvChangSheng, chShenZhiStr, isVipOrCurrent)
        // 禄
        if (-1 != almanacData.luHu) {
            // A luHu of -1 skips this row, so tvLu keeps any earlier text. Any other value indexes
            // Lunar.DATA_ZHI directly.
            setTextData(viewBinding.tvLu, Lunar.DATA_ZHI[almanacData.luHu], isVipOrCurrent)
        }

        // 帝旺
        val diWangZhiStr = AlmanacStarCalculator.getDiWangZhi(cyclical % 10)
        setTextData(viewBinding.tvDiWang, diWangZhiStr, isVipOrCurrent)
        // 喜神
        val xiShenHourStr = AlmanacStarCalculator.getXiShenHour(cyclical % 10)
        setTextData(viewBinding.tvXiShen, xiShenHourStr, isVipOrCurrent)
        // 五合
        val wuHeStr = AlmanacStarCalculator.getWuHe(cyclical % 10)
        setTextData(viewBinding.tvWuHe, wuHeStr, isVipOrCurrent)
        // 六合
        val liuHeStr = AlmanacStarCalculator.getLiuHe(cyclical % 12)
        setTextData(viewBinding.tvLiuHe, liuHeStr, isVipOrCurrent)
        // 三合
        val sanHeStr = AlmanacStarCalculator.getSanHe(cyclical % 12)
        setTextData(viewBinding.tvSanHe, sanHeStr, isVipOrCurrent)
        // 时辰描述
        setHourDataView(almanacData)
    }

    /**
     * Slot 12 is the next day's first hour. It loads full data for the following day into
     * currentDay and maps the index back to 0, so selecting 12 reads wuTuHours[0] and the mansion
     * for hour 0 of the next day.
     */
    private fun setHourDataView(almanacData: AlmanacData) {
        var currentDay = almanacData
        val isVipOrCurrent = PayManager.isVip() || DateUtils.isSameDay(almanacData.solar)
        // 如果为23时子时 则进入次日
        if (shiChenAdapter.currentSelect == 12) {
            currentDay = AlmanacDataProvider.getFullData(context, almanacData.nextDay())
        }
        val currentShiChenIndex =
            if (shiChenAdapter.currentSelect == 12) 0 else shiChenAdapter.currentSelect

        // When locked, these views are hidden rather than cleared, and their content below is
        // still computed and set.
        viewBinding.tvHuangHeiDao.isVisible = isVipOrCurrent
        viewBinding.tvFeiXing.isVisible = isVipOrCurrent
        viewBinding.tvTotal.isVisible = isVipOrCurrent

        // tvTotal is built by appending coloured fragments, so it has to be cleared first or
        // repeated taps would pile up labels.
        viewBinding.tvTotal.text = ""

        // A null slot gives null text, and because isJiXing() == true fails for null, it also gets
        // the xiong colour.
        viewBinding.tvHuangHeiDao.text = currentShiChen?.xingshen
        viewBinding.tvHuangHeiDao.setTextColor(
            getColorForResExt(
                if (currentShiChen?.isJiXing() == true) {
                    R.color.calendar_color_ji
                } else {
                    R.color.calendar_color_xiong
                },
            ),
        )

        // 时辰飞星
        val feixingGong = FeiXingGongCalculator.getInstance(context)
            .getFeiXingGongHour(currentShiChen?.date, false)
        // 展开为一维列表
        val listInt = mutableListOf<Int>()
        // The hour flying-star rows are flattened in row order, so listInt[4] below is the fifth
        // value overall.
        feixingGong.forEach {
            it.forEach { item ->
                listInt.add(item)
            }
        }
        val dataArray = context.resources.getStringArray(R.array.alc_data_feixing_index)
        val xJIndex = listInt[4]
        // The value is 1-based, so xJIndex - 1 indexes both the string array and feiXingColor. For
        // example, a value of 6 reads entry 5, which takes the black-on-white branch below.
        var xJStr = dataArray[xJIndex - 1]
        viewBinding.tvFeiXing.text = xJStr
        // 第1、6、8项显示白底黑字，其余使用对应底色
        if (xJIndex - 1 != 0 &&
            xJIndex - 1 != 5 &&
            xJIndex - 1 != 7
        ) {
            // Zero-based entries 0, 5 and 7 draw black text with a black stroke on white. All
            // others draw white text on their feiXingColor fill with no stroke.
            viewBinding.tvFeiXing.setStrokeColor(Color.TRANSPARENT)
            viewBinding.tvFeiXing.setTextColor(Color.WHITE)
            viewBinding.tvFeiXing.setSolidColor(
                BaseLunarView.feiXingColor[xJIndex - 1],
            )
        } else {
            viewBinding.tvFeiXing.setStrokeColor(Color.BLACK)
            viewBinding.tvFeiXing.setTextColor(Color.BLACK)
            viewBinding.tvFeiXing.setSolidColor(Color.WHITE)
        }

        // 日飞星九宫
        val feixingList = mutableListOf<Int>()
        // The day grid comes from almanacData rather than currentDay, so it stays on the bound day
        // even when slot 12 is selected. A null feixing gives an empty list, and a locked view
        // also receives an empty list.
        almanacData.feixing?.forEach {
            it.forEach { item ->
                feixingList.add(item)
            }
        }
        viewBinding.gongDay.setData(if (isVipOrCurrent) feixingList else mutableListOf())

        // 五土大用
        val wuTuHours = getWuTuHoursStar(currentDay.solar)
        // getWuTuHoursStar always returns 13 entries, so currentShiChenIndex, which is 0 to 11
        // here, stays in range.
        val isJiXingWuTu = WuTuCalculator.isJiXing(wuTuHours[currentShiChenIndex])
        if (wuTuHours.isNotEmpty()) {
            viewBinding.tvTotal.appendColorText(
                wuTuHours[currentShiChenIndex].translate(),
                getColorForResExt(if (isJiXingWuTu) R.color.calendar_color_ji else R.color.calendar_color_xiong),
            )
        }
        // 二十八星宿
        val xingXiu = XingXiuCalc.getXingXiuHour(currentDay, currentShiChenIndex)
        // The mansion name and its ji/xiong check both use currentDay and the remapped index. The
        // leading space separates each fragment from the previous one.
        val isJiXingXingXiu = XingXiuCalc.isJiXing(
            XingXiuCalc.getXingXiuHourIndex(
                currentDay,
                currentShiChenIndex,
            ),
        )
        viewBinding.tvTotal.appendColorText(
            " $xingXiu",
            getColorForResExt(
                if (isJiXingXingXiu) {
                    R.color.calendar_color_ji
                } else {
                    R.color.calendar_color_xiong
                },
            ),
        )
        // 喜神
        val xiShen = AlmanacStarCalculator.getXiShenHour(currentDay.cyclicalDay % 10)
        // Xi Shen and Gui Shen are labelled only when the slot's full name equals the returned
        // hour string.
        val isXiShen = currentShiChen?.name == xiShen
        if (isXiShen) {
            viewBinding.tvTotal.appendColorText(
                " 喜神",
                getColorForResExt(R.color.calendar_color_ji),
            )
        }
        // 贵神
        val guiShen = AlmanacStarCalculator.getGuiShenHours(currentDay.cyclicalDay % 10)
        val isGuiShen = currentShiChen?.name == guiShen
        if (isGuiShen) {
            viewBinding.tvTotal.appendColorText(
                " 贵神",
                getColorForResExt(R.color.calendar_color_ji),
            )
        }
        // 四大吉时
        val sidaJiShi = AlmanacStarCalculator.getFourJiShi(currentDay)
        // The later checks match in different ways. Four Ji Shi tests the name minus its first
        // character, Xun Kong and Gui Ren Deng Tian test only the second character, and Ri Hai, Ri
        // Xing, Da Jin and Da Tui test whether the name contains the returned string. The rest
        // test whether the returned value contains the full name. A missing slot substitutes "-"
        // so these calls get a non-null argument.
        val showSiDaJiShi = sidaJiShi.contains(currentShiChen?.name?.substring(1) ?: "-")
        if (showSiDaJiShi) {
            viewBinding.tvTotal.appendColorText(
                " 四大吉時",
                getColorForResExt(R.color.calendar_color_ji),
            )
        }
        // 日害
        val rihaiStr = AlmanacStarCalculator.getRiHai(currentDay)
        // With a null slot, contains yields null, and the == true comparison turns that into
        // false.
        val isRiHai = currentShiChen?.name?.contains(rihaiStr) == true
        if (isRiHai) {
            viewBinding.tvTotal.appendColorText(
                " 日害",
                getColorForResExt(R.color.calendar_color_xiong),
            )
        }
        // 日刑
        val rixingStr = AlmanacStarCalculator.getRiXing(currentDay)
        val isRiXing = currentShiChen?.name?.contains(rixingStr) == true
        if (isRiXing) {
            viewBinding.tvTotal.appendColorText(
                " 日刑",
                getColorForResExt(R.color.calendar_color_xiong),
            )
        }
        // 五不遇时
        val listWuBuYuStr = AlmanacStarCalculator.getWuBuYuHour(currentDay)
        if (listWuBuYuStr.contains(currentShiChen?.name ?: "-")) {
            viewBinding.tvTotal.appendColorText(
                " 五不遇",
                getColorForResExt(R.color.calendar_color_xiong),
            )
        }
        // 大进
        val dajinStr = AlmanacStarCalculator.getDaJin(currentDay)
        val isDaJin = currentShiChen?.name?.contains(dajinStr) == true
        if (isDaJin) {
            viewBinding.tvTotal.appendColorText(
                " 大进",
                getColorForResExt(R.color.calendar_color_ji),
            )
        }
        // 大退
        val dataituiStr = AlmanacStarCalculator.getDaTui(currentDay)
        val isDaTui = currentShiChen?.name?.contains(dataituiStr) == true
        if (isDaTui) {
            viewBinding.tvTotal.appendColorText(
                " 大退",
                getColorForResExt(R.color.calendar_color_xiong),
            )
        }
        // 旬空
        val xunkongStr = AlmanacStarCalculator.getXunKong(context, currentDay)
        // substring(1, 2) requires slot names of at least two characters, otherwise it throws.
        val isXunKong = xunkongStr.contains(currentShiChen?.name?.substring(1, 2) ?: "-")
        if (isXunKong) {
            viewBinding.tvTotal.appendColorText(
                " 旬空",
                getColorForResExt(R.color.calendar_color_xiong),
            )
        }
        // 路空
        val lukongStr = AlmanacStarCalculator.getLuKong(currentDay)
        val isLuKong = lukongStr.contains(currentShiChen?.name ?: "-")
        if (isLuKong) {
            viewBinding.tvTotal.appendColorText(
                " 截路空亡",
                getColorForResExt(R.color.calendar_color_xiong),
            )
        }
        // 天兵
        val tianBingStr = AlmanacStarCalculator.getTianBing(currentDay)
        // Tian Bing, Di Bing and Lei Bing use the neutral black resource instead of the ji or
        // xiong colour.
        val isTianBing = tianBingStr.contains(currentShiChen?.name ?: "-")
        if (isTianBing) {
            viewBinding.tvTotal.appendColorText(
                " 天兵",
                getColorForResExt(R.color.oms_mmc_black),
            )
        }
        // 地兵
        val diBingStr = AlmanacStarCalculator.getDiBing(currentDay)
        val isDiBing = diBingStr.contains(currentShiChen?.name ?: "-")
        if (isDiBing) {
            viewBinding.tvTotal.appendColorText(
                " 地兵",
                getColorForResExt(R.color.oms_mmc_black),
            )
        }
        // 雷兵
        val leiBingStr = AlmanacStarCalculator.getLeiBing(currentDay)
        val isLeiBing = leiBingStr.contains(currentShiChen?.name ?: "-")
        if (isLeiBing) {
            viewBinding.tvTotal.appendColorText(
                " 雷兵",
                getColorForResExt(R.color.oms_mmc_black),
            )
        }
        // 贵人登天
        val guiRenDengTianStr = AlmanacStarCalculator.getGuiRenDengTian(currentDay)
        val isGuiRenDengTian =
            guiRenDengTianStr.contains(currentShiChen?.name?.substring(1, 2) ?: "-")

        if (isGuiRenDengTian) {
            viewBinding.tvTotal.appendColorText(
                " 贵人登天",
                getColorForResExt(R.color.calendar_color_ji),
            )
        }
    }

    /**
     * almanacData is stored first because the click lambda and the adapter callback both read it
     * later. The click reads it at click time, so it opens whichever day is then bound, passing 0
     * and that day's millis.
     */
    override fun setData(data: LunarDayBinder.CalendarItem) {
        almanacData = data.data
        viewBinding.root.setMultipleClick {
            EventTracker.onEvent(context, "V239_home_wnl_card_click", "主页_万年历卡片_点击_0")
            CalendarDetailActivity.start(context, 0, almanacData.solar.timeInMillis)
        }
        // Grid styling is reapplied on every bind: a 1dp border, text size from the dp_14
        // dimension truncated to Int, and a fixed hex border colour.
        viewBinding.gongDay.setBorderSize(1f.getDp())
        viewBinding.gongDay.setTextSize(ResourceUtils.getDimen(R.dimen.dp_14).toInt())
        viewBinding.gongDay.setBorderColor(Color.parseColor("#FFB200"))
        // 底部数据区域
        setBottomInfo(data.data)
    }
}
