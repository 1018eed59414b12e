/*
 * Shows a display-only tile for each FangShengCount: its icon loaded from icon_url and its count
 * text.
 */
package com.velviria.almanac.torranix.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.torranix.bean.FangShengCount
import com.velviria.almanac.torranix.databinding.SlgItemCountAnimalBinding
import com.velviria.almanac.utils.ScreenUtils2
import image.loader.load

class CountAnimalAdapter : BaseBindingAdapter<FangShengCount, SlgItemCountAnimalBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val binding = SlgItemCountAnimalBinding.inflate(parent.layoutInflater, parent, false)
        binding.root.layoutParams = binding.root.layoutParams.apply {
            // Four tiles share the window width left after 48dp is subtracted. For example, a
            // 1080px window at 3x density gives (1080 - 144) / 4 = 234px per tile.
            width = ((ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(48f)) / 4)
        }
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: SlgItemCountAnimalBinding, data: FangShengCount) {
        binding.ivIcon.load(data.icon_url)
        binding.tvCount.text = data.count
    }
}
