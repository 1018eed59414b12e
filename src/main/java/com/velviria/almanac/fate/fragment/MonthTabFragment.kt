/*
 * Shows one month's fortune as a RecyclerView list. Items of type MonthData are drawn by one of
 * three holders, chosen by adapter position. ZalroMexMonthBean and MonthQuestion items each get
 * one fixed holder. The view model is scoped to the host activity, so every fragment of that
 * activity gets the same instance, and it is handed to the layout binding.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.activityViewModels

import com.velviria.almanac.fate.bean.ZalroMexMonthBean
import com.velviria.almanac.base.bean.MonthData
import com.velviria.almanac.fate.bean.MonthQuestion
import com.velviria.almanac.fate.databinding.FateFragmentMonthTabBinding
import com.velviria.almanac.fate.holder.month.FateMonthQuestionHolder
import com.velviria.almanac.fate.holder.month.FateMonthYunListHolder
import com.velviria.almanac.fate.holder.month.ZalroMexMonthHolder
import com.velviria.almanac.fate.holder.month.MonthDetailHolder
import com.velviria.almanac.fate.holder.month.MonthHeaderHolder
import com.velviria.almanac.fate.viewModel.BaziQuataTorViewModel
import com.velviria.almanac.fragment.BaseBindingFragment

import oms.mmc.fast.multitype.RAdapter

/**
 * 运势-按月tab
 */
class MonthTabFragment : BaseBindingFragment<FateFragmentMonthTabBinding>() {
    private val mViewModel: BaziQuataTorViewModel by activityViewModels()
    private var mContentListAdapter = RAdapter()
    override fun initViews() {
        mContentListAdapter.register(MonthData::class)
                .to(MonthHeaderHolder(), MonthDetailHolder(), FateMonthYunListHolder())
                .withKotlinClassLinker { position, _ ->
                    when (position) {
                        3 -> MonthDetailHolder::class
                        4 -> FateMonthYunListHolder::class
                        else -> MonthHeaderHolder::class
                    }
                }
        mContentListAdapter.register(ZalroMexMonthBean::class.java, ZalroMexMonthHolder())
        mContentListAdapter.register(MonthQuestion::class.java, FateMonthQuestionHolder())
        viewBinding.vRvContent.adapter = mContentListAdapter
        viewBinding.vm = mViewModel
    }

    companion object {
        fun newInstance() = MonthTabFragment()
    }
}
