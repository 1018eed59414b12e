/*
 * Shows one zodiac fortune tab, whose type number arrives through the fragment arguments.
 * initBinding reads the type, then builds a block adapter that maps item classes to binders. Loads
 * combine that type, the zodiac selected in the activity-scoped view model and today's lunar year,
 * and pass them to the tab's own view model. A load runs on retry and whenever the shared
 * selection changes.
 */
package com.velviria.almanac.shengxiao.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.EventTracker
import app.zodiac.PairRankAdapter
import app.zodiac.QuataTorItemBinder2
import app.zodiac.ZodiacXingGeAdapter
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.createBlockAdapter
import com.velviria.almanac.base.bean.getDefaultPageConfig
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.shengxiao.binder.DayFenXiBinder
import com.velviria.almanac.shengxiao.databinding.ShengxiaoFragmentMainTabBinding
import com.velviria.almanac.shengxiao.vm.ShengXiaoMainVm
import com.velviria.almanac.shengxiao.vm.ShengXiaoTabVm
import java.util.Calendar
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fast.multitype.RAdapter

class ShengXiaoTabFm : BaseBindingFragment<ShengxiaoFragmentMainTabBinding>() {

    companion object {
        /**
         * Storing the type in the arguments bundle lets it survive fragment recreation, where a
         * constructor argument would be lost.
         */
        fun newInstance(type: Int): ShengXiaoTabFm {
            val fm = ShengXiaoTabFm()
            fm.arguments = Bundle().apply { putInt("TYPE", type) }
            return fm
        }
    }

    /**
     * Stays 0 until initBinding copies it from the arguments, so any load before then uses type 0.
     */
    private var currentType = 0

    /**
     * Activity-scoped, so every tab in the activity observes the same zodiac selection.
     */
    private val viewModel by activityViewModels<ShengXiaoMainVm>()
    private val tabViewModel by viewModels<ShengXiaoTabVm>()
    private val pageConfig: BCPageConfig by lazy { getDefaultPageConfig() }

    private fun loadData() {
        val data = AlmanacDataProvider.getFullData(requireContext(), Calendar.getInstance())
        // With no selection posted yet, the zodiac index falls back to 0.
        tabViewModel.loadShengXiaoData(currentType, viewModel.currentShengXiao.value?.index ?: 0,
            arrayOf(currentType, 6, 13),
            data.lunarYear)
    }

    override fun initViews() {
        viewBinding.statusView.setOnRetryClickListener {
            loadData()
        }
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(16f))
        // LiveData also delivers an already-set value once the view starts, so this observer
        // performs the first load too.
        viewModel.currentShengXiao.observe(viewLifecycleOwner) { loadData() }
    }

    override fun onResume() {
        super.onResume()
        // The isAdded check skips the event when the fragment is no longer attached to an
        // activity.
        if (isAdded) {
            // Page view event for the current tab type
            val name = when (currentType) {
                0 -> "v565_zodiac_today_main"
                1 -> "v565_zodiac_tomorrow_main"
                2 -> "v565_zodiac_week_main"
                else -> ""
            }
            EventTracker.onEvent(activity, name)
        }
    }

    override fun initBinding(binding: ShengxiaoFragmentMainTabBinding) {
        arguments?.run {
            currentType = getInt("TYPE", 0)
        }

        binding.vm = tabViewModel

        val adapter = createBlockAdapter(requireActivity(), RAdapter(), pageConfig)
        adapter.register(QuataTorItemBinder2.FortuneItem::class.java, QuataTorItemBinder2())
        adapter.register(DayFenXiBinder.DayItem::class.java, DayFenXiBinder())
        // Both of these binders get the tab type, so their rendering can differ per tab.
        adapter.register(ZodiacXingGeAdapter.XingGeItem::class.java, ZodiacXingGeAdapter(currentType))
        adapter.register(PairRankAdapter.PairRankItem::class.java, PairRankAdapter(currentType))
        binding.adapter = adapter
    }
}
