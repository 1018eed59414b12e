/*
 * Shows the detailed month reading. It reads "intentId" from the launch bundle, asks
 * FateMonthDescViewModel to request that month's description, and registers the row types the
 * content list can draw. The view model is handed to the base class through configDataBinding.
 */
package com.velviria.almanac.fate.activity

import app.util.StringUtils
import androidx.activity.viewModels
import com.velviria.almanac.base.activity.BaseActivity
import app.util.getBundleValue
import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean
import com.velviria.almanac.fate.bean.MonthDescDec
import com.velviria.almanac.fate.databinding.FateActivityMonthFateDescBinding
import com.velviria.almanac.fate.holder.month.MonthDescContentBoxHolder
import com.velviria.almanac.fate.holder.month.MonthDescZalroMexHolder
import com.velviria.almanac.fate.holder.today.OtherReportHolder
import com.velviria.almanac.fate.viewModel.FateMonthDescViewModel
import com.velviria.almanac.fate.widget.OtherReportView
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter

/**
 *
 *@description:月运详细数据
 */
class MonthFateDescActivity : BaseActivity<FateActivityMonthFateDescBinding>() {

    private val mViewModel: FateMonthDescViewModel by viewModels()
    private val mContentAdapter = RAdapter()

    override fun configDataBinding(): DataBindingConfig? = DataBindingConfig(mViewModel)
    override fun initView(viewBinding: FateActivityMonthFateDescBinding) {
    }

    override fun initListener(viewBinding: FateActivityMonthFateDescBinding) {
    }

    override fun bindView(): FateActivityMonthFateDescBinding {
        return FateActivityMonthFateDescBinding.inflate(layoutInflater)
    }

    override fun initData(viewBinding: FateActivityMonthFateDescBinding) {
        // Falls back to 0 when the launch bundle holds no "intentId".
        val intentId = StringUtils.getBundleValue(this,"intentId",0)
        mViewModel.requestMonthDesc(intentId)
    }

    override fun initAdapter(viewBinding: FateActivityMonthFateDescBinding) {
        // RAdapter picks a holder by each item's class, so ZalroMexMonthDescBean, MonthDescDec and
        // plain String rows each get their own holder.
        mContentAdapter.register(ZalroMexMonthDescBean::class.java,MonthDescZalroMexHolder())
        mContentAdapter.register(MonthDescDec::class.java,MonthDescContentBoxHolder())
        // Plain String items are drawn as the other-report block in its MONTH variant.
        mContentAdapter.register(String::class.java,OtherReportHolder(OtherReportView.OtherReportType.MONTH))

        viewBinding.vRvContent.adapter = mContentAdapter
    }
}
