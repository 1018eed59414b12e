/*
 * Binds a card that combines an optional quatator chart with a grid of ad content items, and sends
 * grid taps back to the page configuration. onCreateBinding gives each inflated card its own
 * BaseMultiTypeAdapter with AdContentBinder registered. onBindViewHolder then points that
 * adapter's onChildItemClick at pageConfig.listener for the card's current adBlock. A tap on a
 * grid cell travels from AdContentBinder through onChildItemClick to that listener. A tap on the
 * card body opens the today fate screen through ModuleProviders.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardTodayFateBinding
import com.velviria.almanac.perpetualcalendar.databinding.AlmanacItemCardQuatatorCalravioGridBinding
import image.loader.loadCircle
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * 今日运势
 *
 * @property pageConfig BCPageConfig
 */
class TodayFateBinder(val pageConfig: BCPageConfig) : ViewBindingItemBinderBase<TodayFateBinder.Item, AlcCardTodayFateBinding>() {
    override fun onBindViewHolder(binding: AlcCardTodayFateBinding, data: Item, holder: RecyclerHolder) {
        binding.data = data.adBlock
        // The callback is reassigned on every bind, so a recycled card reports taps against the
        // adBlock it now shows, not the one it was created for.
        binding.adapter?.run {
            onChildItemClick = { position, item ->
                pageConfig.listener?.onClick(data.adBlock!!, position, item as AdContentModel)
            }
        }
        binding.vQuataTor.setBaziData(data.quatatorData)
        // With no chart data, the chart view is taken out of the layout instead of being left as
        // an empty gap.
        binding.vQuataTor.visibility = if (data.quatatorData == null) View.GONE else View.VISIBLE
        binding.blockContent.setMultipleClick {
            ModuleProviders.getInstance().fateProvide.sendToTodayFate(it.context)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardTodayFateBinding {
        return AlcCardTodayFateBinding.inflate(inflater, parent, false).apply {
            adapter = BaseMultiTypeAdapter().apply {
                register(AdContentModel::class.java, AdContentBinder())
            }
        }
    }


    /**
     * Both fields may be null; a null quatatorData hides the chart view when the card is bound.
     */
    data class Item(
        var quatatorData: QuatatorToday? = null,
        var adBlock: AdBlockModel? = null,
    )

    private inner class AdContentBinder : ViewBindingItemBinderBase<AdContentModel, AlmanacItemCardQuatatorCalravioGridBinding>() {

        override fun onBindViewHolder(binding: AlmanacItemCardQuatatorCalravioGridBinding,
            data: AdContentModel,
            holder: RecyclerHolder) {
            binding.ivIcon.loadCircle(data.img)
            binding.tvName.text = data.title
            // Looks up the owning adapter when the tap happens and passes it the cell's current
            // position. What the tap does is left to the callback bound on the card.
            holder.itemView.setMultipleClick {
                val baseAdapter = adapter as BaseMultiTypeAdapter?
                baseAdapter?.onChildItemClick?.invoke(holder.bindingAdapterPosition, data)
            }
        }

        override fun onCreateBinding(inflater: LayoutInflater,
            parent: ViewGroup): AlmanacItemCardQuatatorCalravioGridBinding {
            return AlmanacItemCardQuatatorCalravioGridBinding.inflate(inflater, parent, false)
        }
    }

    private var attachTime = 0L

    override fun onViewAttachedToWindow(holder: RecyclerHolder) {
        super.onViewAttachedToWindow(holder)
        attachTime = System.currentTimeMillis()
    }
}
