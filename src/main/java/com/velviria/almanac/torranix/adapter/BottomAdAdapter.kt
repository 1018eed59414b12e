/*
 * Shows ad entries as icon-and-title buttons, each a quarter of the window wide. A click logs an
 * analytics event carrying the entry's title. It then passes the entry's content to
 * ModuleEventDispatcher.dealWithModule with the row's context.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import almanac.router.ModuleEventDispatcher
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.torranix.databinding.SlgLayoutBottomBtnBinding
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.load
import oms.mmc.repository.dto.model.AdContentModel

class BottomAdAdapter : BaseBindingAdapter<AdContentModel, SlgLayoutBottomBtnBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val binding = SlgLayoutBottomBtnBinding.inflate(parent.layoutInflater, parent, false)
        // The width is fixed when the view is created. On a 1080-pixel window each item is 270
        // pixels, so four items span the window width.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = ScreenUtils2.getWindowWidth() / 4
        }
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgLayoutBottomBtnBinding, data: AdContentModel) {
        binding.ivIcon.load(data.img)
        // A null title shows as empty text, not the word null.
        binding.tvName.text = data.title ?: ""
        binding.root.setMultipleClick {
            // The event is logged before dispatching, with the raw title as its value.
            EventTracker.onEvent(holder.context, "V221_caishen_bottom_click", data.title)
            ModuleEventDispatcher.dealWithModule(holder.context, data.content)
        }
    }
}
