/*
 * Shows a card of string labels in a grid; tapping a label calls AlmanacLauncher.launchZeriDate,
 * and the more link calls launchZeriPush. A label's ZeriType is built from the label's first two
 * characters plus the code found in indexCodes at the cell's position. The label list and the code
 * array must therefore share the same order.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import almanac.festival2.AlmanacLauncher
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardSubItemBinding
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardZeriBinding
import ui.binding.adapter.ViewBindingItemBinderBase

class ZeRiBinder : ViewBindingItemBinderBase<ZeRiBinder.ZeRiItem, AlcCardZeriBinding>() {
    // Zeri type code for each item position
    private val indexCodes = intArrayOf(13, 49, 47, 21, 70, 18)

    override fun onBindViewHolder(binding: AlcCardZeriBinding, item: ZeRiItem, holder: RecyclerHolder) {
        val data = item.data
        val adapter = binding.rvList.adapter as ItemAdapter
        adapter.resetNotify(data)

        binding.tvMore.setMultipleClick {
            AlmanacLauncher.launchZeriPush(holder.context)
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardZeriBinding {
        return AlcCardZeriBinding.inflate(inflater, parent, false).also {
            it.rvList.adapter = ItemAdapter()
            it.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        }
    }

    class ZeRiItem(var data: List<String>? = null)

    inner class ItemAdapter : BaseBindingAdapter<String, AlcCardSubItemBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = AlcCardSubItemBinding.inflate(parent.getLayoutInflater(), parent, false)
            binding.tvName.setBackgroundResource(R.drawable.alc_btn_zeri_item)
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcCardSubItemBinding, data: String) {
            binding.tvName.text = data
            binding.root.setMultipleClick {
                // layoutPosition is read when the tap happens, not at bind time, so the code
                // matches the position the cell holds at that moment.
                val zeriCode = indexCodes[holder.layoutPosition]
                // A label shorter than two characters makes substring throw, so each label needs
                // at least two characters.
                var typeName = data.substring(0, 2)
                // Map both simplified and traditional forms to their market-opening type names
                if (typeName == "开张") {
                    typeName = "开市"
                }
                if (typeName == "開張") {
                    typeName = "開市"
                }

                // The last argument is true only for code 13, the entry for the first position.
                val zeriType = ZeriType(typeName, zeriCode, true, zeriCode == 13)
                AlmanacLauncher.launchZeriDate(holder.context, zeriType)
            }
        }
    }
}
