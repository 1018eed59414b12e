package com.velviria.almanac.fate.activity

import android.content.BroadcastReceiver
import android.content.Intent
import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.ext.registerLocalBroadcast
import com.velviria.almanac.ext.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.BaZiYinYuanData
import com.velviria.almanac.fate.bean.FateYinYuanLockBean
import com.velviria.almanac.fate.databinding.FateActivityBaZiYinYuanBinding
import com.velviria.almanac.fate.holder.yinYuan.YinYuanAnalysisHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanMarriageAfterLiveHolder
import com.velviria.almanac.fate.holder.yinYuan.YinYuanPeachHolder
import com.velviria.almanac.fate.viewModel.FateBaZiYinYuanViewModel
import statusbar.StatusBarUtils
import record.RecordHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import yinyuan.YinYuanCardHolder
import yinyuan.YinYuanDefaultHolder
import yinyuan.YinYuanDividerHolder
import yinyuan.YinYuanEmptyHolder
import yinyuan.YinYuanFooterHolder
import yinyuan.YinYuanLockHolder
import yinyuan.YinYuanLongHolder
import yinyuan.YinYuanSpaceHolder
import yinyuan.YinYuanTagHolder
import yinyuan.YinYuanTipHolder
import yinyuan.YinYuanTitleHolder

/**
 *
 * 八字测算 桃花姻缘
 */
class BaZiYinYuanActivity : BaseActivity<FateActivityBaZiYinYuanBinding>() {
    private val mViewModel: FateBaZiYinYuanViewModel by viewModels()

    private val mAdapter: RAdapter = RAdapter()

    // 广播
    private var mBro: BroadcastReceiver? = null

    override fun initData(viewBinding: FateActivityBaZiYinYuanBinding) {
        mViewModel.requestYinYuan()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterLocalBroadcast(this, mBro)
    }

    override fun initView(viewBinding: FateActivityBaZiYinYuanBinding) {
        StatusBarUtils.setStatusTransparent(this)
        StatusBarUtils.setDarkStatusIcon(this, true)
        // Request the data again after a fate success broadcast and also after a default user
        // change broadcast. onDestroy unregisters this receiver.
        mBro = registerLocalBroadcast(
            this, arrayListOf(
                "com.velviria.almanac.fate.success",
                "com.velviria.user_lib.defaultUserChange",
            )
        ) { _: String, _: Intent ->
            mViewModel.requestYinYuan()
        }
        // Only pull-to-refresh is offered, and paging is disabled.
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        viewBinding.vSmartRefresh.setOnRefreshListener {
            // finishRefresh is passed as requestYinYuan's completion callback, so the indicator
            // stops when that request completes.
            mViewModel.requestYinYuan { viewBinding.vSmartRefresh.finishRefresh() }
        }
        // Every BaZiYinYuanData row is drawn by one of these twelve holders, picked by its
        // viewType. Each class the linker returns must also be listed in to().
        mAdapter.register(BaZiYinYuanData::class.java)
            .to(
                YinYuanDefaultHolder(),
                YinYuanAnalysisHolder(),
                YinYuanCardHolder(),
                YinYuanTitleHolder(),
                YinYuanPeachHolder(),
                YinYuanTipHolder(),
                YinYuanEmptyHolder(),
                YinYuanSpaceHolder(),
                YinYuanTagHolder(),
                YinYuanDividerHolder(),
                YinYuanMarriageAfterLiveHolder(),
                YinYuanFooterHolder()
            )
            .withKotlinClassLinker { viewType, _ ->
                when (viewType) {
                    // Types 2 to 12 pick a holder. Any other value, such as 1 or an unknown type,
                    // falls back to YinYuanDefaultHolder.
                    2 -> YinYuanAnalysisHolder::class
                    3 -> YinYuanCardHolder::class
                    4 -> YinYuanTitleHolder::class
                    5 -> YinYuanPeachHolder::class
                    6 -> YinYuanTipHolder::class
                    7 -> YinYuanEmptyHolder::class
                    8 -> YinYuanSpaceHolder::class
                    9 -> YinYuanTagHolder::class
                    10 -> YinYuanDividerHolder::class
                    11 -> YinYuanMarriageAfterLiveHolder::class
                    12 -> YinYuanFooterHolder::class
                    else -> YinYuanDefaultHolder::class
                }
            }

        // Record, Long and lock rows use their own item classes, outside the viewType linker.
        mAdapter.register(RecordModel::class.java, RecordHolder())
        // Registered by java.lang.Long because Long::class.java in Kotlin is the primitive long
        // class, which would not match boxed Long items in the list.
        mAdapter.register(java.lang.Long::class.java, YinYuanLongHolder())
        mAdapter.register(FateYinYuanLockBean::class.java, YinYuanLockHolder())
        viewBinding.vRvContent.adapter = mAdapter
        viewBinding.vRvContent.addItemDecoration(LinearDecoration().setSizeDp(10f))
    }

    override fun initListener(viewBinding: FateActivityBaZiYinYuanBinding) {
    }

    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }

    override fun bindView(): FateActivityBaZiYinYuanBinding {
        return FateActivityBaZiYinYuanBinding.inflate(layoutInflater)
    }
}
