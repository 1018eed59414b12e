/*
 * Shows a list of JinSuanDaYunData rows, record rows and lock rows through one RAdapter, with
 * FateDaYunViewModel handed to data binding by configDataBinding. initData makes the first
 * requestDaYun call and registers a local broadcast receiver that repeats the request whenever the
 * com.velviria.almanac.fate.success action arrives. Pull-to-refresh also reloads, and it closes
 * its indicator from the request's callback. The receiver is kept in mBro so that onDestroy can
 * unregister it.
 */
package com.velviria.almanac.fate.activity

import app.util.StringUtils
import android.content.BroadcastReceiver
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.divider.LinearDecoration
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.JinSuanDaYunData
import com.velviria.almanac.fate.bean.FateDaYunLockBean
import com.velviria.almanac.fate.databinding.FateActivityDaYunBinding
import com.velviria.almanac.fate.holder.daYun.DaYunJieduHolder
import com.velviria.almanac.fate.holder.daYun.DaYunLockHolder
import com.velviria.almanac.fate.viewModel.FateDaYunViewModel
import app.almanac.fate.UserRecordHolder
import com.velviria.almanac.fate.holder.daYun.DaYunTitleHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter

/**
 * 大运 页面
 */
class DaYunActivity : BaseActivity<FateActivityDaYunBinding>() {

    /**
     * Stays null until initData registers the receiver, and is then passed to
     * unRegisterLocalBroadcast in onDestroy.
     */
    private var mBro: BroadcastReceiver? = null

    /**
     * viewModels() creates the instance lazily on first access and keeps it scoped to this
     * activity.
     */
    private val mViewModel: FateDaYunViewModel by viewModels()
    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the success broadcast from calling requestDaYun once the
        // activity is gone.
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }


    override fun bindView(): FateActivityDaYunBinding {
        return FateActivityDaYunBinding.inflate(layoutInflater)
    }

    private val mAdapter = RAdapter()
    override fun initAdapter(viewBinding: FateActivityDaYunBinding) {
        // The linker picks a holder for each JinSuanDaYunData from its id: 2 gives
        // DaYunJieduHolder, while 1 and any other id, such as 0 or 7, give DaYunTitleHolder.
        mAdapter.register(JinSuanDaYunData::class)
            .to(DaYunTitleHolder(), DaYunJieduHolder())
            .withKotlinClassLinker { id, data ->
                when (id) {
                    1 -> DaYunTitleHolder::class
                    2 -> DaYunJieduHolder::class
                    else -> {
                        DaYunTitleHolder::class
                    }
                }
            }
        // The other two item types each map to one fixed holder by their Java class.
        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        mAdapter.register(FateDaYunLockBean::class.java, DaYunLockHolder())
    }

    override fun initData(viewBinding: FateActivityDaYunBinding) {
        mViewModel.requestDaYun()
        // The receiver passes no callback, so a broadcast reload leaves the refresh indicator
        // alone.
        mBro = StringUtils.registerLocalBroadcast(
            this, arrayListOf("com.velviria.almanac.fate.success")
        ) { _, _ ->
            mViewModel.requestDaYun()
        }
    }

    override fun initListener(viewBinding: FateActivityDaYunBinding) {
        viewBinding.vSmartRefresh.setOnRefreshListener {
            // Only a user pull passes this callback, so finishRefresh runs after a reload that the
            // user started.
            mViewModel.requestDaYun {
                viewBinding.vSmartRefresh.finishRefresh()
            }
        }
    }

    override fun initView(viewBinding: FateActivityDaYunBinding) {
        viewBinding.vRvContent.adapter = mAdapter
        // Load-more is disabled, so the pull-down refresh above is the only gesture this layout
        // handles.
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(10f))
    }
}
