/*
 * Binds a single image tile with a title from the first item of a list. The whole content block is
 * hidden when that item is for paid members and the user is not a member. onCreateBinding fixes
 * the image height from the window width when the row is inflated, and taps on the image go to
 * itemClick.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem7Binding
import image.loader.loadUrl

class Item7Adapter(val itemClick: (item: WidgetItemBean) -> Unit) : ViewBindingItemBinderBase<Item7Adapter.ItemListData, WidgetItem7Binding>() {

    override fun onBindViewHolder(binding: WidgetItem7Binding, data: ItemListData, holder: RecyclerHolder) {
        // Only index 0 is used; further items are ignored, and a null list binds nothing.
        data.list?.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    // llContent is hidden as a whole, so the image and title disappear together.
                    // Membership is read from PayManager on each bind.
                    binding.llContent.visibility = if (item.is_vip == 1 && !PayManager.isVip()) View.GONE else View.VISIBLE
                    binding.ivImage1.clearsAfterDetached = false
                    binding.ivImage1.loadUrl( item.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
                    binding.tvName1.text = item.title
                    binding.ivImage1.setOnClickListener { itemClick.invoke(item) }
                }
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem7Binding {
        val binding = WidgetItem7Binding.inflate(getLayoutInflater(parent), parent, false)
        // The value is computed in floating point and truncated at the end. With 865 px usable,
        // 865 * 0.94 is 813.1, half of that is 406.55, so the height is 406.
        val itemWith = ((ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) * 0.94 / 2).toInt()
        val lp1 = binding.ivImage1.layoutParams
        lp1.height = itemWith
        binding.ivImage1.layoutParams = lp1
        return binding
    }


    class ItemListData(val list: List<WidgetItemBean>?)
}
