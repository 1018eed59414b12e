/*
 * Shows a month's questions in two levels: ParentListAdapter has one row per MonthQuestion with
 * its week label, and each row holds a ParentChildListAdapter of that week's Question rows. Every
 * bind builds a new outer adapter from the bound list. Clicking a question opens
 * MonthFateDescActivity with the question's id under "intentId".
 */
package com.velviria.almanac.fate.holder.month

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velviria.almanac.base.adapter.BaseRvAdapter
import app.util.sendToActivity
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.MonthFateDescActivity
import com.velviria.almanac.fate.bean.MonthQuestion
import com.velviria.almanac.fate.bean.Question
import com.velviria.almanac.fate.databinding.FateHolderMonthQuestionBinding
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder

/**
 * 月运-问题-holder
 */
class MonthQuestionHolder : BindingViewAdapter<List<*>, FateHolderMonthQuestionBinding>() {
    /**
     * Replaced on every bind, so each view shows only its own question list.
     */
    private var parentListAdapter = ParentListAdapter()
    override fun getLayoutId(): Int {
        return R.layout.fate_holder_month_question
    }

    /**
     * Only the first element is type-checked before the whole list is cast to MonthQuestion.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(binding: FateHolderMonthQuestionBinding?, item: List<*>, holder: RViewHolder) {
        // If the list is empty or does not start with a MonthQuestion, the method returns early.
        // Whatever adapter the RecyclerView already had stays in place.
        if (item.isEmpty() || item[0] !is MonthQuestion) return
        // A new adapter is built here, so the data left from the previous bind of this shared
        // holder is not carried over.
        parentListAdapter = ParentListAdapter()
        parentListAdapter.addItemIfEmpty(item as MutableList<MonthQuestion>)
        holder.getView<RecyclerView>(R.id.vRvParentContent).adapter = parentListAdapter
    }

    /**
     * 所有 问题父布局
     */
    class ParentListAdapter : BaseRvAdapter<MonthQuestion>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_month_question
        }

        /**
         * Each week row gets a new inner adapter with its own click listener, so a recycled row
         * never shows the questions of another week.
         */
        override fun onDataUpdate(holder: Bra, position: Int, any: MonthQuestion) {
            //      每一个 都需要一个 子 adapter
            val adapter: BaseRvAdapter<Question> = ParentChildListAdapter()
            holder.getTextView(R.id.vTvTitle).text = any.week
            // When questions is null, null is passed to addItemIfEmpty.
            adapter.addItemIfEmpty(any.questions?.toMutableList())
            holder.getView<RecyclerView>(R.id.vRvQuestionList).adapter = adapter
            // The safe calls stop the navigation if mContext or the builder is null. Only the
            // clicked Question's id is sent.
            adapter.setAdapterItemClick { _, clickItem, _ ->
                mContext?.sendToActivity(MonthFateDescActivity::class.java)
                    ?.put("intentId", clickItem.id)
                    ?.go()
            }
        }
    }

    /**
     * 所有 问题子布局
     */
    class ParentChildListAdapter : BaseRvAdapter<Question>() {

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_month_question_item
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: Question) {
            holder.getTextView(R.id.vTvTag).text = any.tag
            holder.getTextView(R.id.vTvTitle).text = any.question
            holder.getTextView(R.id.vTvNumber).text = any.num.toString()
            // For every question, the lock box is hidden and the content box is shown, with no
            // condition.
            holder.getView<ConstraintLayout>(R.id.vClLockBox).visibility = View.GONE
            holder.getConstraintLayout(R.id.vLlContentBox).visibility = View.VISIBLE

        }
    }
}
