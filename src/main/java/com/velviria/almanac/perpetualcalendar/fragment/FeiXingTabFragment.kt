/*
 * Builds the flying-star tab for one almanac day. The header shows the lunar date, the week, the
 * ganzhi and solar-term or fu/jiu text. Below it are four nine-palace grids (year, month, day,
 * hour) with title and description lines, and two lists of the twelve shichen. The activity-scoped
 * currentAlmanac drives setData. setData fills the header, builds the hour list in setBottomInfo
 * and then hands the day to FeiXingTabViewModel, whose feixingData observer fills the grids.
 * Picking an hour in either list updates the shared currentShiChen and calls setHourDataView. Grid
 * contents and texts are shown in full only when PayManager.isVip() or the date is today.
 */
package com.velviria.almanac.perpetualcalendar.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.almanac.model.HourFortune
import com.velviria.almanac.utils.getDp
import almanac.calendar.DateUtils
import calendar.isSameDay
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataFactory
import com.velviria.almanac.base.algorithmic.FeiXingGongCalculator
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.helper.FestivalHelper
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.expansion.appendColorText
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.adapter.FeiXingShiChenAdapter
import com.velviria.almanac.perpetualcalendar.binder.view.BaseLunarView
import com.velviria.almanac.perpetualcalendar.databinding.CalendarAdapterHourFeixingBinding
import com.velviria.almanac.perpetualcalendar.databinding.CalendarFragmentFeixingBinding
import com.velviria.almanac.perpetualcalendar.vm.CalendarDetailViewModel
import com.velviria.almanac.perpetualcalendar.vm.FeiXingTabViewModel
import com.velviria.almanac.utils.Utils
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.util.res.optStringWithSpace
import com.velviria.almanac.widget.JiuGongView
import java.util.Calendar

class FeiXingTabFragment : BaseBindingFragment<CalendarFragmentFeixingBinding>() {

    /**
     * Scoped to the activity, so every tab observes the same selected almanac day.
     */
    private val detailViewModel by activityViewModels<CalendarDetailViewModel>()
    private val viewModel by viewModels<FeiXingTabViewModel>()

    // 固定的飞星数据
    private val mFeixingDesArray: Array<String> =
        ResourceUtils.getStringArray(R.array.alc_data_feixing_desc)
    private val mFeixingDes2Array: Array<String> =
        ResourceUtils.getStringArray(R.array.alc_data_feixing_desc2)

    override fun initViews() {
        // The non-null assertion throws if the view model ever posts null.
        detailViewModel.currentAlmanac.observe(this) { setData(it!!) }
        initJiuGong(viewBinding.gongYear)
        initJiuGong(viewBinding.gongMonth)
        initJiuGong(viewBinding.gongDay)
        initJiuGong(viewBinding.gongHour)
        viewModel.feixingData.observe(this) { chart ->
            val binding = viewBinding
            // The same VIP-or-today rule is repeated in setBottomInfo, setHourDataView and the row
            // adapter. Any change to it must be made in all four places.
            if (PayManager.isVip() || DateUtils.isSameDay(chart.calendar)) {
                binding.gongYear.setData(chart.jiuGongYear)
                binding.gongMonth.setData(chart.jiuGongMonth)
                binding.gongDay.setData(chart.jiuGongDay)
                binding.gongHour.setData(chart.jiuGongHour)
            } else {
                binding.gongYear.setEmpty(true)
                binding.gongMonth.setEmpty(true)
                binding.gongDay.setEmpty(true)
                binding.gongHour.setEmpty(true)

            }
        }

        // The first read of this lazy property creates the adapter.
        viewBinding.rvHoursFeiXing.adapter = hourFeiXingAdapter
        viewBinding.rvHoursFeiXing.addItemDecoration(LinearDecoration().setSizeDp(5f))
    }


    /**
     * The shared selection lives in shiChenAdapter, so it is set there first. setHourDataView then
     * copies it into this adapter and scrolls both lists' state into line.
     */
    private val hourFeiXingAdapter by lazy {
        HourFeiXingAdapter {
            shiChenAdapter.currentSelect = it
            currentShiChen = shiChenAdapter.getItem(it)
            setHourDataView(currentShiChen)
        }
    }

    /**
     * The callback gets the HourFortune itself, not a position. setHourDataView still reads
     * shiChenAdapter.currentSelect to highlight and scroll the grid list.
     */
    private val shiChenAdapter: FeiXingShiChenAdapter by lazy {
        FeiXingShiChenAdapter {
            currentShiChen = it
            setHourDataView(it)
        }
    }

