/*
 * Renders a day panel of the perpetual calendar from the AlmanacData that the activity-shared
 * CalendarDetailViewModel emits, followed by a detail block for one selected two-hour period.
 * initViews styles the two grids and subscribes to the data. Each emission goes through setData
 * (header text), then setBottomInfo (day stars, hour list and its default selection), then
 * setHourDataView (the selected hour). almanacData, currentShiChen and
 * shiChenAdapter.currentSelect form the shared state, and the hour view reads all three. Every
 * star text and both grids are rendered according to one isOpenVip flag.
 */
package com.velviria.almanac.perpetualcalendar.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.base.algorithmic.AlmanacStarCalculator
import com.velviria.almanac.base.algorithmic.FeiXingGongCalculator
import com.velviria.almanac.base.algorithmic.XingXiuCalc
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.base.ext.getColorForResExt
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.TextColorUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.adapter.TotalShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.view.BaseLunarView
import com.velviria.almanac.perpetualcalendar.databinding.CalendarFragmentTotalBinding
import com.velviria.almanac.perpetualcalendar.vm.CalendarDetailViewModel
import com.velviria.almanac.perpetualcalendar.vm.TotalTabViewModel
import com.velviria.almanac.util.res.AlmanacStringUtils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.getDp
import almanac2.WuTuCalculator
import java.util.ArrayList
import java.util.Calendar
import almanac.calendar.DateUtils

/**
 * Description: 万年历 - 面板
 */
