/*
 * Binds the head card of TenQuestionData. It passes the bean to the layout, sets the gua title
 * from resources, and fills the gua RecyclerView. Each bind builds a new GuaContentAdapter from
 * answer.guaXiang.guaXiangList and attaches it in place of the one the view held before. The lock
 * overlay is shown while RecordManager.isBaZiUnlock() is false, checked at bind time.
 */
package com.velviria.almanac.fate.holder.tenQuestion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.TenQuestionData
import com.velviria.almanac.fate.bean.TenQuestionGuaXiangX
import com.velviria.almanac.fate.databinding.FateHolderTenquestionHeadBinding

class QuestionGuaXiangHolder : ViewBindingItemBinderBase<TenQuestionData, FateHolderTenquestionHeadBinding>() {

    /**
     * Replaced on every bind, so each list gets its own adapter holding only its item's gua.
     */
    private var guaAdapter = GuaContentAdapter()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateHolderTenquestionHeadBinding {
        return FateHolderTenquestionHeadBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: FateHolderTenquestionHeadBinding,
        data: TenQuestionData,
        holder: RecyclerHolder
    ) {
        binding.bean = data
        binding.tvGuaTitle.text =holder.getString(R.string.fateTodayGua)
        guaAdapter = GuaContentAdapter()
        // A null answer, guaXiang or list falls back to an empty list. toMutableList copies the
        // list, so the adapter never holds the bean's own list.
        guaAdapter.addItemIfEmpty((data.answer?.guaXiang?.guaXiangList ?: mutableListOf()).toMutableList())
        binding.vRvGua.adapter = guaAdapter
        // The unlock state is only read here, so unlocking takes effect on the next bind of this
        // item.
        binding.vLockBox.isVisible = ! RecordManager.isBaZiUnlock()
    }


    class GuaContentAdapter: BaseRvAdapter<TenQuestionGuaXiangX>(){
        /**
         * Every gua uses this one layout, and addTypeMap below registers no extra view types.
         */
        override fun getDefaultLayout(): Int {
           return R.layout.fate_item_ten_question_gua
        }

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: TenQuestionGuaXiangX) {
            // Null entries in sign are dropped and the rest are joined one per line. A null sign
            // leaves the text empty.
            holder.getTextView(R.id.vTvContent).text= any.sign?.filterNotNull()?.string("\n")
            holder.getTextView(R.id.vTvName).text = any.name
        }

    }
}
