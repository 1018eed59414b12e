/*
 * Fills the best-and-worst section of a month row from MonthData and gates it behind a lock
 * overlay. onBindViewHolder first writes the best and worst labels, then sets the content height
 * and overlay visibility from the unlock state in RecordManager. When the reading is locked, the
 * content is cut to a fixed height under the overlay.
 */
package com.velviria.almanac.fate.holder.month

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.MonthData
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.fate.databinding.FateHolderMonthSpecialBinding
import java.util.Calendar

class MonthSpecialHolder :
    ViewBindingItemBinderBase<MonthSpecialHolder.MonthSpecialItem, FateHolderMonthSpecialBinding>() {

    /**
     * Pairs the month data with a Calendar for this row type.
     */
    class MonthSpecialItem(
        var data: MonthData,
        val date: Calendar
    )

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateHolderMonthSpecialBinding {
        return FateHolderMonthSpecialBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: FateHolderMonthSpecialBinding,
        item: MonthSpecialItem,
        holder: RecyclerHolder
    ) {
        val data = item.data

        // Each entry's first dec string is split on '#'. For example, "A#B" puts "A" before the
        // title and "B" in the body. If bestAndWorst or dec is short, or a string has no '#',
        // indexing throws. The catch then skips the rest of this block, and the lock handling
        // below still runs.
        try {
            val bestItem = data.bestAndWorst?.get(0)
            val best = bestItem?.dec?.get(0)?.split("#") ?: emptyList()
            binding.tvBestTitle.text = "${best[0]} ${bestItem?.title}"
            binding.tvBest.text = "${best[1]}"

            val worstItem = data.bestAndWorst?.get(1)
            val worst = worstItem?.dec?.get(0)?.split("#") ?: emptyList()
            binding.tvWorstTitle.text = "${worst[0]} ${worstItem?.title}"
            binding.tvWorst.text = "${worst[1]}"
        }catch (e:Exception){

        }


        //是否已解锁八字详批
        if (!RecordManager.isBaZiUnlock()){
            // Locked: the content is clipped to 200dp, converted to pixels, and the overlay is
            // shown on top.
            binding.vLockBox.visibility = View.VISIBLE
            binding.vContent.layoutParams = binding.vContent.layoutParams.apply {
                height = dp2pxExt(200f)
            }
        }else{
            // Rows are recycled, so the unlocked case must restore WRAP_CONTENT. Without this, a
            // height of 200dp set by an earlier locked bind would stay. Assigning layoutParams
            // back makes the view lay out again.
            binding.vLockBox.visibility = View.GONE
            binding.vContent.layoutParams = binding.vContent.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
