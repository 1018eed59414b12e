/*
 * Shows LiuNianData rows, a record row and a LiuNianSyntheticalItem row through one RAdapter, with
 * FateLiuNianViewModel bound through configDataBinding. initData makes the first requestLiuNian
 * call and observes mContentList, so each new list ends the refresh indicator no matter which
 * request produced it. initView registers a local broadcast receiver for two actions, and both
 * rerun requestLiuNian with no arguments. The LiuNianSyntheticalItem row instead calls
 * requestLiuNian(false, it) with the value its holder passes back. onDestroy unregisters the
 * receiver through mBro.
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
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.databinding.FateActivityLiuNianBinding
import com.velviria.almanac.fate.holder.liuNian.LiuNianBuJvHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianBusinessHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianDefaultHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianEmotionHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianSyntheticalHolder
import com.velviria.almanac.fate.holder.liuNian.LiuNianWealthHolder
import com.velviria.almanac.fate.viewModel.FateLiuNianViewModel
import app.almanac.fate.UserRecordHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter

/**
 * 流年 界面
 */
class LiuNianActivity : BaseActivity<FateActivityLiuNianBinding>() {
    /**
     * Set in initView and passed to unRegisterLocalBroadcast in onDestroy.
     */
    private var mBro: BroadcastReceiver? = null
    /**
     * No refresh listener is set here; the indicator is closed by the mContentList observer in
     * initData.
     */
    override fun initListener(viewBinding: FateActivityLiuNianBinding) {

    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.unRegisterLocalBroadcast(this, mBro)
    }

    override fun bindView(): FateActivityLiuNianBinding {
        return FateActivityLiuNianBinding.inflate(layoutInflater)
    }

    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }

    /**
     * This is declared after configDataBinding, but viewModels() is lazy, so the first access
     * there creates the instance.
     */
    private val mViewModel: FateLiuNianViewModel by viewModels()
    private val mAdapter = RAdapter()

    override fun initAdapter(viewBinding: FateActivityLiuNianBinding) {
        // The linker chooses a holder from the id: for example, 3 gives LiuNianWealthHolder, 4
        // gives LiuNianBusinessHolder, 5 gives LiuNianEmotionHolder, 6 gives LiuNianBuJvHolder,
        // and 0 or 9 give LiuNianDefaultHolder. LiuNianSyntheticalHolder is not among these five;
        // it is registered separately for its own class.
        mAdapter.register(LiuNianData::class)
            .to(LiuNianDefaultHolder(),
                LiuNianWealthHolder(),
                LiuNianBusinessHolder(),
                LiuNianBuJvHolder(),
                LiuNianEmotionHolder(),
            )
            .withKotlinClassLinker { id, data ->
                when (id) {
                    // Position 1 holds the LiuNianSyntheticalItem registered below. Id 2 has no
                    // branch, so it falls through to the default holder just like any unknown id.
                    3 -> LiuNianWealthHolder::class
                    4 -> LiuNianBusinessHolder::class
                    5 -> LiuNianEmotionHolder::class
                    6 -> LiuNianBuJvHolder::class
                    else -> {
                        LiuNianDefaultHolder::class
                    }
                }
            }
        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        // The year switcher row. It can trigger its own reload, passing false and the year it
        // switched to.
        mAdapter.register(
            LiuNianSyntheticalHolder.LiuNianSyntheticalItem::class.java,
            LiuNianSyntheticalHolder {
                // Unlike the initial and broadcast loads, this call passes false together with the
                // value the holder reports.
                mViewModel.requestLiuNian(false, it)
            }
        )

        // The adapter is attached here instead of in initView, together with the decoration below.
        viewBinding.vRvContent.adapter = mAdapter


        // Rows are spaced 15dp apart, and footerLine(true) is also enabled on the decoration.
        viewBinding.vRvContent.addItemDecoration(
            LinearDecoration().setSizeDp(15f).footerLine(true)
        )
    }

    override fun initData(viewBinding: FateActivityLiuNianBinding) {
        // This makes the same no-argument call that the broadcast receiver repeats.
        mViewModel.requestLiuNian()
        viewBinding.vSmartRefresh.setEnableLoadMore(false)

        // Any list update, not only one from a pull, calls finishRefresh.
        mViewModel.mContentList.observe(this) {
            viewBinding.vSmartRefresh.finishRefresh()
        }
    }

    override fun initView(viewBinding: FateActivityLiuNianBinding) {
        // A broadcast with either action reloads the data through the default requestLiuNian call.
        mBro = StringUtils.registerLocalBroadcast(
            this, arrayListOf(
                "com.velviria.almanac.fate.success", "com.velviria.user_lib.defaultUserChange"
            )
        ) { _, _ ->
            mViewModel.requestLiuNian()
        }
    }

}
