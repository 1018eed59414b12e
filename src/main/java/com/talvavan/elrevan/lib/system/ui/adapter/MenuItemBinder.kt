package com.talvavan.elrevan.lib.system.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanItemMenuBinding
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * One entry of a fortune page's quick menu (a palace name). The selected entry is drawn in the
 * chart's purple; a click hands the entry's position to onClick.
 */
class MenuItemBinder(private val onClick: (position: Int) -> Unit) :
    ViewBindingItemBinderBase<String, ElrevanItemMenuBinding>() {

    /** Position of the highlighted entry, -1 for none. */
    var selected = -1

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ElrevanItemMenuBinding {
        return ElrevanItemMenuBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(binding: ElrevanItemMenuBinding, item: String, holder: RecyclerHolder) {
        binding.tvName.text = item
        binding.tvName.setTextColor(if (holder.layoutPosition == selected) 0xff7E58C4.toInt() else Color.WHITE)
        binding.rlContent.setOnClickListener { onClick(holder.layoutPosition) }
    }
}
