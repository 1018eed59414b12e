/*
 * Binds a row of two image tiles, each with a title, from a list of widget items, and sends taps
 * on an image to itemClick. onCreateBinding fixes both image heights once, from the window width,
 * when the row is inflated. onBindViewHolder then fills the tiles on each bind, placing items by
 * their size value rather than by list position.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem1Binding
import image.loader.loadUrl

class Item1Adapter(val itemClick: (item: WidgetItemBean) -> Unit) : ViewBindingItemBinderBase<Item1Adapter.ItemListData, WidgetItem1Binding>() {

    override fun onBindViewHolder(binding: WidgetItem1Binding, data: ItemListData, holder: RecyclerHolder) {
        // A null list leaves the row as it is. Items whose size is neither 1 nor 2 are skipped,
        // and a later item with the same size replaces an earlier one.
        data.list?.forEach { item ->
            if (item.size == 1) {
                binding.ivImage1.clearsAfterDetached = false
                binding.ivImage1.loadUrl(item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName1.text = item.title
                binding.ivImage1.setOnClickListener { itemClick.invoke(item) }
            } else if (item.size == 2) {
                binding.ivImage2.clearsAfterDetached = false
                binding.ivImage2.loadUrl(item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                binding.tvName2.text = item.title
                binding.ivImage2.setOnClickListener { itemClick.invoke(item) }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem1Binding {
        val binding = WidgetItem1Binding.inflate(getLayoutInflater(parent), parent, false)
        // The integer division happens before the 0.47 factor is applied. With a 1000 px window
        // where 45dp converts to 135 px, 865 * 2 / 3 is 576, and 576 * 0.47 truncates to 270.
        val itemWith = ((ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) * 2 / 3 * 0.47).toInt()
        val lp1 = binding.ivImage1.layoutParams
        lp1.height = itemWith
        val lp2 = binding.ivImage2.layoutParams
        lp2.height = itemWith
        binding.ivImage2.layoutParams = lp2
        binding.ivImage1.layoutParams = lp1
        return binding
    }


    class ItemListData(val list: List<WidgetItemBean>?)
}
