/*
 * Shows the wealth reading as a scrolling list backed by FateWealthViewModel. readData runs when
 * the screen loads data, again on pull-to-refresh, and again whenever the local broadcast
 * "com.velviria.almanac.fate.success" arrives. The adapter sends each WealthData row to one of
 * seven holders chosen by its viewType number, while RecordModel and FateWealthLockBean rows have
 * a holder of their own. The receiver made in initView is kept in mBro so that onDestroy can
 * unregister it.
 */
package com.velviria.almanac.fate.activity

import app.util.StringUtils
import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.divider.LinearDecoration
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.FateWealthLockBean
import com.velviria.almanac.fate.bean.WealthData
import com.velviria.almanac.fate.databinding.FateActivityWealthBinding
import com.velviria.almanac.fate.holder.wealth.WealthInvestmentHolder
import com.velviria.almanac.fate.viewModel.FateWealthViewModel
import app.almanac.fate.UserRecordHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.fate.holder.wealth.WealthBannerHolder
import com.velviria.almanac.fate.holder.wealth.WealthDefaultHolder
import com.velviria.almanac.fate.holder.wealth.WealthEmptyHolder
import com.velviria.almanac.fate.holder.wealth.WealthLockHolder
import com.velviria.almanac.fate.holder.wealth.WealthSpaceHolder
import com.velviria.almanac.fate.holder.wealth.WealthTipHolder
import com.velviria.almanac.fate.holder.wealth.WealthTitleHolder

/**
 *
 * 八字测算 钱财
 */
class BaZiWealthActivity : BaseActivity<FateActivityWealthBinding>() {

    /**
     * Obtained through the viewModels() delegate, so it is created on first use and tied to this
     * activity; the same instance is handed to data binding in configDataBinding.
     */
    private val mViewModel: FateWealthViewModel by viewModels()

    /**
     * One adapter holds every type registration made in initView and is the adapter set on
     * vRvContent.
     */
    private val mAdapter: RAdapter = RAdapter()

    // 广播
    private var mBro: BroadcastReceiver? = null

    override fun initData(viewBinding: FateActivityWealthBinding) {
        mViewModel.readData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the receiver kept in mBro, so that broadcasts stop calling readData on this
        // activity after it is destroyed.
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }

    override fun initView(viewBinding: FateActivityWealthBinding) {
        // The callback ignores the action and the intent it receives, so any listed broadcast
        // causes a full reload through readData.
        mBro = StringUtils.registerLocalBroadcast(
            this, arrayListOf(
                "com.velviria.almanac.fate.success"
            )
        ) { _: String, _: Intent ->
            mViewModel.readData()
        }
        // Loading more is turned off, so the list only reloads through pull-to-refresh.
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        viewBinding.vSmartRefresh.setOnRefreshListener {
            // readData is given finishRefresh as its callback, and that callback is the only place
            // here that closes the refresh indicator.
            mViewModel.readData { viewBinding.vSmartRefresh.finishRefresh() }
        }
        // Every WealthData row goes to one of these seven holders, and the linker below picks
        // which one from the row's viewType.
        mAdapter.register(WealthData::class)
            .to(
                WealthDefaultHolder(),
                WealthTitleHolder(),
                WealthSpaceHolder(),
                WealthTipHolder(),
                WealthBannerHolder(),
                WealthInvestmentHolder(),
                WealthEmptyHolder()
            )
            .withKotlinClassLinker { viewType, _ ->
                when (viewType) {
                    // For example, viewType 4 selects WealthTipHolder, while 1, 8 or any other
                    // value outside 2 to 7 selects WealthDefaultHolder.
                    2 -> WealthTitleHolder::class
                    3 -> WealthSpaceHolder::class
                    4 -> WealthTipHolder::class
                    5 -> WealthBannerHolder::class
                    6 -> WealthInvestmentHolder::class
                    7 -> WealthEmptyHolder::class
                    else -> WealthDefaultHolder::class
                }
            }

        // These item classes are registered one to one, so their rows skip the viewType linker.
        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        mAdapter.register(FateWealthLockBean::class.java, WealthLockHolder())
        viewBinding.vRvContent.adapter = mAdapter
        // Adds a 10dp LinearDecoration to the list.
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(10f))
    }

    override fun initListener(viewBinding: FateActivityWealthBinding) {
    }

    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }

    override fun bindView(): FateActivityWealthBinding {
        return FateActivityWealthBinding.inflate(layoutInflater)
    }

}
