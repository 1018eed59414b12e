/*
 * Shows one day's fortune as a list. Items of type DayData are drawn by one of five holders,
 * chosen by adapter position, and Today items by FateQuestionHolder. The FragmentLauncher is built
 * in onCreate instead of on first use. The activity-scoped view model is shared by
 * FateDayFortuneHolder and the layout binding.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.fate.bean.DayData
import com.velviria.almanac.fate.bean.Today
import com.velviria.almanac.fate.databinding.FateFragmentDayTabBinding
import com.velviria.almanac.fate.holder.today.FateDayBasicHolder
import com.velviria.almanac.fate.holder.today.FateDayDetailHolder
import com.velviria.almanac.fate.holder.today.FateDayFortuneHolder
import com.velviria.almanac.fate.holder.today.FateDayLuckyHolder
import com.velviria.almanac.fate.holder.today.FateDayShiChenHolder
import com.velviria.almanac.fate.holder.today.FateQuestionHolder
import com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.system.Launcher

import kotlin.lazy

import oms.mmc.fast.multitype.RAdapter

/**
 * 运势-按日
 */
class TodayTabFragment : BaseBindingFragment<FateFragmentDayTabBinding>() {
    /**
     * The property is lazy, but the lifecycle observer in init reads it in onCreate, so the
     * launcher exists from then on even if nothing else uses it.
     */
    private val launcher: Launcher by lazy { FragmentLauncher(this) }

    private val mViewModel: BaziQuataTorViewModel by activityViewModels()
    private var mContentListAdapter: RAdapter = RAdapter()

    init {
        // Creates the launcher as soon as the fragment reaches onCreate
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                launcher
            }
        })
    }

    override fun initViews() {
        mContentListAdapter.register(DayData::class)
            .to(
                FateDayBasicHolder(),
                FateDayLuckyHolder(),
                FateDayDetailHolder(),
                FateDayShiChenHolder(0),
                FateDayFortuneHolder(viewModel = mViewModel)
            )
            .withKotlinClassLinker { position, _ ->
                when (position) {
                    0 -> FateDayBasicHolder::class
                    1 -> FateDayDetailHolder::class
                    2 -> FateDayLuckyHolder::class
                    3 -> FateDayShiChenHolder::class
                    4 -> FateDayFortuneHolder::class
                    else -> FateDayLuckyHolder::class
                }
            }

        mContentListAdapter.register(Today::class.java, FateQuestionHolder(0))

        viewBinding.vRvContent.adapter = mContentListAdapter
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(12f).footerLine(true))
        viewBinding.vm = mViewModel
    }

    companion object {
        fun newInstance() = TodayTabFragment()
    }

}
