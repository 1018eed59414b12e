/*
 * Shows the answer to one daily question. The question id and title come from the launching
 * bundle, the view model is asked for that day's answer, and the layout, bound to that view model,
 * shows it in a pull-to-refresh list. initView picks the date from keyType and registers the item
 * holders, initData sends the first request, and each pull repeats it with the same id and date.
 */
package com.velviria.almanac.fate.activity

import androidx.activity.viewModels
import com.talvavan.pay.model.RecordModel
import com.velviria.almanac.base.activity.BaseActivity
import com.velviria.almanac.fate.bean.TenQuestionData
import com.velviria.almanac.fate.databinding.FateActivityQuestionAnswerBinding
import com.velviria.almanac.fate.holder.tenQuestion.QuestionGuaXiangHolder
import com.velviria.almanac.fate.viewModel.FateQuestionAnswerViewModel
import app.almanac.fate.UserRecordHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import app.util.StringUtils
import java.util.Calendar

/**
 * 每日十问-答案
 */
class DayQuestionAnswerActivity : BaseActivity<FateActivityQuestionAnswerBinding>() {
    private val mViewModel by viewModels<FateQuestionAnswerViewModel>()
    // The view model is a LoadingViewModel, which DataBindingConfig does not take, so it is set
    // on the layout's vm variable in initView instead.
    override fun configDataBinding(): DataBindingConfig? = null
    private var type: Int = 0

    private val mAdapter = RAdapter()
    /**
     * Date sent with every day request; it starts as the current moment and initView replaces it,
     * moving it one day ahead when keyType is 1.
     */
    private var time = Calendar.getInstance()

    override fun bindView(): FateActivityQuestionAnswerBinding {
        return FateActivityQuestionAnswerBinding.inflate(layoutInflater)
    }

    override fun initData(viewBinding: FateActivityQuestionAnswerBinding) {
        // A missing keyId yields 0, which is still passed to the view model.
        val keyId = StringUtils.getBundleValue(this, "keyId", 0)

        mViewModel.requestDayQuestion(keyId, time)
        mViewModel.setQuestion(StringUtils.getBundleValue(this, "keyTitle", ""))
    }

    override fun initListener(viewBinding: FateActivityQuestionAnswerBinding) {
        viewBinding.vSmartRefresh.setEnableLoadMore(false)
        viewBinding.vSmartRefresh.setOnRefreshListener {
            val keyId = StringUtils.getBundleValue(this, "keyId", 0)
            mViewModel.requestDayQuestion(keyId, time)
            // The indicator is closed as soon as the request call returns.
            viewBinding.vSmartRefresh.finishRefresh()
        }
    }

    override fun initView(viewBinding: FateActivityQuestionAnswerBinding) {
        viewBinding.vm = mViewModel
        type = StringUtils.getBundleValue(this, "keyType", 0)

        val currentTime = Calendar.getInstance()
        // keyType 1 means tomorrow: on 31 January the date becomes 1 February, because
        // Calendar.add rolls over into the next month; any other value keeps today.
        if (type == 1) currentTime.add(Calendar.DAY_OF_MONTH, 1)
        time = currentTime

        mAdapter.register(RecordModel::class.java, UserRecordHolder())
        // Items are matched by class, so the list can mix user records with the daily answer data.
        mAdapter.register(TenQuestionData::class.java, QuestionGuaXiangHolder())

        viewBinding.vRvContent.setAdapter(mAdapter)
    }
}