    /**
     * Stays null until setBottomInfo builds a non-empty hour list.
     */
    private var currentShiChen: HourFortune? = null

    // 初始化九宫格样式
    private fun initJiuGong(jgView: JiuGongView) {
        jgView.setBorderSize(getDp(1f))
        jgView.setTextSize(ResourceUtils.getDimen(R.dimen.dp_15).toInt())
        jgView.setBorderColor(ResourceUtils.getColor(R.color.calendar_color_yellow))
    }

    fun setData(data: AlmanacData) {
        val binding = viewBinding
        val solar = data.solar
        // A lunar month of 30 days is labelled 大; any other length, such as 29, is labelled 小.
        val monthString = if (data.maxLunarDays == 30) "大" else "小"
        val lunarDayStirng = "${data.lunarMonthStr}(${monthString})${Lunar.getLunarDayString(data.lunarDay)}"
        binding.tvDate.setText(lunarDayStirng)

        // 星期几和周数
        val weekInYear = solar.get(Calendar.WEEK_OF_YEAR)
        val week = getString(R.string.alc_card_week_in_year, weekInYear)
        val weekCN = data.weekCNStr
        val ganzhi = getString(
            R.string.alc_yueli_gz2,
            data.cyclicalYearStr,
            data.cyclicalMonthStr,
            data.cyclicalDayStr.optStringWithSpace(),
            data.cyclicalTimeStr
        )
        binding.tvLunarDate.setText(String.format("${week}\t\t$weekCN"))
        binding.tvLunarDate.appendColorText("\t\t${ganzhi}", Color.parseColor("#999999"))
        // 节气信息
        if (data.jieqi == -1) {
            val nextJieQi = FestivalHelper.getNextSolarTerms(data, true)
            val jq = Lunar.getJieQiString(nextJieQi.jieqi)
            val absDay = DateUtils.absOffsetDays(data.solar, nextJieQi.solar)
            binding.tvData1.text = String.format("距%s%s天", jq, absDay)
        } else {
            binding.tvData1.text = data.jieQiTimeStr
        }

        // 伏九信息
        val fuJiuStr = data.fujiuStr
        if (!fuJiuStr.isNullOrEmpty()) {
            // Shortens a date such as "7月15日" to "7.15" before it is appended on a new line.
            val result: String = fuJiuStr.replace("月", ".").replace("日", "")
            // 添加伏九内容
            binding.tvData1.append("\n${result}")
        }
        // The hour lists and bottom texts are filled before the view model is asked for the four
        // grids.
        setBottomInfo(data)
        viewModel.onCalendarPicker(data)
    }


    // 获取十二时辰列表
    private fun getFeiXingShiChenList(data: AlmanacData): List<HourFortune> {
        // Gives one ganzhi string per shichen, read below by indices 0 to 11.
        val cyclicalHoursArray = AlmanacDataFactory.getCyclicalTimesArray(data.solarYear, data.solarMonth, data.solarDay)
        // 完整的时辰数组
        val mAllHoursArray: List<String> = cyclicalHoursArray.toMutableList()
        val result = mutableListOf<HourFortune>()

        val currentTimeCalendar = Calendar.getInstance()
        // The shichen index of the device's current hour, used only when the queried day is today.
        val currenTimeIndex = Lunar.getLunarTime(currentTimeCalendar.get(Calendar.HOUR_OF_DAY))

        // Shichen i is represented by hour i*2 on the queried date, for example i = 3 gives 06:00.
        // Minutes and seconds are copied from data.solar.
        for (timeIndex in 0 until 12) {
            val shiChenBean = HourFortune()

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = data.solar.timeInMillis
            calendar.set(Calendar.HOUR_OF_DAY, timeIndex * 2)

            shiChenBean.ganZhi = mAllHoursArray[timeIndex]
            shiChenBean.date = calendar

            // A value of 1 in shichenxiongji marks a good hour; any other value is treated as bad.
            val isGood = data.shichenxiongji[timeIndex] == 1
            shiChenBean.jixiong = ToastUtils.getResString(
                if (isGood) R.string.alc_hl_home_shichen_good else R.string.alc_hl_home_shichen_xiong
            )
            // The nested grid is flattened into one list. Element 4 is stored as the hour's star.
            // If fewer than five values come back, the exception reaches setBottomInfo's catch.
            val allHours = FeiXingGongCalculator.getInstance(context).getFeiXingGongHour(
                calendar, false
            )
            val hourData = mutableListOf<Int>()
            allHours.forEach {
                it.forEach { index -> hourData.add(index) }
            }
            shiChenBean.feiXing = hourData[4]
            shiChenBean.hourData = hourData
            // isCurrentHour is only assigned for today, so for other dates it keeps HourFortune's
            // default.
            if (currentTimeCalendar.isSameDay(data.solar)) {
                // 查询日期为今天时，标记当前时辰
                shiChenBean.isCurrentHour = currenTimeIndex == timeIndex
            }

            result.add(shiChenBean)
        }


        return result
    }

