/*
 * Binds one section of a list that shows a month's question tips as a nested RecyclerView.
 * onCreateBinding builds the inner list and its adapter once per view, and onBindViewHolder then
 * fills the header, wires the see-all button and replaces the inner list's items for the bound
 * month. Every inner QuestionItem carries the same Calendar as its parent MonthQuestionItem, so
 * both the report screen and the answer screen are opened with that month's time in milliseconds.
 */
package com.velviria.almanac.fate.holder.month

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.fate.wuxing.BaZiFormatter
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.MonthQuestionAnswerActivity
import com.velviria.almanac.fate.activity.QuataTorReportActivity
import com.velviria.almanac.fate.bean.MonthQuestion
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.fate.databinding.FateAdapterDayQuestionBinding
import com.velviria.almanac.fate.databinding.FateHolderQuestionBinding
import app.util.sendToActivity
import ui.binding.adapter.ViewBindingItemBinderBase
import java.util.Calendar

/**
 * 每月的锦囊问题列表
 */
class FateMonthQuestionHolder :
    ViewBindingItemBinderBase<FateMonthQuestionHolder.MonthQuestionItem, FateHolderQuestionBinding>() {

    class MonthQuestionItem(var data: MonthQuestion, val date: Calendar)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderQuestionBinding {
        /**
         * The adapter and 12dp spacing are set here rather than on bind, so rebinding a recycled
         * view reuses one adapter and does not stack decorations; onBindViewHolder relies on this
         * when it casts rvQuestion.adapter.
         */
        val mBinding = FateHolderQuestionBinding.inflate(inflater, parent, false).apply {

            rvQuestion.adapter = QuestionAdapter()
            rvQuestion.addItemDecoration(LinearDecoration().setSizeDp(12f))
        }
        return mBinding
    }

    override fun onBindViewHolder(binding: FateHolderQuestionBinding, item: MonthQuestionItem, holder: RecyclerHolder) {
        val data = item.data

        binding.tvTitle.text = holder.context.getString(R.string.fate_month_jinanng)
        binding.tvSee.text = holder.context.getString(R.string.fate_see_all_month_quatator)
        binding.tvSee.setMultipleClick {
            val intent = Intent(holder.context, QuataTorReportActivity::class.java)
            intent.putExtra("INDEX", 1)
            intent.putExtra("DATE", item.date.timeInMillis)
            holder.context.startActivity(intent)
        }
        val list = mutableListOf<QuestionAdapter.QuestionItem>()
        // A null questions list yields an empty list, so resetNotify still clears rows left over
        // from a previously bound month.
        data.questions?.forEach { list.add(QuestionAdapter.QuestionItem(it, item.date)) }
        (binding.rvQuestion.adapter as QuestionAdapter).resetNotify(list)
    }


    class QuestionAdapter : BaseBindingAdapter<QuestionAdapter.QuestionItem, FateAdapterDayQuestionBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
            FateAdapterDayQuestionBinding.inflate(getLayoutInflater(parent), parent, false)

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: FateAdapterDayQuestionBinding,
            item: QuestionItem
        ) {
            val data = item.data

            binding.tvTag.text = data.tag
            // Both the background and the text colour are chosen from tagCode, while the label
            // text itself comes from tag.
            binding.tvTag.setBackgroundResource(BaZiFormatter.getQuataTorTypeBg(data.tagCode))
            binding.tvTag.setTextColor(BaZiFormatter.getQuataTorColor(data.tagCode))
            binding.tvQuestion.text = "#${data.question}"
            binding.tvAnswer.text = data.example
            // The sample answer and its link show only for the first two rows, layoutPosition 0
            // and 1, and only when example has non-blank text; a row at position 2 hides both even
            // when it has an example.
            binding.tvAnswer.visibility =
                if (holder.layoutPosition <= 1 && !data.example.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.tvSee.visibility =
                if (holder.layoutPosition <= 1 && !data.example.isNullOrBlank()) View.VISIBLE else View.GONE
            binding.root.setOnClickListener {
                // Tapping a row opens the answer screen with the question id, the month's time in
                // milliseconds and the question as title, using an empty string when question is
                // null.
                holder.context.sendToActivity(MonthQuestionAnswerActivity::class.java)
                    .put("keyId", data.id)
                    .put("keyDate", item.date.timeInMillis)
                    .put("keyTitle", data.question ?: "")
                    ?.go()
            }
        }

        class QuestionItem(var data: Question, val date: Calendar)
    }
}
