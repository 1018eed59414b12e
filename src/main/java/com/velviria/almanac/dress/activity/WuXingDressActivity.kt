/*
 * Shows the wu xing clothing guide for one selected day: a date header with gan-zhi and lunar
 * text, a pager of week rows of tappable days, and a list of clothing items supplied by
 * WuXingDressVM. initViews wires the adapters and LiveData observers, then initWeekPager asks the
 * view model for week pages. When they arrive, setDate runs; it refreshes the header, moves the
 * highlight in the pager and asks the view model to load that day's data. The itemList observer
 * then fills the list. Day taps return to setDate through the pager adapter's onDateSelect lambda,
 * unless the day is locked or requires VIP.
 */
package com.velviria.almanac.dress.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlcActivityWuxingDressBinding
import com.velviria.almanac.almanac.databinding.AlcAdapterWeekPagerBinding
import com.velviria.almanac.almanac.databinding.AlcWuxingAdapterWeekItemBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.dress.bean.WuXingDec
import com.velviria.almanac.dress.binder.ColorSeriesBinder
import com.velviria.almanac.dress.binder.DressBinder
import com.velviria.almanac.dress.binder.ShengKeBinder
import com.velviria.almanac.dress.binder.WuXingColorBinder
import com.velviria.almanac.dress.vm.WuXingDressVM
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.showToast
import com.velviria.almanac.state.LoadingState
import almanac.calendar.DateUtils
import almanac.router.ModuleRouter
import app.analytics2.EventTracker
import app.status.PullState
import java.util.Calendar

class WuXingDressActivity : BindingBaseUI<AlcActivityWuxingDressBinding>() {