    /**
     * Returns the decimal digit at the given position. For example, 12345 with index 4 gives "5".
     * Values of zero or below are returned whole, so 0 gives "0". A positive value with five
     * digits or fewer fails for index 4.
     */
    private fun getFeiXingString(data: Int, index: Int): String {
        if (data <= 0) {
            return data.toString()
        }
        return data.toString().get(index).toString()
    }

    private fun setBottomInfo(data: AlmanacData) {
        // Any failure while building the list gives an empty list. The early return then leaves
        // the previous date's bottom views and adapters untouched.
        val hourList: List<HourFortune> = try {
            getFeiXingShiChenList(data)
        } catch (e: Exception) {
            mutableListOf()
        }
        if (hourList.isEmpty()) {
            return
        }

        val binding = viewBinding

        viewBinding.rvHours.adapter = shiChenAdapter
        // Selects the current hour when the day is today, otherwise the first shichen (index 0).
        var currentHourInde = hourList.indexOfFirst { it.isCurrentHour }
        if (currentHourInde < 0) {
            currentHourInde = 0
        }
        shiChenAdapter.currentSelect = currentHourInde
        shiChenAdapter.resetNotify(hourList)


        // Read back through the adapter so currentShiChen matches the selected row.
        currentShiChen = hourList[shiChenAdapter.currentSelect]


        hourFeiXingAdapter.resetNotify(hourList)
        binding.rvHoursFeiXing.scrollToPosition(shiChenAdapter.currentSelect)
        // Setting currentSelect triggers a full notifyDataSetChanged on this adapter.
        hourFeiXingAdapter.currentSelect = shiChenAdapter.currentSelect

        val lunarDay = data.lunar
        binding.tvYear.text = "${Lunar.getLunarYearString(lunarDay.lunarYear)}年"
        binding.tvMonth.text = "${Lunar.getLunarMonthGanzhi(lunarDay)}月"
        binding.tvDay.text = "${Lunar.getLunarDayGanzhi(lunarDay)}日"
        binding.tvHour.text = "${Lunar.getLunarTimeGanzhi(lunarDay)}時"


        val isVip = PayManager.isVip() || DateUtils.isSameDay(data.solar)
        val feiXing = data.feixing
        val feiXingGongCalculator = FeiXingGongCalculator.getInstance(context)
        val feiXingYuanMin = feiXingGongCalculator.getFeixingYM(lunarDay)
        // The fifth digit of the year value minus one gives the array index. A value of 0 gives
        // "0", then -1, which is clamped to 0.
        var yearIndex = getFeiXingString(feiXingYuanMin[0], 4).toInt() - 1
        if (yearIndex == -1) {
            yearIndex = 0
        }
        var monthIndex = getFeiXingString(feiXingYuanMin[1], 4).toInt() - 1
        if (monthIndex == -1) {
            monthIndex = 0
        }
        // Starts from the present moment and replaces only the date fields, so getFeiXingHour sees
        // the queried date at the current clock time.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, data.solar.get(Calendar.YEAR))
        calendar.set(Calendar.MONTH, data.solar.get(Calendar.MONTH))
        calendar.set(Calendar.DAY_OF_MONTH, data.solar.get(Calendar.DAY_OF_MONTH))

        // The day star is read from the centre cell of data.feixing, and one is subtracted to
        // index the description arrays.
        val dayIndex = feiXing[1][1] - 1
        val hourIndex = feiXingGongCalculator.getFeiXingHour(calendar)
        val colorGray = Color.parseColor("#6D6D6D")
        BaseLunarView.Companion.setTextData(
            binding.tvYearTitle,
            "${getString(R.string.alc_feixing_year)}：${mFeixingDesArray[yearIndex]}", isVip
        )
        BaseLunarView.Companion.setTextData(
            binding.tvYearDesc,
            "${mFeixingDes2Array[yearIndex]}", isVip, colorGray
        )
        BaseLunarView.Companion.setTextData(
            binding.tvMonthTitle,
            "${getString(R.string.alc_feixing_month)}：${mFeixingDesArray[monthIndex]}", isVip
        )
        BaseLunarView.Companion.setTextData(
            binding.tvMonthDesc,
            "${mFeixingDes2Array[monthIndex]}", isVip, colorGray
        )
        BaseLunarView.Companion.setTextData(
            binding.tvDayTitle,
            "${getString(R.string.alc_feixing_day)}：${mFeixingDesArray[dayIndex]}", isVip
        )
        BaseLunarView.Companion.setTextData(
            binding.tvDayDesc,
            "${mFeixingDes2Array[dayIndex]}", isVip, colorGray
        )
        BaseLunarView.Companion.setTextData(
            binding.tvHourTitle,
            "${getString(R.string.alc_feixing_time)}：${mFeixingDesArray[hourIndex]}", isVip
        )
        BaseLunarView.Companion.setTextData(
            binding.tvHourDesc,
            "${mFeixingDes2Array[hourIndex]}", isVip, colorGray
        )
        // Writes tvHour, tvHourTitle and tvHourDesc again for the selected shichen, replacing the
        // clock-based hour text set just above.
        setHourDataView(currentShiChen)
    }

