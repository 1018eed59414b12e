/*
 * Shows the month's fortune as a list. initView registers one holder per item class with RAdapter
 * and attaches the adapter to vRvContent. It then asks FateMonthViewModel for month data for the
 * type given in the arguments. The holders are registered before that request is made.
 */
package com.velviria.almanac.fate.fragment

import androidx.fragment.app.viewModels
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.fate.bean.ZalroMexMonthBean
import com.velviria.almanac.fate.databinding.FateFragmentMonthBinding
import com.velviria.almanac.fate.holder.month.MonthZalroMexHolder
import com.velviria.almanac.fate.holder.month.MonthQuestionHolder
import com.velviria.almanac.fate.holder.today.OtherReportHolder
import com.velviria.almanac.fate.viewModel.FateMonthViewModel
import com.velviria.almanac.fate.widget.OtherReportView
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter

class MonthFateFragment : BaseFragment<FateFragmentMonthBinding>() {

    private val mViewModel by viewModels<FateMonthViewModel>()
    private var mContentListAdapter = RAdapter()

    override fun configDataBinding(): DataBindingConfig? = DataBindingConfig(mViewModel)


    override fun bindView(): FateFragmentMonthBinding {
        return FateFragmentMonthBinding.inflate(layoutInflater)
    }

    override fun initView() {
        viewBinding.apply {
            mContentListAdapter.register(ZalroMexMonthBean::class.java, MonthZalroMexHolder())
            // Matches any item whose class is a List, whatever its element type, because generic
            // types are erased at runtime. All such items go to MonthQuestionHolder.
            mContentListAdapter.register(List::class.java, MonthQuestionHolder())
            // String items use the MONTH variant of the report view, where the today screen uses
            // DAY.
            mContentListAdapter.register(String::class.java, OtherReportHolder(OtherReportView.OtherReportType.MONTH))
            vRvContent.adapter = mContentListAdapter
        }
        // initView runs lazily on the first onResume (isNeedLazy), so the data is requested when
        // the page is first shown. Here a missing "keyType" defaults to 1, not to 0 as on the
        // today screen.
        mViewModel.requestMonthData(arguments?.getInt("keyType", 1) ?: 1)
    }

    override fun isNeedLazy() = true

}
