/*
 * Lists a book's GuJi.Item chapters as titles framed by bullets, with a single selected row. A
 * click reports the chosen item to the caller.
 */
package com.velviria.almanac.fate.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.bean.GuJi
import com.velviria.almanac.fate.databinding.FateAdapterGujiChapterBinding
import kotlin.properties.Delegates

class GuJiChapterAdapter(val onItemSelect: (GuJi.Item) -> Unit) :
    BaseBindingAdapter<GuJi.Item, FateAdapterGujiChapterBinding>() {
    /**
     * Each assignment rebinds every row through notifyDataSetChanged, so only the row at this
     * index shows as selected. Selection starts at 0.
     */
    var currentSelect: Int by Delegates.observable(
        0
    ) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return FateAdapterGujiChapterBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: FateAdapterGujiChapterBinding,
        data: GuJi.Item
    ) {
        // The title is wrapped in bullets on both sides, so a title "One" shows as "• One •".
        binding.tvName.text = "• ${data.title} •"
        binding.tvName.isSelected = currentSelect == holder.layoutPosition
        binding.root.setMultipleClick {
            currentSelect = holder.layoutPosition
            onItemSelect.invoke(data)
        }
    }
}
