/*
 * Shows the career (shiYe) analysis of a business reading. The bound item goes to the layout
 * through data binding, and its description entries fill a nested list. Each row shows an entry's
 * title above its paragraphs, which are separated by blank lines.
 */
package com.velviria.almanac.fate.holder.business

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BusinessData
import com.velviria.almanac.fate.bean.BusinessDec
import com.velviria.almanac.fate.databinding.FateHolderBusinessAnalysisBinding
import java.util.HashMap

class BusinessAnalysisHolder :
    BaseItemHolder<BusinessData, FateHolderBusinessAnalysisBinding>() {

    /**
     * Replaced on every bind, so the list shows only the bound item's entries.
     */
    private var decAdapter = ContentAdapter()

    override fun bindView(parent: ViewGroup): FateHolderBusinessAnalysisBinding {
        return FateHolderBusinessAnalysisBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderBusinessAnalysisBinding>,
        item: BusinessData,
        viewBinding: FateHolderBusinessAnalysisBinding
    ) {
        viewBinding.bean = item
        // If baZi, shiYe or dec is null, the list falls back to empty, which clears any rows left
        // from a previous item.
        val decList = item.baZi?.shiYe?.dec ?: arrayListOf()
        decAdapter = ContentAdapter()
        decAdapter.addItemIfEmpty(decList.toMutableList())
        viewBinding.vRvContentList.adapter = decAdapter
    }

    class ContentAdapter : BaseRvAdapter<BusinessDec>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {
        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_kaiyun
        }

        override fun onDataUpdate(holder: Bra, position: Int, any: BusinessDec) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // Paragraphs are joined with two newlines so that a blank line separates them. A null
            // dec leaves the text null.
            holder.getTextView(R.id.vTvContent).text = any.dec?.string("\n\n")
        }

    }

}
