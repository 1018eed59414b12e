/*
 * Shows five text fields of an AlmanacData item (caishen, fushen, xishen, guishen and yinguishen
 * strings) in one card. Tapping anywhere on the card opens the AlmanacLauncher lupan screen for
 * the current moment.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardDirectBinding
import java.util.Calendar
import ui.binding.adapter.ViewBindingItemBinderBase
import almanac.festival2.AlmanacLauncher

/**
 * 吉神宜趋
 */
class DirectCardBinder : ViewBindingItemBinderBase<DirectCardBinder.DirectCardItem, AlcCardDirectBinding>() {

    /**
     * Data may be null; every text view then gets null text.
     */
    class DirectCardItem(var data: AlmanacData? = null)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardDirectBinding {
        return AlcCardDirectBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: AlcCardDirectBinding, item: DirectCardItem, holder: RecyclerHolder) {
        val data = item.data
        binding.tvCai.text = data?.caishenfwStr
        binding.tvFu.text = data?.fushenfwStr
        binding.tvXi.text = data?.xishenfwStr
        binding.tvYang.text = data?.guishenfwStr
        binding.tvYin.text = data?.yinguishenfwStr
        // The listener is installed again on every bind, so a recycled card always uses the
        // current holder.
        binding.root.setMultipleClick {
            onLupanClick(holder, it)
        }
    }

    private fun onLupanClick(holder: RecyclerHolder, view: View) {
        // Uses the current time, not the date of the bound AlmanacData.
        val toDay = Calendar.getInstance()
        AlmanacLauncher.launchLupPan(holder.context, toDay)
    }
}
