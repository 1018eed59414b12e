/*
 * Lists AnimalConfig entries as tiles a quarter of the window wide, each with an icon and a name.
 * On click it logs the tile's position as an analytics event. It then measures where the icon sits
 * in the window and passes the config and that position to the onItemClick callback supplied by
 * the owner.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics2.EventTracker
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.torranix.bean.AnimalConfig
import com.velviria.almanac.torranix.databinding.SlgLayoutBottomAnimalBinding
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.loadUrl

class BottomAnimalAdapter(val onItemClick: (AnimalConfig, IntArray) -> Unit) : BaseBindingAdapter<AnimalConfig, SlgLayoutBottomAnimalBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val binding = SlgLayoutBottomAnimalBinding.inflate(parent.layoutInflater, parent, false)
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = ScreenUtils2.getWindowWidth() / 4
        }
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgLayoutBottomAnimalBinding, data: AnimalConfig) {
        binding.ivIcon.loadUrl(data.icon_url)
        binding.tvName.text = data.name ?: ""
        binding.root.setMultipleClick {
            // The position is sent as text, so the third tile logs "2".
            EventTracker.onEvent(holder.context, "V200_fsc_animal_click", holder.layoutPosition.toString())
            val location = IntArray(2)
            // location[0] and location[1] receive the x and y of the icon's top-left corner in
            // window coordinates.
            binding.ivIcon.getLocationInWindow(location)
            onItemClick(data, location)
        }
    }
}
