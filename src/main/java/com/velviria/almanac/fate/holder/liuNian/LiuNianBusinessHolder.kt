/*
 * Shows the shiYe section of a LiuNianData item as a title and a list of LiuNianDecX entries, and
 * limits the list while the record is locked. bindView inflates the layout once, adds 12dp spacing
 * and attaches a single ContentAdapter. onBindViewHolder then refills that adapter through
 * setDataList. On each bind the lock state from RecordManager.isBaZiUnlock decides whether
 * vLockBox is shown and whether the list height is a fixed 200dp or wraps its content.
 */
package com.velviria.almanac.fate.holder.liuNian

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.velviria.almanac.base.adapter.BaseRvAdapter
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.holder.BaseItemHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.bean.LiuNianDecX
import com.velviria.almanac.fate.databinding.FateHolderLiunianWealthBinding

class LiuNianBusinessHolder : BaseItemHolder<LiuNianData, FateHolderLiunianWealthBinding>() {

    override fun bindView(parent: ViewGroup): FateHolderLiunianWealthBinding {
        return FateHolderLiunianWealthBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                vRvContent.addItemDecoration(LinearDecoration().setSizeDp(12f))
                // This adapter stays with the view for its whole life, and onBindViewHolder gets
                // it back by casting, so the two must stay the same type.
                vRvContent.adapter = ContentAdapter()
            }
    }

    override fun onBindViewHolder(
        holder: SelfRViewHolder<FateHolderLiunianWealthBinding>,
        item: LiuNianData,
        viewBinding: FateHolderLiunianWealthBinding
    ) {
        // A null shiYe or title shows empty text.
        viewBinding.vTvTitle.text = item.shiYe?.title ?: ""
        (viewBinding.vRvContent.adapter as ContentAdapter?)?.setDataList(item.shiYe?.dec?.toMutableList())
        //锁定时只展示部分内容
        if (!RecordManager.isBaZiUnlock()) {
            // Locked branch: the overlay is shown and the list is held at a fixed height from
            // dp2pxExt(200f), so entries beyond that height are cut off.
            viewBinding.vLockBox.visibility = View.VISIBLE
            val layoutParams = viewBinding.vRvContent.layoutParams
            layoutParams.height = dp2pxExt(200f)
            // The params are assigned back so the view takes the new height; changing the object
            // alone does not lay the view out again.
            viewBinding.vRvContent.layoutParams = layoutParams
        } else {
            // Both branches set the height on every bind, because a reused view clipped while
            // locked must go back to WRAP_CONTENT once unlocked.
            viewBinding.vLockBox.visibility = View.GONE
            val layoutParams = viewBinding.vRvContent.layoutParams
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            viewBinding.vRvContent.layoutParams = layoutParams
        }
    }

    class ContentAdapter : BaseRvAdapter<LiuNianDecX>() {
        override fun addTypeMap(mTypeMap: HashMap<Int, Int>) {

        }

        override fun getDefaultLayout(): Int {
            return R.layout.fate_item_liunian
        }

        override fun onDataUpdate(holder: BaseRvAdapter.Bra, position: Int, any: LiuNianDecX) {
            holder.getTextView(R.id.vTvTitle).text = any.title ?: ""
            // A null title or dec shows as empty; dec is shown as plain text here, while
            // LiuNianBuJvHolder renders its text as HTML.
            holder.getTextView(R.id.vTvContent).text = any.dec ?: ""
        }
    }
}
