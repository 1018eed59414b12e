/*
 * Shows a refreshable list of MingGeData items loaded by FateBaZiMingGeViewModel.requestMingGe.
 * The request runs once in initData, on pull-to-refresh, and whenever one of two local broadcasts
 * arrives. The receiver for those broadcasts is created in initView, kept in mBro and unregistered
 * in onDestroy. RAdapter sends each MingGeData item to one of three holders through the linker and
 * each RecordModel to UserRecordHolder, and 10 dp gaps separate the items.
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
import com.velviria.almanac.fate.bean.MingGeData
import com.velviria.almanac.fate.databinding.FateActivityBaZiMingGeBinding
import com.velviria.almanac.fate.holder.mingGe.MingGeJieDuHolder
import com.velviria.almanac.fate.viewModel.FateBaZiMingGeViewModel
import com.velviria.almanac.fate.holder.mingGe.MingGeDataHolder
import com.velviria.almanac.fate.holder.mingGe.MingGeExtraHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import app.almanac.fate.UserRecordHolder

internal class BaZiMingGeActivity :
    BaseActivity<FateActivityBaZiMingGeBinding>() {
    private val mViewModel: FateBaZiMingGeViewModel by viewModels()
    private val mAdapter: RAdapter = RAdapter()
    /**
     * Null until initView registers the receiver; onDestroy passes it to unRegisterLocalBroadcast
     * whether or not it was set.
     */
    private var mBro: BroadcastReceiver? = null
    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }

    override fun bindView(): FateActivityBaZiMingGeBinding {
        return FateActivityBaZiMingGeBinding.inflate(getLayoutInflater())
    }

    override fun initAdapter(viewBinding: FateActivityBaZiMingGeBinding) {
        //命格类型
        mAdapter.register(MingGeData::class)
            .to(MingGeDataHolder(), MingGeJieDuHolder(), MingGeExtraHolder())
            .withKotlinClassLinker { i, _ ->
                if (i == 1) {
                    MingGeDataHolder::class
                } else if (i == 2) {
                    MingGeJieDuHolder::class
                } else if (i == 3) {
                    MingGeExtraHolder::class
                } else {
                    // Any other linker value, such as 0 or 4, falls back to MingGeJieDuHolder, the
                    // same holder as 2.
                    MingGeJieDuHolder::class
                }
            }
        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        viewBinding.vRvContent.setAdapter(mAdapter)
        // Adds a 10 dp spacing decoration between list items.
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(10f))
    }

    override fun initData(viewBinding: FateActivityBaZiMingGeBinding) {
        mViewModel.requestMingGe()
    }

    override fun initListener(viewBinding: FateActivityBaZiMingGeBinding) {
        viewBinding.vSmartRefresh.setOnRefreshListener {
            // The Boolean passed to the callback is ignored, so the refresh indicator is closed
            // whatever the request reports.
            mViewModel.requestMingGe { request: Boolean ->
                viewBinding.vSmartRefresh.finishRefresh()
            }
        }
    }

    override fun initView(viewBinding: FateActivityBaZiMingGeBinding) {
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        // Either action triggers a full requestMingGe. The action name and intent are not read, so
        // both events reload the list the same way.
        mBro = StringUtils.registerLocalBroadcast(
            this,
            ArrayList(listOf<String>("com.velviria.almanac.fate.success", "com.velviria.user_lib.defaultUserChange"))
        ) { action: String, intent: Intent ->
            mViewModel.requestMingGe()
        }
    }
}
