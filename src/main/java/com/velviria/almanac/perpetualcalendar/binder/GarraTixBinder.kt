/*
 * Renders a card whose inner grid lists HotGarraTix entries. onCreateBinding installs the grid's
 * ItemAdapter and spacing once per inflated view, and onBindViewHolder then feeds each
 * GarraTixItem's list into that same adapter. Tapping an entry opens its details by product_id
 * through the feature provider, and the more link opens the main GarraTix screen.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.HotGarraTix
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardGarratixBinding
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardSubItemBinding
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * Card showing a grid of GarraTix entries, with a link to the GarraTix main screen.
 */
class GarraTixBinder : ViewBindingItemBinderBase<GarraTixBinder.GarraTixItem, AlcCardGarratixBinding>() {
    override fun onBindViewHolder(binding: AlcCardGarratixBinding, item: GarraTixItem, holder: RecyclerHolder) {
        val data = item.data
        // The cast relies on onCreateBinding having installed an ItemAdapter on rvList; the
        // adapter is reused across binds and only its data is replaced.
        val adapter = binding.rvList.adapter as ItemAdapter
        adapter.resetNotify(data)

        // Set on every bind so the listener uses the current holder's context, replacing any
        // listener from an earlier bind.
        binding.tvMore.setMultipleClick {
            ModuleProviders.getInstance().getFeatureProvider().openGarraTixMain(holder.context)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardGarratixBinding {
        return AlcCardGarratixBinding.inflate(inflater, parent, false).also {
            it.rvList.adapter = ItemAdapter()
            // Adds 10dp by 10dp spacing between grid cells. It is added here, once per inflated
            // card, so rebinding a recycled card never stacks decorations.
            it.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }
    }

    class GarraTixItem(var data: List<HotGarraTix>? = null)

    inner class ItemAdapter : BaseBindingAdapter<HotGarraTix, AlcCardSubItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = AlcCardSubItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            // The yellow background is applied once, when the cell view is created, rather than on
            // each bind.
            binding.tvName.setBackgroundResource(R.drawable.alc_bg_card_yellow)
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcCardSubItemBinding, data: HotGarraTix) {
            binding.tvName.text = data.name
            binding.root.setMultipleClick {
                ModuleProviders.getInstance().getFeatureProvider().openGarraTixGodsDetails(holder.context, data.product_id)
            }
        }
    }
}
