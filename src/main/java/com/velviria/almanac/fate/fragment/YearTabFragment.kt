/*
 * Shows a year's readings in a RecyclerView. initViews registers a local broadcast receiver for
 * two actions that re-requests data from FateLiuNianViewModel, makes the first request, and sets
 * up an RAdapter that picks each item's holder by its list position. The view model is also handed
 * to the layout binding. onDestroy unregisters the receiver kept in mBro.
 */
package com.velviria.almanac.fate.fragment

import android.content.BroadcastReceiver

import androidx.fragment.app.viewModels

import com.velviria.almanac.base.divider.LinearDecoration
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.databinding.FateFragmentYearTabBinding
import com.velviria.almanac.fate.holder.liuNian.LiuNianBuJvHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianBusinessHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianDefaultHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianEmotionHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianSyntheticalHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianWealthHolder
import com.velviria.almanac.fate.viewModel.FateLiuNianViewModel
import com.velviria.almanac.fragment.BaseBindingFragment

import oms.mmc.fast.multitype.RAdapter

class YearTabFragment : BaseBindingFragment<FateFragmentYearTabBinding>() {

    companion object {

        fun newInstance() = YearTabFragment()
    }

    /**
     * Held so onDestroy can unregister the same receiver; stays null if the fragment had no
     * activity when initViews ran.
     */
    private var mBro: BroadcastReceiver? = null

    private val mViewModel: FateLiuNianViewModel by viewModels()
    private val mAdapter = RAdapter()

    override fun initViews() {
        mBro = activity?.registerLocalBroadcast(
                arrayListOf("com.velviria.almanac.fate.success", "com.velviria.user_lib.defaultUserChange")
        ) { _, _ ->
            mViewModel.requestLiuNian()
        }

        // The first load passes true, while the broadcast callback calls requestLiuNian with no
        // arguments.
        mViewModel.requestLiuNian(true)
        mAdapter.register(LiuNianData::class)
                .to(
                        LiuNianDefaultHolder(),
                        LiuNianSyntheticalHolder(0) {
                            // The synthetical holder's callback triggers a new request, passing
                            // true and the value the holder supplies.
                            mViewModel.requestLiuNian(true, it)
                        },
                        LiuNianWealthHolder(),
                        LiuNianBusinessHolder(),
                        LiuNianBuJvHolder(),
                        LiuNianEmotionHolder(),
                )
                .withKotlinClassLinker { position, t ->
                    when (position) {
                        // The holder depends only on position, not on the item's content: position
                        // 0 uses the synthetical holder, 4 the emotion holder, and any position
                        // past 5 falls back to the default holder.
                        0 -> LiuNianSyntheticalHolder::class
                        1 -> LiuNianDefaultHolder::class
                        2 -> LiuNianWealthHolder::class
                        3 -> LiuNianBusinessHolder::class
                        4 -> LiuNianEmotionHolder::class
                        5 -> LiuNianBuJvHolder::class
                        else -> LiuNianDefaultHolder::class
                    }
                }
        viewBinding.apply {
            vRvContent.adapter = mAdapter
            vRvContent.addItemDecoration(LinearDecoration().setSizeDp(15F).footerLine(true))
        }
        viewBinding.setVm(mViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is skipped when registration produced no receiver.
        mBro?.let {
            activity?.unRegisterLocalBroadcast(it)
        }
    }
}
