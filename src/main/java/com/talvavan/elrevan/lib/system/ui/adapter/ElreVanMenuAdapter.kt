/*
 * Binds a flat list of menu headers and sub-menu rows through the BaseMultiItemQuickAdapter
 * item-type mechanism, with a layout registered per type in init. Tapping a header expands or
 * collapses its children in place and turns its arrow. Tapping a row stores its position in
 * currentSelect, whose setter redraws the list so the matching row is marked selected. Both kinds
 * of tap then report the position and the item to onItemClick.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.talvavan.elrevan.lib.system.bean.ElreVanMenu
import com.talvavan.elrevan.lib.system.bean.ElreVanSubMenu

import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * Flat list of ElreVanMenu headers (type 0) and ElreVanSubMenu rows (any other type). onItemClick
 * receives the row's adapter position at the tap and its item.
 */
class ElreVanMenuAdapter(
    list: MutableList<MultiItemEntity>? = null,
    val onItemClick: ((Int, MultiItemEntity) -> Unit),
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    /**
     * Starts at 0, so the item at position 0 shows as selected until the first row tap if it is a
     * row.
     */
    var currentSelect = 0
        set(value) {
            field = value
            // A full refresh is used because the previously selected position is not kept, so its
            // old highlight can only be cleared by rebinding every row.
            notifyDataSetChanged()
        }

    init {
        // Type 0 gets the header layout and type 1 the row layout; convert treats every non-zero
        // type as a row, but only these two types have layouts.
        addItemType(0, R.layout.elrevan_item_menu_header)
        addItemType(1, R.layout.elrevan_item_menu)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                // header
                item as ElreVanMenu

                helper?.getView<TextView>(R.id.tvName)?.text = item.title
                val ivDrop: ImageView? = helper?.getView<ImageView>(R.id.ivDrop)
                // At bind time an expanded header shows the arrow at 0 degrees and a collapsed one
                // at -90.
                ivDrop?.rotation = (if (item.isExpanded) 0 else -90).toFloat()

                helper?.itemView?.setOnClickListener {
                    // Read at the tap, as rows above may have come or gone since the bind.
                    val position = helper?.bindingAdapterPosition ?: -1
                    if (item.isExpanded) {
                        collapse(position)
                        ivDrop?.rotation = 0f
                    } else {
                        expand(position, false)
                        ivDrop?.rotation = -90f
                    }

                    onItemClick(
                        position,
                        item
                    )
                }
            }

            else -> {
                // menu
                item as ElreVanSubMenu

                helper?.getView<TextView>(R.id.tvName)?.text = item.name
                // Each bind works out the highlight again by comparing positions, which is why the
                // currentSelect setter refreshes all rows.
                helper?.getView<View>(R.id.rlContent)?.isSelected = helper?.layoutPosition == currentSelect

                helper?.itemView?.setOnClickListener {
                    val position = helper?.bindingAdapterPosition ?: -1
                    // Setting currentSelect runs the refresh before the callback runs.
                    currentSelect = position
                    onItemClick(position, item)
                }
            }
        }
    }
}
