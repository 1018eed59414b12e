/*
 * Drag-sortable list whose items are festival category codes, each row showing the category name
 * for its code. onItemMove reorders adapterItems in place and animates the move, so reading
 * adapterItems afterwards gives the new order.
 */
package com.velviria.almanac.main.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.main.R
import com.velviria.almanac.main.databinding.MainItemSortFestivalBinding
import java.util.Collections
import touch.ItemMoveListener

class SortFestivalAdapter : BaseBindingAdapter<Int, MainItemSortFestivalBinding>(),
    ItemMoveListener {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return MainItemSortFestivalBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    /**
     * Uses the same adjacent-swap scheme as a single-item move; for example, dragging from 0 to 2
     * in [1, 2, 3] gives [2, 3, 1].
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(adapterItems, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(adapterItems, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: MainItemSortFestivalBinding, data: Int) {
        // Codes 1 to 4 each map to their own name string; any other code, such as 0 or 5, shows
        // the international festival name.
        binding.tvName.setText(when (data) {
            1 -> {
                holder.getString(R.string.app_festival_domestic)
            }

            2 -> {
                holder.getString(R.string.app_festival_tradition)
            }

            3 -> {
                holder.getString(R.string.app_festival_fo)
            }

            4 -> {
                holder.getString(R.string.app_festival_dao)
            }

            else -> {
                holder.getString(R.string.app_festival_international)
            }
        })
    }
}