class TotalTabFragment : BaseBindingFragment<CalendarFragmentTotalBinding>() {
    /**
     * Scoped to this fragment; it supplies the hour list that setBottomInfo shows.
     */
    private val viewModel: TotalTabViewModel by viewModels()
    /**
     * Shared with the host activity, so the day shown here follows whatever the activity publishes
     * to currentAlmanac.
     */
    private val detailViewModel: CalendarDetailViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(data: Long): TotalTabFragment {
            return TotalTabFragment().apply {
                val bundle = Bundle()
                bundle.putLong("DATE", data)
                arguments = bundle
            }
        }
    }

    /**
     * 地支默认时辰
     */
    private val TIME_ARRAY = arrayOf(
            "晚上11-1", "凌晨1-3", "凌晨3-5", "凌晨5-7",
            "上午7-9", "上午9-11", "中午11-1", "下午1-3", "下午3-5",
            "下午5-7", "晚上7-9", "晚上9-11"
    )

    /**
     * Created lazily on first use in initViews. A tap stores the tapped item and redraws only the
     * hour block. This relies on setData having set almanacData, which happens before the adapter
     * receives any items.
     */
    private val shiChenAdapter by lazy {
        TotalShiChenAdapter {
            currentShiChen = it
            setHourDataView(almanacData!!)
        }
    }

    /**
     * Last day rendered; set at the start of setData so that later hour taps can redraw against
     * it.
     */
    private var almanacData: AlmanacData? = null
    /**
     * The hour currently shown in the hour block; set by setBottomInfo's default selection or by a
     * tap.
     */
    private var currentShiChen: ShiChen? = null

    /**
     * Fills the day-level star rows, picks the initial hour and ends by drawing that hour. It
     * needs almanacData to be set already, which setData does before calling it.
     */
    private fun setBottomInfo(data: AlmanacData) {
        // If loading the hour list throws, the list falls back to empty and the rest of the method
        // runs against it.
        val shiChenList = try {
            viewModel.getShiChenList(requireContext(), data)
        } catch (e: Exception) {
            ArrayList()
        }
        
        // 是否可以查看 VIP 内容 (VIP 或 当天)
        val isOpenVip = PayManager.isVip() || DateUtils.isSameDay(data.solar)
        val almanac = data
        
        viewBinding.apply {
            // 调整 select
            var index = -1
            // The labelled run lets return@run leave forEachIndexed at the first item flagged as
            // the current hour, so the earliest match wins.
            run {
                shiChenList.forEachIndexed { i, shiChen ->
                    if (shiChen.isCurrentHour) {
                        index = i
                        return@run
                    }
                }
            }
            
            // With no current-hour item, index stays -1 and selection falls back to the first
            // entry. Example: if item 4 is flagged, currentSelect becomes 4.
            shiChenAdapter.currentSelect = if (index < 0) 0 else index
            shiChenAdapter.resetNotify(shiChenList)

            // Set before setHourDataView runs at the end, because that method reads the selected
            // hour from this field.
            currentShiChen = shiChenList[shiChenAdapter.currentSelect]
            // Reduces the cyclical day index to a 0–9 value and a 0–11 value for non-negative
            // input. Example: 25 gives 5 and 1. The first value feeds the calculator calls that
            // take tiangan, the second those that take dizhi.
            val tiangan = almanac.cyclicalDay % 10
            val dizhi = almanac.cyclicalDay % 12

            // A luHu of -1 skips the row, so tvLu keeps its previous text. Any other value indexes
            // Lunar.DATA_ZHI.
            if (-1 != almanac.luHu) {
                BaseLunarView.setTextData(tvLu, Lunar.DATA_ZHI[almanac.luHu], isOpenVip)
            }

            // Colour depends on huangdaoStr: exactly "黄道" uses calendar_color_ji, and any other
            // value uses calendar_color_xiong.
            BaseLunarView.setTextData(tvHuangHei, almanac.xingshenStr, isOpenVip, getColorForResExt(if (almanac.huangdaoStr == "黄道"
            ) R.color.calendar_color_ji
            else R.color.calendar_color_xiong))

            // jianchu values 6 and 7 are coloured calendar_color_xiong; every other value is
            // coloured calendar_color_ji.
            BaseLunarView.setTextData(tvJianChu, almanac.jianChuStr, isOpenVip, getColorForResExt(when (almanac.jianchu) {
                6, 7 -> R.color.calendar_color_xiong
                else -> R.color.calendar_color_ji
            }))

            // The day's WuTu star comes from the solar date, and WuTuCalculator.isJiXing picks its
            // colour.
            val wuTu = WuTuCalculator.getWuTuDaySimple(almanac.solar)
            BaseLunarView.setTextData(tvWuTu, wuTu.translate(), isOpenVip, getColorForResExt(if (WuTuCalculator.isJiXing(wuTu)
                ) R.color.calendar_color_ji
                else R.color.calendar_color_xiong))

            // Colour follows XingXiuCalc.isJiXing on the numeric xingxiu, while the text comes
            // from xingXiuFullStr.
            BaseLunarView.setTextData(tvXingXiu, almanac.xingXiuFullStr, isOpenVip, getColorForResExt(if (XingXiuCalc.isJiXing(almanac.xingxiu))
                R.color.calendar_color_ji
            else R.color.calendar_color_xiong))

            BaseLunarView.setTextData(tvChangSheng, AlmanacStarCalculator.getChangShengZhi(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvDiWang, AlmanacStarCalculator.getDiWangZhi(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvXiShen, AlmanacStarCalculator.getXiShenHour(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvWuHe, AlmanacStarCalculator.getWuHe(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvLiuHe, AlmanacStarCalculator.getLiuHe(dizhi), isOpenVip)
            BaseLunarView.setTextData(tvSanHe, AlmanacStarCalculator.getSanHe(dizhi), isOpenVip)
            BaseLunarView.setTextData(tvGuiRen, AlmanacStarCalculator.getGuiShenHours(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvTianGuan, AlmanacStarCalculator.getTianGuanGuiRen(data), isOpenVip)
            BaseLunarView.setTextData(tvYiMa, AlmanacStarCalculator.getYiMaZhi(dizhi), isOpenVip)
            BaseLunarView.setTextData(tvFuXing, AlmanacStarCalculator.getFuXing(data), isOpenVip)
            BaseLunarView.setTextData(tvWuBuYu, AlmanacStarCalculator.getWuBuYuHour(data), isOpenVip)
            BaseLunarView.setTextData(tvRiPo, AlmanacStarCalculator.getRiPo(data), isOpenVip)
            BaseLunarView.setTextData(tvRiXing, AlmanacStarCalculator.getRiXing(data), isOpenVip)

            BaseLunarView.setTextData(tvDiWang, AlmanacStarCalculator.getDiWangZhi(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvXiShen, AlmanacStarCalculator.getXiShenHour(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvWuHe, AlmanacStarCalculator.getWuHe(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvLiuHe, AlmanacStarCalculator.getLiuHe(dizhi), isOpenVip)
            BaseLunarView.setTextData(tvSanHe, AlmanacStarCalculator.getSanHe(dizhi), isOpenVip)
            BaseLunarView.setTextData(tvGuiRen, AlmanacStarCalculator.getGuiShenHours(tiangan), isOpenVip)
            BaseLunarView.setTextData(tvTianGuan, AlmanacStarCalculator.getTianGuanGuiRen(data), isOpenVip)
            BaseLunarView.setTextData(tvYiMa, AlmanacStarCalculator.getYiMaZhi(dizhi), isOpenVip)
            BaseLunarView.setTextData(tvFuXing, AlmanacStarCalculator.getFuXing(data), isOpenVip)
            BaseLunarView.setTextData(tvWuBuYu, AlmanacStarCalculator.getWuBuYuHour(data), isOpenVip)
            BaseLunarView.setTextData(tvRiPo, AlmanacStarCalculator.getRiPo(data), isOpenVip)
            BaseLunarView.setTextData(tvRiXing, AlmanacStarCalculator.getRiXing(data), isOpenVip)
            BaseLunarView.setTextData(tvRiHai, AlmanacStarCalculator.getRiHai(data), isOpenVip)
            BaseLunarView.setTextData(tvXunKong, AlmanacStarCalculator.getXunKong(requireContext(), data), isOpenVip)

            BaseLunarView.setTextData(tvAnTian, AlmanacStarCalculator.getAnTianZeiHour(data), isOpenVip)
            BaseLunarView.setTextData(tvTianBing, AlmanacStarCalculator.getTianBing(data), isOpenVip)
            BaseLunarView.setTextData(tvDiBing, AlmanacStarCalculator.getDiBing(data), isOpenVip)
            BaseLunarView.setTextData(tvLeiBing, AlmanacStarCalculator.getLeiBing(data), isOpenVip)

            BaseLunarView.setTextData(tvDaJin, AlmanacStarCalculator.getDaJin(data), isOpenVip)
            BaseLunarView.setTextData(tvDaTui, AlmanacStarCalculator.getDaTui(data), isOpenVip)

            BaseLunarView.setTextData(tvLuKong, AlmanacStarCalculator.getLuKong(data), isOpenVip)
            BaseLunarView.setTextData(tvQiMen, AlmanacStarCalculator.getQiMenShiJu(data), isOpenVip)
            BaseLunarView.setTextData(tvDengTian, AlmanacStarCalculator.getGuiRenDengTian(data), isOpenVip)
            BaseLunarView.setTextData(tvJiShi, AlmanacStarCalculator.getFourJiShi(data), isOpenVip)


            // Removes every "#" from the cyclical day string and adds "日". Example: "甲#子" becomes
            // "甲子日".
            tvDayGanZhi.text = "${almanac.cyclicalDayStr.replace("#", "")}日"

            // Flattens the nested feixing rows into one list in row order. A null feixing leaves
            // it empty.
            val allFeixing = ArrayList<Int>()
            data.feixing?.let { feixing ->
                for (i in feixing) {
                    for (j in i) {
                        allFeixing.add(j)
                    }
                }
            }

            // Without isOpenVip the grid receives an empty list instead of the flattened values.
            gongDay.setData(if (isOpenVip) allFeixing else ArrayList())
        }

        // Draws the hour block for the selection made above.
        setHourDataView(data)
    }

    /**
     * Entry point for each observed AlmanacData. Stores it for later hour taps, fills the header,
     * then hands off to setBottomInfo.
     */
    private fun setData(data: AlmanacData) {
        almanacData = data
        viewBinding.apply {
            // Only maxLunarDays == 30 yields "大"; any other count yields "小".
            val daxiao = if (data.maxLunarDays == 30) "大" else "小"
            val lunar = "${data.lunarMonthStr}($daxiao)${Lunar.getLunarDayString(data.lunarDay)}"
            tvDate.text = lunar

            // The week number is read from the solar Calendar's WEEK_OF_YEAR field. The ganzhi
            // line puts the day string through optStringWithSpace.
            val wx = getString(R.string.alc_card_week_in_year, data.solar[Calendar.WEEK_OF_YEAR])
            val gz = getString(R.string.alc_yueli_gz2, data.cyclicalYearStr,
                    data.cyclicalMonthStr, AlmanacStringUtils.optStringWithSpace(data.cyclicalDayStr), data.cyclicalTimeStr)
            tvLunarDate.text = String.format("$wx"
                    + "\t\t" + data.weekCNStr)
            // The ganzhi part is appended after the week text with its own grey colour, so both
            // share one TextView.
            TextColorUtils.appendColorText(tvLunarDate, "\t\t$gz", Color.parseColor("#999999"))

            // jieqi == -1 takes the countdown branch, showing "距<term name><n>天" with n from
            // absOffsetDays between this date and the next term's solar date. Otherwise the term's
            // time string is shown.
            if (data.jieqi == -1) {
                val nextSolarTerms = (FestivalHelper.getNextSolarTerms(data, true))
                tvData1.text = String.format("距%s%s天", Lunar.getJieQiString(nextSolarTerms.jieqi), DateUtils.absOffsetDays(data.solar, nextSolarTerms.solar))
            } else {
                tvData1.text = data.jieQiTimeStr
            }

            // A non-empty fujiuStr goes on a new line with "月" turned into "." and "日" removed.
            // Example: "3月5日" becomes "3.5".
            val fujiu = data.fujiuStr
            if (!fujiu.isNullOrEmpty()) {
                tvData1.append("\n" + fujiu.replace("月", ".").replace("日", ""))
            }

            setBottomInfo(data)
        }
    }

    /**
     * Draws the hour block from data, currentShiChen and shiChenAdapter.currentSelect. It runs
     * after setBottomInfo and after every hour tap. currentSelect must be a valid index into
     * TIME_ARRAY's 12 entries.
     */
    private fun setHourDataView(data: AlmanacData) {
        // Recomputed here because hour taps call this method directly without going through
        // setBottomInfo.
        val isOpenVip = (PayManager.isVip()) || DateUtils.isSameDay(data.solar)
        viewBinding.apply {
            tvShiChen.text = "${currentShiChen?.name?:""}時"

            // Drops the first character of the hour name. Example: a two-character name keeps only
            // its second character, which is then followed by "時" and the TIME_ARRAY range.
            val shiChenStr = currentShiChen?.name?.substring(1)?:""
            tvShiChenTime.text = "${shiChenStr}時 ${TIME_ARRAY[shiChenAdapter.currentSelect]}"

            // The returned string is used in two parts: characters 0–1 are shown, and characters
            // 2–3 are compared with "黄道" to pick the colour. It must therefore be at least four
            // characters long.
            val xingshen = AlmanacStringUtils.getZhiShiXingShen(
                    context, data.cyclicalDay, shiChenAdapter.currentSelect)
            BaseLunarView.setTextData(tvHourXingShen, xingshen.substring(0, 2), isOpenVip,
                    getColorForResExt(if (xingshen.substring(2, 4) == "黄道"
                    ) R.color.calendar_color_ji
                    else R.color.calendar_color_xiong
                    ))

            // Converts the selected hour's date to lunar form so that WuTu can be computed per
            // hour rather than per day.
            val lunar = LunarConverter.solarToLundar(currentShiChen?.date)
            val wuTu = WuTuCalculator.getWuTuHourStar(lunar)
            BaseLunarView.setTextData(tvHourWuTu, wuTu.translate(), isOpenVip, getColorForResExt(if (WuTuCalculator.isJiXing(wuTu)
                ) R.color.calendar_color_ji
                else R.color.calendar_color_xiong))

            val xingXiuHour = XingXiuCalc.getXingXiuHour(data, shiChenAdapter.currentSelect)
            BaseLunarView.setTextData(tvHourXingXiu, xingXiuHour, isOpenVip, getColorForResExt(if (XingXiuCalc.isJiXing(xingXiuHour)
                ) R.color.calendar_color_ji
                else R.color.calendar_color_xiong))

            // Cleared first so that the tags appended below start from an empty label on every
            // redraw.
            tvTotal.text = ""

            val allFeixing = ArrayList<Int>()

            // Flattened row by row like the day grid, then handed to gongHour only when isOpenVip
            // is set.
            val array = FeiXingGongCalculator.getInstance(context).getFeiXingGongHour(currentShiChen?.date, false)
            for (i in array) {
                for (j in i) {
                    allFeixing.add(j)
                }
            }
            gongHour.setData(if (isOpenVip) allFeixing else ArrayList())

            // Without isOpenVip the tag label is hidden and none of the tag checks below run.
            if (!isOpenVip) {
                tvTotal.visibility = View.GONE
                return
            }

            // Same 0–9 reduction as tiangan in setBottomInfo, needed for the calculator calls that
            // take it.
            val d = data.cyclicalDay % 10
            //喜神方位
            val xiShenHour = AlmanacStarCalculator.getXiShenHour(d)
            // Compares the full hour name for exact equality, unlike the contains checks used
            // further down.
            if (currentShiChen?.name == xiShenHour) {
                TextColorUtils.appendColorText(tvTotal, " 喜神", getColorForResExt(R.color.calendar_color_ji))
            }

            //贵人方位
            val guiShenHours = AlmanacStarCalculator.getGuiShenHours(d)
            if (currentShiChen?.name == guiShenHours) {
                TextColorUtils.appendColorText(tvTotal, " 贵神", getColorForResExt(R.color.calendar_color_ji))
            }

            //四大吉时
            val fourJiShi = AlmanacStarCalculator.getFourJiShi(data)
            // Compares the name without its first character. A null name falls back to "-", which
            // matches only if the result contains "-".
            if (fourJiShi.contains(currentShiChen?.name?.substring(1) ?: "-")) {
                TextColorUtils.appendColorText(tvTotal, " 四大吉時", getColorForResExt(R.color.calendar_color_ji))
            }

            //// 大凶时辰
            //日害
            val riHai = AlmanacStarCalculator.getRiHai(data)
            // Here the hour name must contain the calculator's result, the reverse direction of
            // the fourJiShi check.
            if (currentShiChen?.name?.contains(riHai) == true) {
                TextColorUtils.appendColorText(tvTotal, " 日害", getColorForResExt(R.color.calendar_color_xiong))
            }
            //日刑
            val riXing = AlmanacStarCalculator.getRiXing(data)
            if (currentShiChen?.name?.contains(riXing) == true) {
                TextColorUtils.appendColorText(tvTotal, " 日刑", getColorForResExt(R.color.calendar_color_xiong))
            }

            //五不遇
            val wuBuYuHour = AlmanacStarCalculator.getWuBuYuHour(data)
            if (wuBuYuHour.contains(currentShiChen?.name ?: "-")) {
                TextColorUtils.appendColorText(tvTotal, " 五不遇", getColorForResExt(R.color.calendar_color_xiong))
            }
            //大进
            val daJin = AlmanacStarCalculator.getDaJin(data)
            if (currentShiChen?.name?.contains(daJin) == true) {
                TextColorUtils.appendColorText(tvTotal, " 大进", getColorForResExt(R.color.calendar_color_ji))
            }
            //大退
            val daTui = AlmanacStarCalculator.getDaTui(data)
            if (currentShiChen?.name?.contains(daTui) == true) {
                TextColorUtils.appendColorText(tvTotal, " 大退", getColorForResExt(R.color.calendar_color_xiong))
            }
            //旬空
            val xunKong = AlmanacStarCalculator.getXunKong(requireContext(), data)
            // Compares only the second character of the hour name against the XunKong result.
            if (xunKong.contains(currentShiChen?.name?.substring(1, 2) ?: "-")) {
                TextColorUtils.appendColorText(tvTotal, " 旬空", getColorForResExt(R.color.calendar_color_xiong))
            }
            //路空
            val luKong = AlmanacStarCalculator.getLuKong(data)
            if (luKong.contains(currentShiChen?.name ?: "-")) {
                TextColorUtils.appendColorText(tvTotal, " 截路空亡", getColorForResExt(R.color.calendar_color_xiong))
            }
            //贵人登天
            val guiRenDengTian = AlmanacStarCalculator.getGuiRenDengTian(data)
            // Also compares only the second character of the hour name.
            if (guiRenDengTian.contains(currentShiChen?.name?.substring(1, 2) ?: "-")) {
                TextColorUtils.appendColorText(tvTotal, " 贵人登天", getColorForResExt(R.color.calendar_color_ji))
            }

            // Shown only when at least one tag was appended above. Otherwise it stays hidden.
            tvTotal.visibility = if (tvTotal.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Attaches the hour adapter, gives both grids the same border size, text size and border
     * colour, and only then subscribes. Each emission therefore reaches views that are already set
     * up.
     */
    override fun initViews() {
        viewBinding.apply {
            rvHours.adapter = shiChenAdapter
            gongHour.setBorderSize(getDp(1f))
            gongHour.setTextSize(ResourceUtils.getDimen(R.dimen.dp_15).toInt())
            gongHour.setBorderColor(ResourceUtils.getColor(R.color.almanac_color_d2af8d))

            gongDay.setBorderSize(getDp(1f))
            gongDay.setTextSize(ResourceUtils.getDimen(R.dimen.dp_15).toInt())
            gongDay.setBorderColor(ResourceUtils.getColor(R.color.almanac_color_d2af8d))
        }

        // Observed with the fragment as lifecycle owner, so every new currentAlmanac value re-runs
        // the whole setData → setBottomInfo → setHourDataView chain.
        detailViewModel.currentAlmanac.observe(this) { data ->
            setData(data)
        }
    }
}
