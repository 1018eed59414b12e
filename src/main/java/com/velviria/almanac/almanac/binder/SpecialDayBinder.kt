/*
 * Binds the special-day section of the almanac detail: a grid list of SpecialDay entries and a
 * "more" button that opens SpecialDayActivity. The adapter and grid spacing are installed once
 * when the view is inflated, so each bind only swaps in the item's list and sets the click
 * handler.
 */
package com.velviria.almanac.almanac.binder

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.almanac.activity.SpecialDayActivity
import com.velviria.almanac.almanac.adapter.SpecialDayTypeAdapter
import com.velviria.almanac.almanac.bean.SpecialDay
import com.velviria.almanac.almanac.databinding.AlmanacItemHuangliSpecialDayBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.expansion.setMultipleClick
import ui.binding.adapter.ViewBindingItemBinderBase

class SpecialDayBinder :
    ViewBindingItemBinderBase<SpecialDayBinder.SpecialDayData, AlmanacItemHuangliSpecialDayBinding>() {

    private fun openSpecialDayActivity(holder: RecyclerHolder, it: View) {
        // No extras are put on the intent, so the opened screen gets nothing from this item.
        val intent = Intent(holder.context, SpecialDayActivity::class.java)
        holder.context.startActivity(intent)
    }

    override fun onBindViewHolder(
        binding: AlmanacItemHuangliSpecialDayBinding,
        data: SpecialDayData,
        holder: RecyclerHolder
    ) {
        // The cast depends on onCreateBinding having installed a SpecialDayTypeAdapter on this
        // RecyclerView.
        val adapter = (binding.rvList.adapter as SpecialDayTypeAdapter)
        adapter.resetNotify(data.data)
        binding.tvMore.setMultipleClick {
            openSpecialDayActivity(holder, it)
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): AlmanacItemHuangliSpecialDayBinding {
        return AlmanacItemHuangliSpecialDayBinding.inflate(inflater, parent, false).also {
            it.rvList.adapter = SpecialDayTypeAdapter()
            // Spacing of 35dp and 20dp is converted to pixels. It is added only at creation, so
            // rebinding does not add more decorations.
            it.rvList.addItemDecoration(
                GridDecoration().setSize(
                    dp2pxExt(35f), dp2pxExt(20f)
                )
            )
        }
    }

    /**
     * Wraps the list so that it can serve as this binder's item type.
     */
    class SpecialDayData(val data: List<SpecialDay>)

}
