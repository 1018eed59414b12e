/*
 * Fragment for a day's constellation fortune that loads data for its own Calendar through the page
 * view model and passes each result, with that calendar, to the main view model shared across the
 * activity. The loading view stays up from each load until selectData emits; archive changes clear
 * main tasks and reload, and tab selection re-sends the current value.
 */
package com.velviria.almanac.feature.xingzuo.fm

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.bean.constellation.ConstellationDayQuataTor
import com.velviria.almanac.feature.databinding.XingzuoFmQuatatorBinding
import com.velviria.almanac.feature.xingzuo.vm.XingZuoMainVm
import com.velviria.almanac.feature.xingzuo.vm.XingZuoQuataTorVm
import com.velviria.almanac.fragment.BaseBindingFragment
import java.util.Calendar

/**
 * 功能：运势
 *
 * */
class XingZuoQuataTorFm : BaseBindingFragment<XingzuoFmQuatatorBinding>() {
    private val mainVm by activityViewModels<XingZuoMainVm>()

    private val calendar = Calendar.getInstance()

    //  运势模型
    private val quatatorVm by viewModels<XingZuoQuataTorVm>()

    override fun initViews() {
        viewBinding.lifecycleOwner = this
        viewBinding.vm = quatatorVm

        // Every emission, including null, is forwarded and ends the loading state.
        quatatorVm.selectData.observe(this) { shi: ConstellationDayQuataTor? ->
            mainVm.postDataChange(calendar, shi)
            viewBinding.vLoadView.showContent()
        }

        RecordManager.currentArchives.observe(this) {
            // 更新相关业务数据
            mainVm.taskClear()
            onLazyLoad()
        }
    }

    override fun onLazyLoad() {
        viewBinding.vLoadView.showLoading("")
        quatatorVm.loadData(calendar)

    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        super.onTabSelected(tab)
        // 更新相关业务数据
        if (activity == null) {
            // Without an attached activity the activity-scoped view model cannot be reached.
            return
        }

        mainVm.postDataChange(calendar, quatatorVm.selectData.value)
    }

    /**
     * 设置日期
     */
    fun setCalendar(targetCalendar: Calendar): XingZuoQuataTorFm {
        // Only the time is copied, so the caller's Calendar stays unshared and later loads use the
        // new date.
        calendar.timeInMillis = targetCalendar.timeInMillis
        return this
    }
}
