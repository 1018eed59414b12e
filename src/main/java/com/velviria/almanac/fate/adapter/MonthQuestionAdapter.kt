/*
 * Shows month questions grouped by tag. Each group row holds a nested list driven by its own
 * SubQuestionAdapter, created once when the row is inflated and reused on every rebind. Tapping a
 * question opens the answer screen with the question id, currentDate in milliseconds and the
 * title, but only if BaZi is unlocked at that moment; otherwise it shows a toast and opens the VIP
 * page. Because the inner adapter reads currentDate from the outer adapter at click time, a new
 * date applies to later taps without a rebind.
 */
package com.velviria.almanac.fate.adapter

import app.util.StringUtils
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.activity.MonthQuestionAnswerActivity
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.fate.databinding.FateAdapterMonthQuestionBinding
import com.velviria.almanac.fate.databinding.FateAdapterSubQuestionBinding
import com.velviria.almanac.expansion.ToastUtils
import app.util.sendToActivity
import app.fate.wuxing.BaZiFormatter
import java.util.Calendar

/**
 * 按标签分组的月度问题Adapter
 */
class MonthQuestionAdapter : BaseBindingAdapter<MonthQuestionAdapter.MonthQuestionGroup, FateAdapterMonthQuestionBinding>() {

    /**
     * This is read when a question is tapped, not when it is bound; it defaults to the moment the
     * adapter was created.
     */
    var currentDate = Calendar.getInstance()

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // The child adapter and the 12dp spacing are set up only at inflation, so a recycled row
        // never gets a second decoration.
        return FateAdapterMonthQuestionBinding.inflate(parent.layoutInflater, parent, false).apply {
            rvList.adapter = SubQuestionAdapter()
            rvList.addItemDecoration(LinearDecoration().setSizeDp(12f))
        }
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterMonthQuestionBinding, data: MonthQuestionGroup) {
        binding.tvTag.text = data.tag
        // Both the icon and the header background are chosen from tagCode, not from the display
        // tag.
        binding.ivIcon.setImageResource(BaZiFormatter.getQuataTorTypeIcon(data.tagCode))
        binding.llTop.setBackgroundResource(BaZiFormatter.getQuestionTopBg(data.tagCode))

        // The cast holds because onCreateViewBinding always installs a SubQuestionAdapter on this
        // list.
        val adapter = binding.rvList.adapter as SubQuestionAdapter
        adapter.resetNotify(data.questions)
    }

    /**
     * tag is the header text, tagCode selects the styling, and questions may be null.
     */
    data class MonthQuestionGroup(
        val tag: String?,
        val tagCode: String?,
        val questions: List<Question>?
    )

    /**
     * This is inner so its click handler can read the outer currentDate.
     */
    inner class SubQuestionAdapter : BaseBindingAdapter<Question, FateAdapterSubQuestionBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterSubQuestionBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterSubQuestionBinding, data: Question) {
            binding.tvTitle.text = "#${data.question}"
            binding.root.setOnClickListener {
                // The unlock state is checked on each tap, so a purchase made after binding takes
                // effect without a refresh.
                if (RecordManager.isBaZiUnlock()) {
                    // The extras keyId, keyDate and keyTitle are what the answer screen receives;
                    // a null question becomes an empty title.
                    StringUtils.sendToActivity(holder.context, MonthQuestionAnswerActivity::class.java)
                        .put("keyId", data.id)
                        .put("keyDate", currentDate.timeInMillis)
                        .put("keyTitle", data.question.orEmpty())
                        .go()
                } else {
                    ToastUtils.makeText(holder.context, holder.getString(R.string.fate_buy_tips))
                    BaziVIPActivity.start(holder.context)
                }
            }
        }

    }

}
