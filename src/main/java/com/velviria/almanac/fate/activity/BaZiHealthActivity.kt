/*
 * Shows a refreshable list of health results for the current record. Data is loaded by
 * FateHealthViewModel.requestData, which runs once in initData, again on each change of
 * RecordManager.currentArchives, and on pull-to-refresh, where its callback closes the refresh
 * indicator. The view model is handed to data binding, while RAdapter maps each item class to a
 * holder, and the linker splits HealthData between two holders.
 */
package com.velviria.almanac.fate.activity

import com.velviria.almanac.base.manager.RecordManager
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.fate.bean.FateHealthLockBean
import com.velviria.almanac.fate.bean.HealthData
import com.velviria.almanac.fate.databinding.FateActivityHealthBinding
import com.velviria.almanac.fate.holder.health.HealthAnalysisHolder
import com.velviria.almanac.fate.viewModel.FateHealthViewModel
import com.velviria.almanac.fate.holder.health.HealthDataHolder
import com.velviria.almanac.fate.holder.health.HealthLockHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import app.almanac.fate.UserRecordHolder

internal class BaZiHealthActivity :
    BaseActivity<FateActivityHealthBinding>() {
    private val mViewModel: FateHealthViewModel by viewModels()
    private val mAdapter: RAdapter = RAdapter()

    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }

    override fun bindView(): FateActivityHealthBinding {
        return FateActivityHealthBinding.inflate(getLayoutInflater())
    }

    override fun initData(viewBinding: FateActivityHealthBinding) {
        mViewModel.requestData()
    }

    override fun initListener(viewBinding: FateActivityHealthBinding) {
        viewBinding.vSmartRefresh.setOnRefreshListener {
            // The refresh indicator is closed only in this callback, so it keeps spinning until
            // requestData invokes it.
            mViewModel.requestData {
                viewBinding.vSmartRefresh.finishRefresh()
            }
        }
    }

    override fun initView(viewBinding: FateActivityHealthBinding) {
        // Requests again whenever the selected archive changes, so the list follows the record the
        // user switches to.
        RecordManager.currentArchives.observe(this) {
            mViewModel.requestData()
        }
        // Only pull-to-refresh is offered; the list has no paging.
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        //健康类型
        mAdapter.register(HealthData::class.java)
            .to(HealthDataHolder(), HealthAnalysisHolder())
            .withKotlinClassLinker { i, _ ->
                if (i == 1) {
                    HealthDataHolder::class
                } else if (i == 2) {
                    HealthAnalysisHolder::class
                } else {
                    // Any other value of the linker's first argument, such as 0 or 3, falls back
                    // to HealthDataHolder, so 1 and the fallback render alike.
                    HealthDataHolder::class
                }
            }
        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        mAdapter.register(FateHealthLockBean::class.java, HealthLockHolder())
        viewBinding.vRvContent.setAdapter(mAdapter)
    }
}
