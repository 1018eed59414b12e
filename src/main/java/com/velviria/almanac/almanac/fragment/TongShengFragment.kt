/*
 * Shows the almanac entries for one month as a list, with a month strip above it for switching
 * months. The year comes from the "DATE" argument that newInstance writes. initViews builds the
 * strip from the view model's months for that year, highlights today's month or else the first
 * month, and fills the list. Tapping a month runs setDate, which may send non-VIP users to the VIP
 * page instead of rebuilding the list through getTongShengList.
 */
package com.velviria.almanac.almanac.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.viewModels
import almanac.router.ModuleRouter
import almanac.calendar.DateUtils
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.adapter.MonthPickAdapter
import com.velviria.almanac.almanac.adapter.TongShengAdapter
import com.velviria.almanac.almanac.databinding.AlcFragmentTongshengBinding
import com.velviria.almanac.almanac.vm.FoDaoVm
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import java.util.ArrayList
import java.util.Calendar

/**
 *    desc   : 通胜详细
 */
class TongShengFragment : BaseBindingFragment<AlcFragmentTongshengBinding>() {

    private val mViewModel: FoDaoVm by viewModels()

    //月份adapter
    private val monthAdapter: MonthPickAdapter by lazy {
        MonthPickAdapter { index: Int, date: Calendar ->
            setDate(index, date)
        }
    }
    private val adapter = TongShengAdapter()

    //上次选中的月份
    private var currentMonthIndex = 0

    //头部年
    private var currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)

    override fun initViews() {
        // Falls back to the current year only when the fragment has no arguments at all.
        currentYear = arguments?.getInt("DATE") ?: Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        // 如果不是当年则默认选择1月1号
        if (currentYear != Calendar.getInstance().get(Calendar.YEAR)) {
            calendar.set(Calendar.MONTH, 0)
            calendar.set(Calendar.DATE, 1)
        }
        // This is set after the month and day, so for the current year only the year is rewritten
        // and today's month is kept.
        calendar.set(Calendar.YEAR, currentYear)
        viewBinding.run {
            // month
            rvMonth.adapter = monthAdapter
            rvMonth.addItemDecoration(LinearDecoration().setSizeDp(8f).setBorderLeft(10f).footerLine(true))
            val months = mViewModel.generateMonthList(currentYear)
            monthAdapter.resetNotify(months)
            var selectIndex = -1
            // Takes the first strip entry in today's year and month. For other years nothing
            // matches, so the highlight falls back to index 0.
            for ((index, date) in months.withIndex()) {
                if (DateUtils.isSameMonth(date, Calendar.getInstance())) {
                    selectIndex = index
                    break
                }
            }
            if (selectIndex == -1) {
                monthAdapter.currentSelect = 0
            } else {
                monthAdapter.currentSelect = selectIndex
            }
            rvMonth.scrollToPosition(selectIndex - 1)

            // list
            rvList.adapter = adapter
            rvList.addItemDecoration(LinearDecoration().setColor(Color.parseColor("#EEEEEE")).setSizeDp(0.5f))
            val tongshengList = getTongShengList(calendar)
            adapter.resetNotify(tongshengList)
        }
    }

    /**
     * 获取整月通胜
     */
    private fun getTongShengList(calendar: Calendar): List<AlmanacData> {
        val list: MutableList<AlmanacData> = ArrayList()
        val maxDay = calendar.getActualMaximum(Calendar.DATE)
        // Builds one AlmanacData per day of the month, for example 29 entries for February 2024.
        for (day in 1..maxDay) {
            // Each day uses a fresh copy of the calendar's instant, so the caller's calendar is
            // left unchanged.
            val date = Calendar.getInstance()
            date.timeInMillis = calendar.timeInMillis
            date[Calendar.DATE] = day
            val data = AlmanacDataProvider.getFullData(activity, date)
            list.add(data)
        }
        return list
    }

    /**
     * 切换日期
     *
     * @param index    索引
     * @param calendar 日期
     */
    private fun setDate(index: Int, calendar: Calendar) {
        // Clears the time of day on the adapter's calendar before the comparison, so a date on
        // today's day does not count as after the current instant.
        calendar.run {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            val after = after(Calendar.getInstance())
            // A future month for a non-VIP user opens the VIP page and returns early, so the
            // highlight and list stay on the previous month.
            if (!PayManager.isVip() && after){
                ModuleRouter.openVipIntroPage(activity)
                ToastUtils.showToast(R.string.almanac_wuxing_open_vip)
                return
            }
        }
        monthAdapter.currentSelect = index
        currentMonthIndex = index
        val tongshengList = getTongShengList(calendar)
        adapter.resetNotify(tongshengList)
    }

    companion object {
        /**
         * Stores the year under the "DATE" key that initViews reads back.
         */
        fun newInstance(currentDate:Int): TongShengFragment {
            val fragment = TongShengFragment()
            val bundle = Bundle()
            bundle.putInt("DATE", currentDate)
            fragment.arguments = bundle
            return fragment
        }
    }

}
