/*
 * Shows festivals of one type, TYPE_FO or TYPE_DAO, for a single year, with a month picker above a
 * content list. newInstance stores the type and year in arguments. initViews reads them, sets
 * currentDate, builds the month filter and asks FoDaoVm to load, and each contentList value it
 * observes is swapped into the RAdapter. Picking a month goes through setDate, which lets non-VIP
 * users load only dates that are not after now.
 */
package com.velviria.almanac.almanac.fragment

import almanac.calendar.DateUtils
import almanac.router.ModuleRouter
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.almanac.adapter.MonthPickAdapter
import com.velviria.almanac.almanac.binder.FoDaoHeaderBinder
import com.velviria.almanac.almanac.binder.FoDaoItemBinder
import com.velviria.almanac.almanac.databinding.AlcFragmentFoDaoBinding
import com.velviria.almanac.almanac.vm.FoDaoVm
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.fragment.BaseBindingFragment
import java.util.Calendar
import oms.mmc.fast.multitype.RAdapter

class FoDaoFestivalFragment : BaseBindingFragment<AlcFragmentFoDaoBinding>() {

    companion object {
        const val TYPE_FO = 0
        const val TYPE_DAO = 1

        /**
         * The Bundle keys TYPE and DATE must match those read in initViews, and DATE holds a year,
         * not a full date.
         */
        fun newInstance(type: Int = 0, year: Int): FoDaoFestivalFragment {
            return FoDaoFestivalFragment().apply {
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                    putInt("DATE", year)
                }
            }
        }
    }

    private var currentType = TYPE_FO

    private var mContentListAdapter = RAdapter();

    private var currentDate = Calendar.getInstance()
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR)


    private val monthAdapter: MonthPickAdapter by lazy {
        MonthPickAdapter { index, date ->
            setDate(index, date)
        }
    }

    private val mViewModel: FoDaoVm by viewModels()

    private fun initFilter() {
        viewBinding.rvFilter.adapter = monthAdapter
        viewBinding.rvFilter.addItemDecoration(
            LinearDecoration().setSizeDp(8f).setBorderLeft(10f).footerLine(true)
        )
        val monthList = mViewModel.generateMonthList(currentYear)
        monthAdapter.resetNotify(monthList)
        // 查找到当前月份
        var currentPos = monthList.indexOfFirst { date ->
            DateUtils.isSameMonth(date, Calendar.getInstance())
        }
        if (currentPos == -1) {
            monthAdapter.currentSelect = 0
        } else {
            monthAdapter.currentSelect = currentPos
        }
        viewBinding.rvFilter.scrollToPosition(currentPos - 1)
    }

    private fun setDate(index: Int, date: Calendar) {
        // Clears the hour, minute and second of the given calendar in place, leaving milliseconds,
        // before comparing it with now. For example, a date at 00:00:00 today is not after now, so
        // it loads for everyone.
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        date.set(Calendar.SECOND, 0)
        val after = date.after(Calendar.getInstance())
        if (PayManager.isVip() || !after) {
            monthAdapter.currentSelect = index
            currentDate = date
            mViewModel.loadData(currentType, currentDate)
        } else {
            // For a future pick by a non-VIP user, the selection and currentDate stay unchanged.
            ModuleRouter.openVipIntroPage(activity)
            ToastUtils.showToast("開通會員 解鎖未來節日")
        }
    }

    override fun initViews() {
        // Bundle.getInt gives 0 for a missing key, so these fallbacks apply only when arguments is
        // null.
        currentType = arguments?.getInt("TYPE") ?: TYPE_FO
        currentYear = arguments?.getInt("DATE") ?: Calendar.getInstance().get(Calendar.YEAR)
        // For another year, the month and day are reset before the year is set. For the current
        // year, currentDate keeps today's date.
        if (currentYear != Calendar.getInstance().get(Calendar.YEAR)) {
            // 非当前年份时，日期重置为一月一日
            currentDate.set(Calendar.MONTH, 0)
            currentDate.set(Calendar.DAY_OF_MONTH, 1)
        }
        currentDate.set(Calendar.YEAR, currentYear)
        initFilter()
        // Binders are registered before the adapter is attached. String items render as headers
        // and FoDaoItem items as rows.
        mContentListAdapter.register(String::class.java, FoDaoHeaderBinder())
        mContentListAdapter.register(FoDaoItemBinder.FoDaoItem::class.java, FoDaoItemBinder())
        viewBinding.rvContent.adapter = mContentListAdapter
        viewBinding.vm = mViewModel
        // 加载当前日期的数据
        mViewModel.loadData(currentType, currentDate)
        mViewModel.contentList.observe(this) {
            mContentListAdapter.swapData(it)
        }
    }


}
