/*
 * Shows up to two widget items side by side, each as an image with a title under it.
 * onCreateBinding runs once for each new view and sets the height of both images from the window
 * width. onBindViewHolder then fills the slots from the row's list, and every tap passes the
 * tapped item to the itemClick callback given to the constructor.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.WidgetItem4Binding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase

class FourImageWidgetAdapter(val itemClick: (WidgetItemBean) -> Unit) :
    ViewBindingItemBinderBase<FourImageWidgetAdapter.FourImageListData, WidgetItem4Binding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem4Binding {
        val binding = WidgetItem4Binding.inflate(getLayoutInflater(parent), parent, false)
        // The height is half of the window width left after 45dp is taken off. For example, a
        // 1080px window with 45dp = 135px gives (1080 - 135) / 2 = 472px, and integer division
        // drops any remainder.
        val imgHeight =
            (ScreenUtils2.getWindowWidth().minus(ScreenUtils2.dp2px(45f))
                .div(2))
        // The existing params are asserted non-null and changed in place, and then assigned back
        // so that the view lays itself out again with the new height.
        binding.ivImage1.layoutParams = binding.ivImage1.layoutParams!!.apply {
            height = imgHeight
        }
        binding.ivImage2.layoutParams = binding.ivImage2.layoutParams!!.apply {
            height = imgHeight
        }
        return binding
    }

    override fun onBindViewHolder(
        binding: WidgetItem4Binding,
        data: FourImageListData,
        holder: RecyclerHolder,
    ) {
        // A null list changes nothing. Only index 0 and index 1 fill a slot, and only when that
        // entry's size is 4. Any other entry is skipped, so its slot keeps whatever an earlier
        // bind put there.
        data.list?.forEachIndexed { index, item ->
            if (index == 0 && item.size == 4) {
                binding.ivImage1.clearsAfterDetached = false
                binding.ivImage1.loadUrl(
                    url = item.img,
                    placeholderDrawable = ResourceUtils.getDrawable(R.drawable.default_image_round),
                )
                binding.tvName1.text = item.title
                // The listener is replaced on every bind, so a recycled view always reports the
                // item from its latest bind.
                binding.ivImage1.setOnClickListener {
                    onImage1Click(item, it)
                }
            } else if (index == 1 && item.size == 4) {
                binding.ivImage2.clearsAfterDetached = false
                binding.ivImage2.loadUrl(
                    url = item.img,
                    placeholderDrawable = ResourceUtils.getDrawable(R.drawable.default_image_round),
                )
                binding.tvName2.text = item.title
                binding.ivImage2.setOnClickListener {
                    onImage2Click(item, it)
                }
            }
        }
    }

    private fun onImage1Click(bean: WidgetItemBean, v: View) {
        itemClick(bean)
    }

    private fun onImage2Click(bean: WidgetItemBean, v: View) {
        itemClick(bean)
    }


    /**
     * Holds the items for one row. The list may be null, which leaves the row unbound.
     */
    class FourImageListData(
        val list: List<WidgetItemBean>?
    )
}
