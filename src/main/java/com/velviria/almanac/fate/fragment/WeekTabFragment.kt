/*
 * Shows the weekly reading in a RecyclerView backed by the activity-scoped BaziQuataTorViewModel,
 * which is also handed to the layout binding. Week items are drawn by a chart holder or a yun
 * holder picked per index, and FateWeekTagList items by a single tag holder.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.activityViewModels
import com.velviria.almanac.fate.bean.FateWeekTagList
import com.velviria.almanac.fate.bean.Week
import com.velviria.almanac.fate.databinding.FateFragmentWeekTabBinding
import com.velviria.almanac.fate.holder.week.FateWeekChartHolder
import com.velviria.almanac.fate.holder.week.FateWeekTagHolder
import com.velviria.almanac.fate.holder.week.FateWeekYunHolder
import com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import oms.mmc.fast.multitype.RAdapter

class WeekTabFragment : BaseBindingFragment<FateFragmentWeekTabBinding>() {

    private val mViewModel by activityViewModels<BaziQuataTorViewModel>()
    private var mContentListAdapter: RAdapter = RAdapter()
    override fun initViews() {

        // Only index 1 maps to FateWeekYunHolder; index 0 and every other index use
        // FateWeekChartHolder.
        mContentListAdapter.register(Week::class)
            .to(FateWeekChartHolder(), FateWeekYunHolder())
            .withKotlinClassLinker { index, t ->
                when (index) {
                    1 -> FateWeekYunHolder::class
                    else -> {
                        FateWeekChartHolder::class
                    }

                }
            }
        mContentListAdapter.register(FateWeekTagList::class.java, FateWeekTagHolder())

        // No item decoration is added here, unlike the tomorrow tab, so rows sit without spacing.
        viewBinding.vRvContent.adapter = mContentListAdapter

        viewBinding.vm = mViewModel

    }

    companion object Factory {
        fun newInstance(): WeekTabFragment {
            return WeekTabFragment()
        }
    }

}
