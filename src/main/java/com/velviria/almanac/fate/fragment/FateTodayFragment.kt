/*
 * Shows the day's fortune as one list. The fragment reads a type from its arguments and asks
 * FateTodayViewModel to load content for that type. RAdapter then draws each item with a holder
 * chosen by the item's class, and for FortunePluginBean also by its position. Pull-to-refresh
 * reloads the same type, and loading more is turned off.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.viewModels
import com.velviria.almanac.base.bean.QifuFateBean
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.bean.Today
import com.velviria.almanac.fate.databinding.FateFragmentTodayBinding
import com.velviria.almanac.fate.holder.today.TodayFateDefaultHolder
import com.velviria.almanac.fate.holder.today.TodayFateKaiYunHolder
import com.velviria.almanac.fate.holder.today.TodayFateQifuHolder
import com.velviria.almanac.fate.holder.today.TodayFateSecondHolder
import com.velviria.almanac.fate.holder.today.TodayFateTenQuestionHolder
import com.velviria.almanac.fate.holder.today.OtherReportHolder
import com.velviria.almanac.fate.viewModel.FateTodayViewModel
import com.velviria.almanac.fate.widget.OtherReportView
import app.analytics2.EventTracker
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter

class FateTodayFragment : BaseFragment<FateFragmentTodayBinding>() {

    /**
     * Content type passed to readContent. It is set from the "keyType" argument in initView, is 0
     * when that argument is absent, and is reused by every refresh.
     */
    private var mType = 0
    private val mDataBinding by viewModels<FateTodayViewModel>()
    private var mContentListAdapter = RAdapter()

    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mDataBinding)
    }

    override fun bindView(): FateFragmentTodayBinding {
        return FateFragmentTodayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mType = arguments?.getInt("keyType", 0) ?: 0
        initAdapter()
        // The first load passes no callback, because no refresh is running yet that would need
        // finishing.
        mDataBinding.readContent(mType)
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        // This listener is set after the one in initAdapter. It calls finishRefresh right away,
        // and the listener passed to readContent calls it again.
        viewBinding.vSmartRefresh.setOnRefreshListener { refreshLayout ->
            mDataBinding.readContent(mType, mReadDataSuccessListener)
            refreshLayout.finishRefresh()
        }
        // Logged each time initView runs.
        EventTracker.onEvent(context, "V540_fate_today")
    }

    override fun isNeedLazy(): Boolean {
        return true
    }

    private fun initAdapter() {
        viewBinding.vSmartRefresh.setOnRefreshListener {
            mDataBinding.readContent(mType)
        }
        // The holder for each plugin item is chosen by its position in the list
        mContentListAdapter.register(FortunePluginBean::class)
            .to(TodayFateDefaultHolder(), TodayFateSecondHolder(), TodayFateKaiYunHolder())
            .withKotlinClassLinker { position, _ ->
                when (position) {
                    // Only positions 0 and 2 get their own holders. Position 1 and every position
                    // from 3 upward fall through to TodayFateKaiYunHolder.
                    0 -> TodayFateDefaultHolder::class
                    2 -> TodayFateSecondHolder::class
                    else -> TodayFateKaiYunHolder::class
                }
            }
        // Each remaining class maps to exactly one holder. Every String item is drawn as a day
        // report view.
        mContentListAdapter.register(Today::class.java, TodayFateTenQuestionHolder())
        mContentListAdapter.register(
            String::class.java,
            OtherReportHolder(OtherReportView.OtherReportType.DAY)
        )
        mContentListAdapter.register(QifuFateBean::class.java, TodayFateQifuHolder())
        viewBinding.vRvFateTodayContent.adapter = mContentListAdapter
    }

    /**
     * Ignores the Boolean result and only ends the refresh animation.
     */
    private val mReadDataSuccessListener : (Boolean) -> Unit = {
        viewBinding.vSmartRefresh.finishRefresh()
    }

}
