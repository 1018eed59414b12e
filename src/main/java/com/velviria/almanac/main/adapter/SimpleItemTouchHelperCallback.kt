/*
 * Hands every drag step to the ItemMoveListener as a pair of adapter positions, and lets the
 * listener's answer decide whether the move counts.
 */
package com.velviria.almanac.main.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import touch.ItemMoveListener

/**
 * Drag-to-sort by long press, up and down only; swiping is off.
 */
class SimpleItemTouchHelperCallback(private val listener: ItemMoveListener) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    /**
     * Positions come from bindingAdapterPosition, so they index the adapter that bound each
     * holder.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = listener.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    /**
     * Left empty, since getMovementFlags gives no swipe directions.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