    /**
     * Keeps the grid list's highlight in step with shiChenAdapter.currentSelect, then recomputes
     * the hour grid and hour texts from the given shichen's date. When it is null, the hour star
     * uses the present time.
     */
    private fun setHourDataView(currentHour: HourFortune?) {
        val binding = viewBinding

        hourFeiXingAdapter.currentSelect = shiChenAdapter.currentSelect
        binding.rvHoursFeiXing.smoothScrollToPosition(shiChenAdapter.currentSelect)
        val feiXingGongCalculator = FeiXingGongCalculator.getInstance(Utils.getApp())
        val hourData = feiXingGongCalculator.getFeiXingGongHour(currentHour?.date, false)

        val hourJiuGongArray: MutableList<Int> = ArrayList()
        for (data in hourData) {
            for (index in data) {
                hourJiuGongArray.add(index)
            }
        }

        val calendar = currentHour?.date?: Calendar.getInstance()
        val hour = feiXingGongCalculator.getFeiXingHour(calendar)
        val isVip = PayManager.isVip() || DateUtils.isSameDay(currentHour?.date)
        // Non-VIP users on a day other than today get an empty list here, rather than the setEmpty
        // call used elsewhere.
        binding.gongHour.setData(if (isVip == false) mutableListOf() else hourJiuGongArray)

        binding.tvHour.text = "${currentHour?.ganZhi}時"
        val colorGray = Color.parseColor("#6D6D6D")
        BaseLunarView.Companion.setTextData(binding.tvHourTitle, "${getString(R.string.alc_feixing_time)}：${mFeixingDesArray[hour]}", isVip)
        BaseLunarView.Companion.setTextData(binding.tvHourDesc, "${mFeixingDes2Array[hour]}", isVip, colorGray)

    }

    companion object {
        @JvmStatic
        fun newInstance(data: Long): FeiXingTabFragment {
            return FeiXingTabFragment().apply {
                val bundle = Bundle()
                bundle.putLong("DATE", data)
                arguments = bundle
            }
        }
    }

    /**
     * An inner class, so that onCreateViewBinding can call the fragment's initJiuGong on each
     * row's grid.
     */
    private inner class HourFeiXingAdapter(val onItemClick: (position: Int) -> Unit) : BaseBindingAdapter<HourFortune, CalendarAdapterHourFeixingBinding>() {

        /**
         * Every change redraws all rows so that only the matching position shows as selected.
         */
        var currentSelect = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding {
            return CalendarAdapterHourFeixingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply {
                    initJiuGong(gongView)
                }
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: CalendarAdapterHourFeixingBinding,
            data: HourFortune
        ) {
            val isVip = PayManager.isVip() || DateUtils.isSameDay(data.date)
            if (isVip) {
                binding.gongView.setData(data.hourData)
            } else {
                binding.gongView.setEmpty(true)
            }
            binding.tvHour.setText("${data.ganZhi}時")
            // Compares against layoutPosition, so the highlight follows the row's position as
            // currently laid out.
            binding.root.setSelected(if (currentSelect == holder.layoutPosition) true else false)
            // The position is read when the click happens, not when the row is bound, so recycled
            // rows report their current position.
            binding.root.setOnClickListener {
                onItemClick(holder.layoutPosition)
            }
        }
    }

}