    companion object {

        @JvmStatic
        fun startUI(context: Context) {
            val intent = Intent(context, WuXingDressActivity::class.java)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // makes startActivity throw, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: WuXingDressVM by viewModels()
    /**
     * Replaced by every setDate call; the week observer re-applies it each time new pages arrive.
     */
    private var currentDate = Calendar.getInstance()
    private val mAdapter = BaseMultiTypeAdapter()

    private val pagerAdapter = WeekPagerAdapter2 { setDate(it) }
    /**
     * Zero-based page index taken once, when the activity is built, from today's WEEK_OF_MONTH;
     * for example, week 3 gives page 2. The today button scrolls back to it.
     */
    private val currentWeek = Calendar.getInstance().get(Calendar.WEEK_OF_MONTH) - 1

    /**
     * Chooses the background by the first matching character, checked in the order 金, 木, 水, 火. Any
     * other text, including the empty string passed when the data has no wu xing, falls to the tu
     * drawable.
     */
    private fun getWuXingBgColor(wuXing: String): Int {
        return when {
            wuXing.contains("金") -> {
                R.drawable.alc_wuxing_bg_jin
            }
            wuXing.contains("木") -> {
                R.drawable.alc_wuxing_bg_mu
            }
            wuXing.contains("水") -> {
                R.drawable.alc_wuxing_bg_shui
            }
            wuXing.contains("火") -> {
                R.drawable.alc_wuxing_bg_huo
            }
            else -> {
                R.drawable.alc_wuxing_bg_tu
            }
        }
    }

    private fun initWeekPager() {
        viewModel.getWeekData(this, currentDate)
        // Each emission replaces all pages, jumps to viewModel.currentWeek without animation, and
        // re-runs setDate, so a fresh wu xing load starts for the current day.
        viewModel.weekData.observe(this){
            pagerAdapter.resetNotify(it)
            viewBinding.viewPager.setCurrentItem(viewModel.currentWeek, false)
            setDate(currentDate)
        }
    }


    /**
     * This is the single path for changing the day. It is used by the first week load, day taps
     * and the today button.
     */
    private fun setDate(calendar: Calendar) {
        currentDate = calendar
        viewBinding.tvDate.text = currentDate.format("yyyy年MM月dd日")
        viewBinding.tvToday.isVisible = !DateUtils.isSameDay(currentDate)
        // Setting this property notifies the whole pager, so the highlight moves to the new day on
        // every page.
        pagerAdapter.currentSelectDate = currentDate

        val almanacData = AlmanacDataProvider.getPartData(this, calendar)
        viewBinding.tvGanZhi.text = "${almanacData.cyclicalYearStr}年 " +
                "${almanacData.cyclicalMonthStr}月 " +
                "${almanacData.cyclicalDayStr.replace("#", "")}日"
        viewBinding.tvLunarDate.text = almanacData.lunarMonthStr + almanacData.lunarDayStr
        // Results come back asynchronously through the wuXingData and itemList observers
        // registered in initViews.
        viewModel.loadWuXingData(calendar)
    }

    override fun initViews() {
        EventTracker.onEvent(this, "V235_clothes_show", "五行穿衣页_展示")
        viewBinding.titleBar.apply {
            setLeftIconClick { onBackPressed() }
        }
        viewBinding.weekLayout.update(viewModel.getWeekItems(this))

        // Stays visible until the first itemList emission calls hideLoading.
        showLoading()

        // The button hides itself, selects today, then scrolls the pager to the page computed at
        // construction.
        viewBinding.tvToday.setMultipleClick {
            viewBinding.tvToday.isVisible = false
            setDate(Calendar.getInstance())
            viewBinding.viewPager.setCurrentItem(currentWeek, false)
        }

        viewBinding.viewPager.adapter = pagerAdapter


        initWeekPager()
        // The multi-type adapter picks a binder by the item's class, so the view model's list may
        // mix these four item types.
        mAdapter.register(WuXingDec::class.java, WuXingColorBinder())
        mAdapter.register(DressBinder.DressItem::class.java, DressBinder())
        mAdapter.register(ColorSeriesBinder.ColorSeriesItem::class.java, ColorSeriesBinder())
        mAdapter.register(ShengKeBinder.ShengKeItem::class.java, ShengKeBinder())
        viewBinding.rvWuXing.adapter = mAdapter
        viewBinding.rvWuXing.addItemDecoration(LinearDecoration().setSizeDp(20f))

        viewModel.wuXingData.observe(this) {
            // Null data or a missing wuXingClothing leaves the label empty, and the background
            // falls to the default through the empty string below.
            viewBinding.tvWuXing.text = (it?.wuXingClothing?.wuXing)
            (it?.wuXingClothing?.wuXing ?: "").let {
                viewBinding.titleBar.setBackgroundResource(getWuXingBgColor(it))
                viewBinding.ivBg.setBackgroundResource(getWuXingBgColor(it))
            }
        }
        viewModel.itemList.observe(this) {
            hideLoading()
            mAdapter.resetNotify(it)
        }


        // Rebinding every page recomputes each day's lock icon when the VIP status changes.
        PayManager.VIP_RECORD.observe(this) {
            pagerAdapter.notifyDataSetChanged()
        }
        viewModel.pullState.observe(this) { state: PullState ->
            if (state.loadingState == LoadingState.ERROR) {
                viewBinding.statusView.showError(getString(R.string.base_status_error))
            } else {
                viewBinding.statusView.showContent()
            }
        }
    }

    /**
     * One pager page, holding the days shown in one week row.
     */
    data class WeekPager(
        val list: MutableList<Calendar>
    )

    /**
     * Outer adapter whose pages each contain a nested RecyclerView driven by WeekItemAdapter.
     */
    private inner class WeekPagerAdapter2(
        val onDateSelect: (calendar: Calendar) -> Unit
    ) : BaseBindingAdapter<WeekPager, AlcAdapterWeekPagerBinding>() {

        var currentSelectDate: Calendar = Calendar.getInstance()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class WeekItemAdapter(
            val onDateSelect: (calendar: Calendar) -> Unit
        ) : BaseBindingAdapter<Calendar, AlcWuxingAdapterWeekItemBinding>() {

            /**
             * A per-page copy of the selection, pushed in by the outer adapter each time a page is
             * bound.
             */
            var currentSelectDate: Calendar? = null
                set(value) {
                    field = value
                    notifyDataSetChanged()
                }

            override fun onCreateViewBinding(
                parent: ViewGroup,
                viewType: Int
            ): ViewBinding {
                val binding =
                    AlcWuxingAdapterWeekItemBinding.inflate(layoutInflater, parent, false)
                return binding
            }

            override fun onBindViewHolder(
                holder: RecyclerHolder,
                binding: AlcWuxingAdapterWeekItemBinding,
                data: Calendar
            ) {
                // First day of the month after next; days from here on are still locked
                val isNextMonth = kotlin.run {
                    // Recomputed on every bind, so the cutoff follows the current date.
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.MONTH, 2)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                    calendar
                }
                // The VIP icon appears on days that are not today while the user is not VIP, for
                // days where offsetDays against the cutoff is negative.
                binding.ivVip.isVisible =
                    !DateUtils.isSameDay(data) && !PayManager.isVip() && DateUtils.offsetDays(
                        data,
                        isNextMonth
                    ) < 0

                binding.tvDay.text = data.get(Calendar.DAY_OF_MONTH).toString()
                // Calendar.SATURDAY is 7 and Calendar.SUNDAY is 1.
                val isWeekend = data.get(Calendar.DAY_OF_WEEK) == 7
                        || data.get(Calendar.DAY_OF_WEEK) == 1
                val isSelected = DateUtils.isSameDay(data, currentSelectDate)
                binding.tvDay.isSelected = isSelected
                // Colour priority is selected, then weekend, then any other day, so a selected
                // Saturday gets the selected colour.
                binding.tvDay.setTextColor(
                    if (isSelected) {
                        Color.parseColor("#EEAC4D")
                    } else if (isWeekend) {
                        Color.parseColor("#FFC87D")
                    } else {
                        Color.parseColor("#C8C8C8")
                    }
                )
                binding.root.setMultipleClick {
                    // Checks run in order: days at or past the cutoff show the unlock toast,
                    // VIP-marked days open the VIP page, and all other days are selected.
                    if (DateUtils.offsetDays(data, isNextMonth) >= 0) {
                        this@WuXingDressActivity.showToast(R.string.almanac_wuxing_unlock)
                    } else if (binding.ivVip.isVisible) {
                        this@WuXingDressActivity.showToast(R.string.almanac_wuxing_open_vip)
                        ModuleRouter.openVipIntroPage(it.context)
                    } else {
                        onDateSelect.invoke(data)
                    }
                }
            }
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding =
                AlcAdapterWeekPagerBinding.inflate(layoutInflater, parent, false)
            // The inner adapter is created once per page view and reused when the page is rebound,
            // and its taps are forwarded to the outer onDateSelect.
            binding.rvWeek.adapter = WeekItemAdapter{
                onDateSelect(it)
            }
            return binding
        }

        /**
         * Rebinding pushes this page's days first and then the shared selection, so highlights
         * reflect the latest currentSelectDate.
         */
        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcAdapterWeekPagerBinding,
            data: WeekPager
        ) {
            (binding.rvWeek.adapter as? WeekItemAdapter)?.resetNotify(data.list)
            (binding.rvWeek.adapter as? WeekItemAdapter)?.currentSelectDate = currentSelectDate
        }
    }
}
