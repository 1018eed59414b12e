/*
 * Shows a header card with the ten-question result, bound through data binding, plus a nested list
 * of gua entries taken from the result's answer. Each entry shows its name and its sign lines
 * stacked on separate lines. A new adapter is built on every bind, so the list holds only the
 * current item's entries. Tapping anywhere on the card opens TodayFateActivity.
 */
package com.velviria.almanac.fate.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import app.util.sendToActivity
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.activity.TodayFateActivity
import com.velviria.almanac.fate.bean.TenQuestionBean
import com.velviria.almanac.fate.bean.TenQuestionGuaXiangX
import com.velviria.almanac.fate.databinding.FateHolderGuaHeadBinding
import java.util.HashMap

class GuaHolder : BaseItemHolder<TenQuestionBean, FateHolderGuaHeadBinding>() {
    private var guaAdapter = GuaContentAdapter()

    override fun bindView(parent: ViewGroup): FateHolderGuaHeadBinding {
        return FateHolderGuaHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderGuaHeadBinding>,
        item: TenQuestionBean,
        viewBinding: FateHolderGuaHeadBinding,
    ) {
        viewBinding.bean = item
        // If data, answer, guaXiang or guaXiangList is null, the list falls back to empty rather
        // than failing.
        val guaXiangList = item.data?.answer?.guaXiang?.guaXiangList ?: arrayListOf()
        // Building a new adapter here keeps entries from a previously bound item out of this list.
        guaAdapter = GuaContentAdapter()
        guaAdapter.addItemIfEmpty(guaXiangList.toMutableList())
        viewBinding.vRvGua.adapter = guaAdapter

        // The target screen is the same whatever item is bound.
        holder.itemView.setOnClickListener {
            it.context.sendToActivity(TodayFateActivity::class.java).go()
        }
    }

    class GuaContentAdapter : BaseRvAdapter<TenQuestionGuaXiangX>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_ten_question_gua
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: TenQuestionGuaXiangX) {
            // Null sign entries are dropped and the rest are joined with newlines. A null sign
            // list leaves the text null.
            holder.getTextView(R.id.vTvContent).text = any.sign?.filterNotNull()?.string("\n")
            holder.getTextView(R.id.vTvName).text = any.name
        }

    }
}
