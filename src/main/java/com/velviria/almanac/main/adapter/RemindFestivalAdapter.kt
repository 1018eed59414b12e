/*
 * Festival reminder list with two modes. In normal mode, each row's check toggles its festival
 * type in currentSelectList and saves the selected types through NotificationHelper. In sort mode,
 * the check is hidden and a handle appears. Rows are reordered by dragging through onItemMove or
 * sent to the top by clicking the handle, and both change adapterItems in place. Setting
 * isSortMode or currentSelectList redraws every row.
 */
package com.velviria.almanac.main.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.main.data.RemindFestival
import com.velviria.almanac.main.databinding.MainItemRemindFestivalBinding
import com.velviria.almanac.util.NotificationHelper
import java.util.Collections
import touch.ItemMoveListener

class RemindFestivalAdapter : BaseBindingAdapter<RemindFestival, MainItemRemindFestivalBinding>(),
    ItemMoveListener {

    var isSortMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var currentSelectList = mutableListOf<Int>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Adds or removes the type by value, then redraws so every row's check mark follows the list.
     */
    private fun selectItem(type: Int) {
        if (currentSelectList.contains(type)) {
            currentSelectList.remove(type)
        } else {
            currentSelectList.add(type)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemRemindFestivalBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Moves one item down by adjacent swaps so the items in between shift up; for example,
        // moving from 1 to 3 in [A, B, C, D] gives [A, C, D, B].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapterItems, i, i + 1)
            }
        } else {
            // Moving up walks backwards instead; for example, moving from 3 to 1 in [A, B, C, D]
            // gives [A, D, B, C].
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapterItems, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        // Returning true reports the move as done.
        return true
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: MainItemRemindFestivalBinding,
        data: RemindFestival
    ) {
        // Numbers come from the row's layout position, so position 0 shows "1.".
        binding.tvNum.text = (holder.layoutPosition + 1).toString() + "."
        binding.tvName.text = data.name
        binding.ivCheck.isVisible = !isSortMode
        binding.ivSort.isVisible = isSortMode
        binding.ivCheck.setSelected(currentSelectList.contains(data.type))
        // Moves the clicked item to the top
        binding.ivSort.setMultipleClick {
            val position = holder.layoutPosition
            // Row 0 is already on top and negative positions are skipped. This is a swap, not a
            // shift: clicking C in [A, B, C] gives [C, B, A].
            if (position >= 1) {
                Collections.swap(adapterItems, position, 0)
                notifyDataSetChanged()
            }
        }

        binding.root.setMultipleClick {
            // The last selected festival cannot be unchecked
            if (binding.ivCheck.isSelected && currentSelectList.size <= 1) {
                return@setMultipleClick
            }
            binding.ivCheck.setSelected(!binding.ivCheck.isSelected)
            selectItem(data.type)
            // The stored order follows the display order, so a reorder reaches NotificationHelper
            // only on the next check toggle.
            val existFestivalList = mutableListOf<Int>()
            for (festival in adapterItems) {
                if (currentSelectList.contains(festival.type)) {
                    existFestivalList.add(festival.type)
                }
                NotificationHelper.setFestivalNotifyList(existFestivalList)
            }
        }
    }
}
