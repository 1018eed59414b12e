/*
 * Binds a BaZiYinYuanData item to FateHolderYinyuanMarriageAfterLiveBinding and shows the dec
 * entries under hunYinQuataTor.hunHouShengHuo in vRvContentList. On each bind it sets the item as
 * the binding's bean, builds a new ContentAdapter, fills it with a mutable copy of those entries
 * and attaches it. ContentAdapter renders each BaZiYinYuanDecXX into a fate_item_kaiyun row as a
 * title and a dec text.
 */
package com.velviria.almanac.fate.holder.yinYuan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.ext.string
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.BaZiYinYuanData
import com.velviria.almanac.fate.bean.BaZiYinYuanDecXX
import com.velviria.almanac.fate.databinding.FateHolderYinyuanMarriageAfterLiveBinding

class YinYuanMarriageAfterLiveHolder :
    BaseItemHolder<BaZiYinYuanData, FateHolderYinyuanMarriageAfterLiveBinding>() {
    /**
     * The adapter for the current bind; each bind gets a fresh one holding only its own entries.
     */
    private var contentAdapter = ContentAdapter()
    override fun bindView(parent: ViewGroup): FateHolderYinyuanMarriageAfterLiveBinding {
        return FateHolderYinyuanMarriageAfterLiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderYinyuanMarriageAfterLiveBinding>,
        item: BaZiYinYuanData,
        viewBinding: FateHolderYinyuanMarriageAfterLiveBinding
    ) {
        viewBinding.bean = item
        // A missing hunYinQuataTor, hunHouShengHuo or dec yields an empty list, so the call never
        // gets null.
        contentAdapter = ContentAdapter()
        contentAdapter.addItemIfEmpty(
            (item.hunYinQuataTor?.hunHouShengHuo?.dec ?: arrayListOf<BaZiYinYuanDecXX>()).toMutableList()
        )
        // The adapter is filled before it is attached, so the list receives this item's entries
        // together with the adapter.
        viewBinding.vRvContentList.adapter = contentAdapter
    }

    class ContentAdapter : BaseRvAdapter<BaZiYinYuanDecXX>() {
        override fun getDefaultLayout(): Int = R.layout.fate_item_kaiyun

        /**
         * Left empty, so this adapter registers no extra view types.
         */
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: BaZiYinYuanDecXX) {
            holder.getTextView(R.id.vTvTitle).text = any.title
            // A null dec sets null text on vTvContent; otherwise the list goes through the string
            // extension with a blank-line separator.
            holder.getTextView(R.id.vTvContent).text = any.dec?.string("\n\n")
        }
    }
}
