/*
 * Shows each ShiChen as one text cell made of its name and jixiong, and highlights the current
 * hour with selected state and white text. Every cell opens the same detail screen for the solar
 * value of the shared almanacData field, and isBig only chooses the text size.
 */
package com.velviria.almanac.almanac.card.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.databinding.AlmanacBinderHuangliDetailedShichenBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShiChen
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import almanac.router.ModuleRouter

class ShiChenAdapter(val isBig: Boolean = false) :
    BaseBindingAdapter<ShiChen, AlmanacBinderHuangliDetailedShichenBinding>() {

    /**
     * Read when a cell is clicked, not when it is bound, so a value set after binding still
     * reaches later clicks, and a null value passes a null solar.
     */
    var almanacData: AlmanacData? = null

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding =
        AlmanacBinderHuangliDetailedShichenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: AlmanacBinderHuangliDetailedShichenBinding,
        data: ShiChen
    ) {
        // isBig selects 18dp text, otherwise 16dp.
        binding.tvShiChen.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (isBig) {
                18f
            } else {
                16f
            }
        )
        // Name and jixiong are joined with no separator, so name "A" and jixiong "B" show as "AB".
        binding.tvShiChen.text = (data.name)
        binding.tvShiChen.append(data.jixiong)
        binding.tvShiChen.isSelected = data.isCurrentHour
        // Both branches set a color so a recycled cell that once held the current hour does not
        // keep white text.
        if (data.isCurrentHour) {
            binding.tvShiChen.setTextColor(0xFFFFFFFF.toInt())
        } else {
            binding.tvShiChen.setTextColor(0xFF000000.toInt())
        }
        binding.root.setMultipleClick {
            ModuleRouter.openShiChenUi(it.context, almanacData?.solar)
        }

    }

}
