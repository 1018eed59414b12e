/*
 * Shows the questions for one day. The day's epoch milliseconds go from newInstance through the
 * fragment arguments into a Calendar that is handed to the adapter. initViews requests the
 * questions, and each list that questionList emits is passed to the adapter.
 */
package com.velviria.almanac.fate.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.fate.adapter.TodayQuestionAdapter
import com.velviria.almanac.fate.databinding.FateFragmentTodayQuestionBinding
import com.velviria.almanac.fate.viewModel.FateQuestionViewModel
import com.velviria.almanac.fragment.BaseBindingFragment
import java.util.Calendar

class TodayQuestionFragment : BaseBindingFragment<FateFragmentTodayQuestionBinding>() {
    companion object {
        fun newInstance(time: Long): TodayQuestionFragment {
            var fragment = TodayQuestionFragment()
            var bundle = Bundle()
            // This key must match the one read in initViews.
            bundle.putLong("DATE", time)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel: FateQuestionViewModel by viewModels()

    override fun initViews() {
        // Current time is used only when arguments is null; a bundle without the key yields 0L.
        val currentTime = arguments?.getLong("DATE") ?: System.currentTimeMillis()
        val calendar = Calendar.getInstance().apply { timeInMillis = currentTime }
        var questionAdapter = TodayQuestionAdapter()
        questionAdapter.currentDate = calendar
        viewModel.requestQuestion()
        viewBinding.rvContent.adapter = questionAdapter
        viewBinding.rvContent.addItemDecoration(LinearDecoration().setSizeDp(12f).footerLine(true))
        // The fragment is the lifecycle owner, so delivery stops once it is destroyed.
        viewModel.questionList.observe(this, {
            questionAdapter.resetNotify(it)
        })
    }
}
