/*
 * Shows the wealth section of a yearly reading as a title over a nested list of titled paragraphs.
 * Each row view gets one decorated content adapter when inflated, and every bind only swaps that
 * adapter's data. A lock flag decides whether the list is cut to a fixed height under a lock
 * overlay or allowed to wrap its content.
 */
package com.velviria.almanac.fate.holder.liuNian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.bean.LiuNianDecX
import com.velviria.almanac.fate.databinding.FateHolderLiunianWealthBinding
import java.util.HashMap

class LiuNianWealthHolder : BaseItemHolder<LiuNianData, FateHolderLiunianWealthBinding>() {

    /**
     * Decoration and adapter are attached once per inflated view, so rebinding never stacks extra
     * 12dp dividers.
     */
    override fun bindView(parent: ViewGroup) = FateHolderLiunianWealthBinding
        .inflate(LayoutInflater.from(parent.context), parent, false).apply {
            vRvContent.addItemDecoration(LinearDecoration().setSizeDp(12F))
            vRvContent.adapter = ContentAdapter()
        }

    override fun onBindViewHolder(
            holder: SelfRViewHolder<FateHolderLiunianWealthBinding>,
            item: LiuNianData,
            viewBinding: FateHolderLiunianWealthBinding
    ) {
        viewBinding.vTvTitle.text = item.caiYun?.title ?: ""
        (viewBinding.vRvContent.adapter as ContentAdapter?)?.apply {
            setDataList(item.caiYun?.dec?.toMutableList())
        }

        // Both branches set the height explicitly because a recycled view keeps whatever height
        // the previous bind left. When locked, the list is capped at 200dp behind the overlay.
        if (!RecordManager.isBaZiUnlock()) {
            viewBinding.vLockBox.visibility = View.VISIBLE
            val layoutParams = viewBinding.vRvContent.layoutParams.apply {
                height = dp2pxExt(200f)
            }
            viewBinding.vRvContent.layoutParams = layoutParams
        } else {
            viewBinding.vLockBox.visibility = View.GONE
            val layoutParams = viewBinding.vRvContent.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            viewBinding.vRvContent.layoutParams = layoutParams
        }
    }

    /**
     * Single-layout adapter. addTypeMap registers nothing, so every row uses the default item
     * layout. Null title or text shows as an empty string.
     */
    inner class ContentAdapter : BaseRvAdapter<LiuNianDecX>() {
        override fun getDefaultLayout() = R.layout.fate_item_liunian

        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {}

        override fun onDataUpdate(holder: Bra, position: Int, any: LiuNianDecX) {
            holder.getTextView(R.id.vTvTitle).text = any.title ?: ""
            holder.getTextView(R.id.vTvContent).text = any.dec ?: ""
        }
    }

}
