/*
 * Binds one row holding two fixed image slots, each filled from a specific position of the
 * holder's list. At inflation both images get the same height, derived from the window width. On
 * bind, both slots are first reset to the default drawable, with no title and no click. The list
 * is then scanned, and any matching bean overwrites its slot with its image, title and itemClick
 * callback. Because every bind starts from that reset, a recycled row never keeps a slot from an
 * earlier list.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem1Binding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase

class WidgetItem1Binder(
    val itemClick: (WidgetItemBean) -> Unit
) : ViewBindingItemBinderBase<WidgetItem1Binder.ItemListHolder, WidgetItem1Binding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem1Binding {
        val binding = WidgetItem1Binding.inflate(parent.getLayoutInflater(), parent, false)
        // The window width minus 45dp is split into thirds and scaled by 1.33. For example, 1080px
        // at 3x density gives (1080 - 135) / 3 = 315, and 315 * 1.33 = 418.95, which is truncated
        // to 418px. Only the heights are changed; the widths stay as the layout defines them.
        val itemHeight =
            (((ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(45f)) / 3 * 1.33).toInt())
        val layoutParams1 = binding.ivImage1.layoutParams
        layoutParams1.height = itemHeight
        val layoutParams2 = binding.ivImage2.layoutParams
        layoutParams2.height = itemHeight
        binding.ivImage1.layoutParams = layoutParams1
        binding.ivImage2.layoutParams = layoutParams2
        return binding
    }

    override fun onBindViewHolder(
        binding: WidgetItem1Binding,
        data: ItemListHolder,
        holder: RecyclerHolder
    ) {
        // Only index 0 with size 3 fills slot 1, and only index 1 with size 5 fills slot 2. A slot
        // with no matching bean is reset to empty here. A null list binds nothing.
        binding.ivImage1.setImageDrawable(ResourceUtils.getDrawable(R.drawable.default_image_round))
        binding.tvName1.text = null
        binding.ivImage1.setOnClickListener(null)
        binding.ivImage2.setImageDrawable(ResourceUtils.getDrawable(R.drawable.default_image_round))
        binding.tvName2.text = null
        binding.ivImage2.setOnClickListener(null)
        // Beans beyond index 1 are visited but never shown, and each slot can be filled by at most
        // one bean, since each branch is tied to a single index.
        data.list?.forEachIndexed { index, bean ->
            if (index == 0 && bean.size == 3) {
                binding.ivImage1.setClearsAfterDetached(false)
                binding.ivImage1.loadUrl(
                    bean.img,
                    ResourceUtils.getDrawable(R.drawable.default_image_round)
                )
                binding.tvName1.text = bean.title
                binding.ivImage1.setOnClickListener {
                    itemClick(bean)
                }
            } else if (index == 1 && bean.size == 5) {
                binding.ivImage2.setClearsAfterDetached(false)
                binding.ivImage2.loadUrl(
                    bean.img,
                    ResourceUtils.getDrawable(R.drawable.default_image_round)
                )
                binding.tvName2.text = bean.title
                binding.ivImage2.setOnClickListener {
                    itemClick(bean)
                }
            }
        }
    }

    class ItemListHolder(val list: List<WidgetItemBean>?)
}
