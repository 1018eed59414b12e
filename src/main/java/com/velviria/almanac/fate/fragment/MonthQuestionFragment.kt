/*
 * Shows one month's questions as a list grouped by topic. The fragment is built with a timestamp
 * and turns it into a Calendar. That Calendar goes both to the adapter and to the view model's
 * month request. Each time the view model's questions emit, they are sorted by tag into up to
 * three groups in a fixed order and handed to the adapter.
 */
package com.velviria.almanac.fate.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.fate.adapter.MonthQuestionAdapter
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.fate.databinding.FateFragmentMonthQuestionBinding
import com.velviria.almanac.fate.viewModel.FateQuestionViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import java.util.Calendar

class MonthQuestionFragment : BaseBindingFragment<FateFragmentMonthQuestionBinding>() {
    private val viewModel: FateQuestionViewModel by viewModels()
    private val adapter by lazy { MonthQuestionAdapter() }

    companion object {
        /**
         * The "DATE" key must match the key read in initViews.
         */
        fun newInstance(time: Long): MonthQuestionFragment {
            val fragment = MonthQuestionFragment()
            val arguments = Bundle()
            arguments.putLong("DATE", time)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun initViews() {
        // The fallback to the current time applies only when there are no arguments. A bundle
        // without the key yields 0L.
        val time = arguments?.getLong("DATE") ?: System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { timeInMillis = time }
        // The adapter and the request share the same Calendar instance.
        adapter.currentDate = calendar
        viewModel.requestMonthQuestion(calendar)
        viewBinding.rvContent.adapter = adapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(12f))

        viewModel.monthQuestions.observe(this) {
            val groups = arrayListOf<MonthQuestionAdapter.MonthQuestionGroup>()
            val emotions = ArrayList<Question>()
            val wealth = ArrayList<Question>()
            val career = ArrayList<Question>()

            // Any tag other than emotion or wealth is treated as career
            for (question in it) {
                when (question.tagCode) {
                    "emotion" -> emotions.add(question)
                    "wealth" -> wealth.add(question)
                    else -> career.add(question)
                }
            }

            // Empty buckets are skipped so no empty group appears. Group order stays emotion,
            // wealth, career whatever the input order, so input [career, emotion] gives emotion
            // then career.
            if (emotions.isNotEmpty()) {
                groups.add(MonthQuestionAdapter.MonthQuestionGroup("感情", "emotion", emotions))
            }
            if (wealth.isNotEmpty()) {
                groups.add(MonthQuestionAdapter.MonthQuestionGroup("財富", "wealth", wealth))
            }
            if (career.isNotEmpty()) {
                groups.add(MonthQuestionAdapter.MonthQuestionGroup("事業", "career", career))
            }
            adapter.resetNotify(groups)
        }
    }

}
