/*
 * Renders a card listing Dream entries in a nested grid, set up the same way as the other card
 * binders. onCreateBinding installs ItemAdapter and 10dp spacing once per view. onBindViewHolder
 * pushes the item's list into it. Entries show a keyword-based label and open their detail page by
 * id, and the more button opens the main dream screen.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.bean.dream.Dream
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardDreamBinding
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardSubItemBinding
import ui.binding.adapter.ViewBindingItemBinderBase

class DreamBinder : ViewBindingItemBinderBase<DreamBinder.DreamItem, AlcCardDreamBinding>() {


    class DreamItem(
        var data: List<Dream>? = null
    )

    override fun onBindViewHolder(
        binding: AlcCardDreamBinding,
        item: DreamItem,
        holder: RecyclerHolder
    ) {
        val data = item.data
        (binding.rvList.adapter as ItemAdapter).resetNotify(data)

        binding.tvMore.setMultipleClick {
            onMoreClick(holder, it)
        }

    }

    private fun onMoreClick(holder: RecyclerHolder, it: View) {
        ModuleProviders.getInstance().featureProvider.openDreamMain(holder.context)
    }


    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardDreamBinding {
        val binding = AlcCardDreamBinding.inflate(inflater, parent, false)
        // The adapter lives with the view, so recycled cards keep it and only their data changes
        // on bind.
        binding.rvList.adapter = ItemAdapter()
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        return binding
    }


    inner class ItemAdapter : BaseBindingAdapter<Dream, AlcCardSubItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = AlcCardSubItemBinding.inflate(parent.layoutInflater, parent, false)
            // Dream rows share one background, applied at creation so binds only change text and
            // click.
            binding.tvName.setBackgroundResource(R.drawable.alc_bg_card_blue)
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcCardSubItemBinding, data: Dream) {
            // The keyword is slotted into the calendar_dream_label string; a null keyword becomes
            // an empty argument, so the label text still appears without it.
            binding.tvName.text = holder.getString(R.string.calendar_dream_label, data.keyword ?: "")
            binding.root.setMultipleClick {
                // The detail screen is chosen by data.id alone; the keyword plays no part in
                // navigation.
                ModuleProviders.getInstance().featureProvider.openDreamDetails(holder.context, data.id)
            }
        }
    }

}
