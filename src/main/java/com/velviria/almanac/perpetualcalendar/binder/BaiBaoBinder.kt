/*
 * Renders a card holding a nested list of AdContentModel entries. onCreateBinding builds the card
 * once per view and installs ItemAdapter with grid spacing. onBindViewHolder then feeds each
 * item's list into that same adapter. The more button opens the tools list, and a tap on an entry
 * is routed by its content type and content.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.provider.ModuleProviders
import almanac.router.PushMessageHandler
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardBaibaoBinding
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardSubItemBinding
import oms.mmc.repository.dto.model.AdContentModel
import ui.binding.adapter.ViewBindingItemBinderBase

class BaiBaoBinder : ViewBindingItemBinderBase<BaiBaoBinder.BaiBaoItem, AlcCardBaibaoBinding>() {

    class BaiBaoItem(
        var data: List<AdContentModel>? = null
    )

    override fun onBindViewHolder(
        binding: AlcCardBaibaoBinding,
        item: BaiBaoItem,
        holder: RecyclerHolder
    ) {
        val data = item.data
        (binding.rvList.adapter as ItemAdapter).resetNotify(data)

        binding.tvMore.setMultipleClick {
            onMoreClick(holder, it)
        }
    }

    private fun onMoreClick(holder: RecyclerHolder, it: View) {
        ModuleProviders.getInstance().featureProvider.openToolsListUi(holder.context)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardBaibaoBinding {
        val binding = AlcCardBaibaoBinding.inflate(inflater, parent, false)
        // This is done per created view, not per bind, because addItemDecoration appends; doing it
        // on every rebind would stack 10dp gaps.
        binding.rvList.adapter = ItemAdapter()
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        return binding
    }


    inner class ItemAdapter : BaseBindingAdapter<AdContentModel, AlcCardSubItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = AlcCardSubItemBinding.inflate(parent.layoutInflater, parent, false)
            // Every entry gets the same background, set once when the row view is created.
            binding.tvName.setBackgroundResource(R.drawable.alc_btn_red_r10)
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcCardSubItemBinding, data: AdContentModel) {
            binding.tvName.text = data.title
            binding.root.setMultipleClick {
                // A new handler is built per tap; the title shown above is display text only, and
                // only contentType and content drive the action.
                PushMessageHandler().handleEvent(holder.context, data.contentType, data.content)
            }
        }
    }

}
