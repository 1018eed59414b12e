/*
 * Shows the answer to one monthly question. The question id and title come from the launching
 * bundle, the view model fetches the month answer by id, and the layout, bound to that view model,
 * shows it in a refreshable list. Unlike the daily screen, it sends only the id and no date.
 */
package com.velviria.almanac.fate.activity

import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.fate.bean.TenQuestionAnswer
import com.velviria.almanac.fate.databinding.FateActivityQuestionAnswerBinding
import com.velviria.almanac.fate.holder.tenQuestion.QuestionAnalysisHolder
import com.velviria.almanac.fate.viewModel.FateQuestionAnswerViewModel
import app.almanac.fate.UserRecordHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import app.util.StringUtils

/**
 * 每月十问-答案
 */
class MonthQuestionAnswerActivity : BaseActivity<FateActivityQuestionAnswerBinding>() {
    private val mViewModel by viewModels<FateQuestionAnswerViewModel>()
    // The view model is a LoadingViewModel, which DataBindingConfig does not take, so it is set
    // on the layout's vm variable in initView instead.
    override fun configDataBinding(): DataBindingConfig? = null

    private val mAdapter = RAdapter()

    override fun bindView(): FateActivityQuestionAnswerBinding {
        return FateActivityQuestionAnswerBinding.inflate(layoutInflater)
    }

    override fun initData(viewBinding: FateActivityQuestionAnswerBinding) {
        val keyId = StringUtils.getBundleValue(this, "keyId", 0)

        // The month request carries only the id; keyId falls back to 0 when the bundle lacks it.
        mViewModel.requestMonthQuestion(keyId)
        mViewModel.setQuestion(StringUtils.getBundleValue(this, "keyTitle", ""))
    }

    override fun initListener(viewBinding: FateActivityQuestionAnswerBinding) {
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        // A pull rereads keyId and repeats the request, then closes the indicator as soon as the
        // call returns.
        viewBinding.vSmartRefresh.setOnRefreshListener {
            val keyId = StringUtils.getBundleValue(this, "keyId", 0)

            mViewModel.requestMonthQuestion(keyId)
            viewBinding.vSmartRefresh.finishRefresh()
        }
    }

    override fun initView(viewBinding: FateActivityQuestionAnswerBinding) {
        viewBinding.vm = mViewModel
        // Each list item is matched by class: RecordModel goes to UserRecordHolder and
        // TenQuestionAnswer to QuestionAnalysisHolder.
        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        mAdapter.register(TenQuestionAnswer::class.java, QuestionAnalysisHolder())

        viewBinding.vRvContent.setAdapter(mAdapter)
    }
}
