/*
 * Shows a day's question list and opens an answer screen when a question is tapped. The holder
 * owns one TenQuestionAdapter and one question list. The first bind with non-null questions fills
 * both and drops null entries. Every bind re-attaches the adapter and resets its click handler.
 * Each row shows the question, tag and number, with the tag background tinted by tagCode.
 */
package com.velviria.almanac.fate.holder.today

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.adapter.BaseRvAdapter
import app.util.sendToActivity
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.DayQuestionAnswerActivity
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.fate.bean.Today
import oms.mmc.fast.multitype.ViewAdapter
import oms.mmc.fast.multitype.RViewHolder

class TodayFateTenQuestionHolder: ViewAdapter<Today>(){
    private val tenQuestionAdapter: TenQuestionAdapter = TenQuestionAdapter()
    private val questions: MutableList<Question> = ArrayList()
    override fun getLayoutId(): Int = R.layout.fate_holder_ten_question

    override fun onBindViewHolder(holder: RViewHolder, item: Today) {
        // Only the first bind with non-null questions fills the list; questions from later items
        // are not added.
        if (questions.isEmpty()) {
            item.questions?.let {
                questions.addAll(it.filterNotNull())
                tenQuestionAdapter.addItemList(questions)
            }
        }
        (holder.getView(R.id.vRvTenQuestionList) as RecyclerView).adapter = tenQuestionAdapter
        // A tap starts DayQuestionAnswerActivity with the question's id under keyId and its text
        // under keyTitle, using an empty string when the text is null. A null context skips the
        // launch.
        tenQuestionAdapter.setAdapterItemClick { _, clickItem, itemView ->
            itemView.context?.sendToActivity(DayQuestionAnswerActivity::class.java)
                ?.put("keyId", clickItem.id)
                ?.put("keyTitle", clickItem.question ?: "")
                ?.go()
        }
    }

    class TenQuestionAdapter : BaseRvAdapter<Question>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {}
        override fun getDefaultLayout(): Int = R.layout.fate_item_ten_question
        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: Question) {
            holder.getTextView(R.id.vTvTitle).setText(any.question)
            holder.getTextView(R.id.vTvTag).setText(any.tag)
            holder.getTextView(R.id.vTvNumber).setText(any.num.toString())

            // The cast needs the tag view's background to be a GradientDrawable. mutate() gives
            // this view its own drawable state, so the tint does not spread to other views that
            // share the same background resource.
            var gd: GradientDrawable = holder.getTextView(R.id.vTvTag).background as GradientDrawable
            gd.mutate()
            // An unknown or null tagCode leaves the colour the drawable already had.
            when (any.tagCode) {
                "career" -> gd.setColor(Color.parseColor("#5471CE"))
                "wealth" -> gd.setColor(Color.parseColor("#F9B145"))
                "emotion" -> gd.setColor(Color.parseColor("#EE5252"))
                "health" -> gd.setColor(Color.parseColor("#479D7D"))
                "travel" -> gd.setColor(Color.parseColor("#0DA4DE"))
                "feeling" -> gd.setColor(Color.parseColor("#F98D45"))
            }
            holder.getTextView(R.id.vTvTag).setBackground(gd)
        }
    }
}
