/*
 * Shows the daily question card: a header link whose label and action depend on currentType, and a
 * question list built by QuestionAdapter. Binding hands the adapter the item's date first and then
 * the non-null questions of the item's Today data. With currentType 0 the link shows the
 * all-report label and a tap does nothing. Any other type opens QuataTorReportActivity for the
 * date. Each row opens DayQuestionAnswerActivity for its own question.
 */
package com.velviria.almanac.fate.holder.today

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.DayQuestionAnswerActivity
import com.velviria.almanac.fate.activity.QuataTorReportActivity
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.fate.bean.Today
import com.velviria.almanac.fate.databinding.FateAdapterDayQuestionBinding
import com.velviria.almanac.fate.databinding.FateHolderQuestionBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import app.fate.wuxing.BaZiFormatter
import app.util.StringUtils
import java.util.Calendar

/**
 * 问答流
 */
class FateQuestionHolder(
    val currentType: Int = 0,
) : ViewBindingItemBinderBase<FateQuestionHolder.QuestionItem, FateHolderQuestionBinding>() {

    /**
     * The adapter and the 12dp spacing are set once for each created view; onBindViewHolder only
     * refreshes their data.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderQuestionBinding {
        val binding = FateHolderQuestionBinding.inflate(inflater, parent, false)
        binding.rvQuestion.adapter = QuestionAdapter()
        binding.rvQuestion.addItemDecoration(LinearDecoration().setSizeDp(12f))
        return binding
    }

    override fun onBindViewHolder(binding: FateHolderQuestionBinding, item: QuestionItem, holder: RecyclerHolder) {
        val todayBean = item.data
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_ask)
        binding.tvSee.text = holder.context.getString(if (currentType == 0) R.string.fate_see_all_quatator else R.string.fate_see_more)

        // 非默认类型时跳转运势报告
        binding.tvSee.setMultipleClick {
            if (currentType != 0) {
                val intent = Intent(holder.context, QuataTorReportActivity::class.java).apply {
                    // Only the epoch milliseconds of item.date are passed, not the Calendar
                    // itself.
                    putExtra("DATE", item.date.timeInMillis)
                }
                holder.context.startActivity(intent)
            }
        }

        // 回答列表
        (binding.rvQuestion.adapter as QuestionAdapter).currentDate = item.date
        (binding.rvQuestion.adapter as QuestionAdapter).resetNotify(todayBean?.questions?.filterNotNull())
    }

    /**
     * 今日回答Adapter
     */
    inner class QuestionAdapter : BaseBindingAdapter<Question, FateAdapterDayQuestionBinding>() {

        /**
         * Holds the creation time until the first outer bind overwrites it.
         */
        var currentDate: Calendar = Calendar.getInstance()

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterDayQuestionBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterDayQuestionBinding, data: Question) {
            binding.tvTag.text = data.tag
            binding.tvTag.setBackgroundResource(BaZiFormatter.getQuataTorTypeBg(data.tagCode))
            binding.tvTag.setTextColor(BaZiFormatter.getQuataTorColor(data.tagCode))
            binding.tvQuestion.text = "#${data.question}"
            binding.tvAnswer.text = data.example

            // 前两条展开全部否则折叠
            val isExpanded = holder.layoutPosition <= 1 && !data.example.isNullOrBlank()
            binding.tvAnswer.isVisible = isExpanded
            binding.tvSee.isVisible = isExpanded
            binding.root.setOnClickListener {
                // Each put and the final go run only if sendToActivity returned non-null. A null
                // question is sent as an empty title.
                StringUtils.sendToActivity(holder.context, DayQuestionAnswerActivity::class.java)
                    ?.put("keyId", data.id)
                    ?.put("keyDate", currentDate.timeInMillis)
                    ?.put("keyTitle", data.question.orEmpty())
                    ?.go()
            }
        }
    }

    /**
     * date has no default, so every card must be given a day. data may be null, and then the list
     * receives null.
     */
    class QuestionItem(var data: Today? = null, var date: Calendar)
}
