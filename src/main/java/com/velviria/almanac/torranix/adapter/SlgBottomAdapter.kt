/*
 * Shows AdContentModel entries as icon-and-title items at their inflated size. A click passes the
 * entry's content straight to ModuleEventDispatcher, and unlike BottomAdAdapter no analytics event
 * is logged.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import almanac.router.ModuleEventDispatcher
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.torranix.databinding.SlgLayoutBottomAdBinding
import image.loader.load
import oms.mmc.repository.dto.model.AdContentModel

class SlgBottomAdapter : BaseBindingAdapter<AdContentModel, SlgLayoutBottomAdBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SlgLayoutBottomAdBinding.inflate(parent.layoutInflater, parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgLayoutBottomAdBinding, data: AdContentModel) {
        binding.ivIcon.load(data.img)
        // A null title becomes empty text.
        binding.tvName.text = data.title ?: ""
        binding.root.setMultipleClick {
            ModuleEventDispatcher.dealWithModule(holder.context, data.content)
        }
    }
}
