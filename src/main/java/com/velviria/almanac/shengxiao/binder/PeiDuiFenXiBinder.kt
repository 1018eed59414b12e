/*
 * Shows a list of PeiDuiDec entries in a RecyclerView nested inside a single item. onCreateBinding
 * inflates the section layout and gives its rvDec one PeiDuiFenXiItemAdapter for the life of that
 * view. onBindViewHolder passes the list from PeiDuiFenXiData to that adapter through resetNotify
 * and adds a divider only on the view's first bind. The adapter then fills each row with a title,
 * the joined description lines and a star score.
 */
package com.velviria.almanac.shengxiao.binder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiFenxiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoPeiduiFenxiItemBinding

import app.util.StringUtils

import ui.binding.adapter.ViewBindingItemBinderBase

class PeiDuiFenXiBinder : ViewBindingItemBinderBase<PeiDuiFenXiBinder.PeiDuiFenXiData,
        ShengxiaoPeiduiFenxiBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoPeiduiFenxiBinding {
        val binding = ShengxiaoPeiduiFenxiBinding.inflate(inflater, parent, false)
        // The adapter is attached once per inflated view, so later binds only swap its data.
        binding.rvDec.adapter = PeiDuiFenXiItemAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: ShengxiaoPeiduiFenxiBinding, item: PeiDuiFenXiData, holder: RecyclerHolder) {
        // The safe cast below makes the bind do nothing if rvDec holds an adapter of another type.
        val data = item.data
        (binding.rvDec.adapter as? PeiDuiFenXiItemAdapter)?.resetNotify(data)
        // Add the divider only once, since the binding is rebound on recycling
        if (binding.rvDec.itemDecorationCount == 0) {
            binding.rvDec.addItemDecoration(LinearDecoration().setSizeDp(0.5f))
        }
    }

    class PeiDuiFenXiItemAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.PeiDuiDec, ShengxiaoPeiduiFenxiItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoPeiduiFenxiItemBinding.inflate(
                parent.getLayoutInflater(),
                parent,
                false
            )
        }


        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoPeiduiFenxiItemBinding,
            data: ShengXiaoQuataTor.PeiDuiDec
        ) {
            binding.apply {
                // A null title shows as empty text.
                tvTitle.text = data.title ?: ""
                tvDesc.text = StringUtils.joinStr(data.dec, "\n")
                // The score is halved for the star widget: a score of 7 gives a mark of 3.5, and a
                // null score gives 0.
                starScore.mark = 0.5f * (data.score ?: 0)
            }
        }
    }


    /**
     * Wraps the entry list handed to the nested adapter; the list may be null.
     */
    class PeiDuiFenXiData(var data: MutableList<ShengXiaoQuataTor.PeiDuiDec>? = null)


}
