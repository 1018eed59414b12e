/*
 * Lists Question items, each with its tag, an icon chosen by tagCode and its title prefixed by
 * '#'. A click checks RecordManager.isBaZiUnlock() at click time, not bind time. When that is
 * true, it opens DayQuestionAnswerActivity with the question id, currentDate in milliseconds and
 * the title. Otherwise it shows the purchase tip toast and opens BaziVIPActivity.
 */
package com.velviria.almanac.fate.adapter

import app.util.StringUtils
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.fate.wuxing.BaZiFormatter
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.BaziVIPActivity
import com.velviria.almanac.fate.activity.DayQuestionAnswerActivity
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.fate.databinding.FateAdapterTodayQuestionBinding
import com.velviria.almanac.expansion.ToastUtils
import app.util.sendToActivity
import java.util.Calendar

class TodayQuestionAdapter : BaseBindingAdapter<Question, FateAdapterTodayQuestionBinding>() {

    /**
     * Read inside the click listener rather than during binding, so assigning a new Calendar here
     * affects later clicks on rows that are already on screen without a rebind.
     */
    var currentDate = Calendar.getInstance()

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterTodayQuestionBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterTodayQuestionBinding, data: Question) {
        binding.tvTag.text = data.tag
        binding.ivIcon.setImageResource(BaZiFormatter.getQuataTorTypeIcon(data.tagCode))
        binding.tvTitle.text = "#" + data.question

        binding.root.setOnClickListener {
            if (RecordManager.isBaZiUnlock()) {
                // A null question is sent as an empty string, so the keyTitle extra is always
                // present.
                StringUtils.sendToActivity(holder.context, DayQuestionAnswerActivity::class.java)
                    .put("keyId", data.id)
                    .put("keyDate", currentDate.timeInMillis)
                    .put("keyTitle", data.question ?: "")
                    ?.go()
            } else {
                ToastUtils.makeText(holder.context, holder.getString(R.string.fate_buy_tips))
                BaziVIPActivity.start(holder.context)
            }
        }
    }
}
