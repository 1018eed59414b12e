/*
 * Binds a BaZiYinYuanData item to an inflated FateHolderYinyuanAnalysisBinding. The item becomes
 * the binding's bean, and the dec list nested under yinYuan.yinYuan goes into a nested
 * ContentAdapter that is attached to vRvContentList. ContentAdapter fills each fate_item_kaiyun
 * row with one entry's title and dec text.
 */
package com.velviria.almanac.fate.holder.yinYuan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BaZiYinYuanData
import com.velviria.almanac.fate.bean.BaZiYinYuanDecXXXX
import com.velviria.almanac.fate.databinding.FateHolderYinyuanAnalysisBinding

class YinYuanAnalysisHolder :
    BaseItemHolder<BaZiYinYuanData, FateHolderYinyuanAnalysisBinding>() {
    /**
     * Replaced on every bind, so each item this holder binds gets an adapter holding only its
     * own entries.
     */
    private var contentAdapter = ContentAdapter()
    override fun bindView(parent: ViewGroup): FateHolderYinyuanAnalysisBinding {
        return FateHolderYinyuanAnalysisBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderYinyuanAnalysisBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderYinyuanAnalysisBinding
    ) {
        viewBinding.bean = item
        contentAdapter = ContentAdapter()
        // If yinYuan, the inner yinYuan or dec is null, this safe-call chain passes null to
        // addItemIfEmpty rather than an empty list.
        contentAdapter.addItemIfEmpty(item.yinYuan?.yinYuan?.dec?.toMutableList())
        viewBinding.vRvContentList.adapter = contentAdapter
    }

    class ContentAdapter : BaseRvAdapter<BaZiYinYuanDecXXXX>() {
        override fun getDefaultLayout(): Int = R.layout.fate_item_kaiyun

        /**
         * Left empty, so this adapter registers no extra view types.
         */
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: BaZiYinYuanDecXXXX) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // A null dec sets null text on vTvContent; otherwise the list goes through the string
            // extension with a blank-line separator.
            holder.getTextView(R.id.vTvContent).text = any.dec?.string("\n\n")
        }
    }
}
