/*
 * Shows the parent-related list and reloads it through FateParentViewModel.readData whenever
 * something may have changed. Reloads happen on first load, on pull-to-refresh, on either of two
 * local broadcasts and on each change of RecordManager.currentArchives. The RAdapter draws
 * ParentData by list position, and RecordModel and FateParentLockBean by class. The broadcast
 * receiver is registered in initView and kept in mBro, so onDestroy can unregister it.
 */
package com.velviria.almanac.fate.activity

import app.util.StringUtils
import android.content.BroadcastReceiver
import androidx.activity.viewModels
import com.velviria.almanac.base.manager.RecordManager
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.divider.LinearDecoration
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.FateParentLockBean
import com.velviria.almanac.fate.bean.ParentData
import com.velviria.almanac.fate.databinding.FateActivityParentBinding
import com.velviria.almanac.fate.holder.parent.ParentChildHolder
import com.velviria.almanac.fate.holder.parent.ParentFatherHolder
import com.velviria.almanac.fate.holder.parent.ParentMotherHolder
import com.velviria.almanac.fate.viewModel.FateParentViewModel
import app.almanac.fate.UserRecordHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import com.velviria.almanac.fate.holder.parent.ParentLockHolder
import com.velviria.almanac.fate.holder.parent.ParentSummaryHolder

/**
 * @description: 父母数据列表
 */
class ParentActivity : BaseActivity<FateActivityParentBinding>() {

    private val mViewModel: FateParentViewModel by viewModels()
    override fun configDataBinding(): DataBindingConfig? = DataBindingConfig(mViewModel)
    override fun initData(viewBinding: FateActivityParentBinding) {
        mViewModel.readData()
    }

    override fun initListener(viewBinding: FateActivityParentBinding) {

        viewBinding.vSmartRefresh.setOnRefreshListener {
            mViewModel.readData()
            // The refresh indicator is closed as soon as readData returns, without waiting for any
            // result it loads.
            viewBinding.vSmartRefresh.finishRefresh()
        }
    }

    private val mAdapter = RAdapter()
    override fun initView(viewBinding: FateActivityParentBinding) {

        // Either action string triggers a reload; the context and intent passed to the callback
        // are ignored.
        mBro = StringUtils.registerLocalBroadcast(this, arrayListOf("com.velviria.almanac.fate.success","com.velviria.user_lib.defaultUserChange")){
            _,_-> mViewModel.readData()
        }
        RecordManager.currentArchives.observe(this) {
            mViewModel.readData()
        }


        // Only pull-to-refresh is used; loading further pages is turned off.
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        // ParentData items are matched by absolute adapter position, not by content. Position 2 is
        // father, 3 is mother, 4 is child, and any other position uses ParentSummaryHolder. Changing
        // the list order therefore changes which holder draws each item.
        mAdapter.register(ParentData::class)
            .to(ParentSummaryHolder(),ParentFatherHolder(), ParentMotherHolder(), ParentChildHolder())
            .withKotlinClassLinker { position, item  ->
                when(position){
                    2->ParentFatherHolder::class
                    3->ParentMotherHolder::class
                    4->ParentChildHolder::class
                    else-> ParentSummaryHolder::class
                }
            }
        // RecordModel rows use UserRecordHolder and FateParentLockBean rows use ParentLockHolder,
        // both matched by class rather than by position.
        mAdapter.register(RecordModel::class.java,UserRecordHolder())
        mAdapter.register(FateParentLockBean::class.java,ParentLockHolder())
        viewBinding.vRvContent.adapter = mAdapter
        // Adds 10 dp spacing between rows.
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(10f))

    }

    override fun bindView(): FateActivityParentBinding {
        return FateActivityParentBinding.inflate(layoutInflater)
    }
    /**
     * Stays null until initView registers the receiver; onDestroy passes whatever it holds to
     * unregister.
     */
    private var mBro: BroadcastReceiver? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver, so later broadcasts no longer reach readData after the
        // activity is destroyed.
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }

}
