/*
 * Lists GuJi books by name, with one selected at a time. The selected row swaps its remote
 * background image for a fixed bordered drawable, while the other rows load background_image_url.
 * A click moves the selection and hands the book to the caller.
 */
package com.velviria.almanac.fate.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.GuJi
import com.velviria.almanac.fate.databinding.FateAdapterGujiBinding
import image.loader.load
import kotlin.properties.Delegates

class GuJiAdapter(val onItemSelect: (GuJi) -> Unit) :
    BaseBindingAdapter<GuJi, FateAdapterGujiBinding>() {
    /**
     * Any assignment rebinds all rows, so the previous and the new selection swap their
     * backgrounds. Selection starts at 0.
     */
    var currentSelect: Int by Delegates.observable(
        0
    ) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterGujiBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterGujiBinding,
        data: GuJi
    ) {
        binding.tvName.text = data.book_name
        val isSelect = currentSelect == holder.layoutPosition
        binding.tvName.isSelected = isSelect
        // Each branch clears what the other branch sets, because a recycled row may still hold the
        // image or background from its previous state.
        if (isSelect) {
            binding.ivBg.setImageDrawable(null)
            binding.ivBg.setBackgroundResource(R.drawable.fate_bg_yellow_border_r10)
        } else {
            binding.ivBg.load(data.background_image_url)
            binding.ivBg.background = null
        }
        // The position is read at click time, so it matches the row the recycled holder shows now.
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            onItemSelect.invoke(data)
        }
    }
}
