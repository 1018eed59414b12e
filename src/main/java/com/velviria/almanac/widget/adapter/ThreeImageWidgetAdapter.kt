/*
 * Shows up to three widget items in one row, each as an image with a title. onCreateBinding gives
 * all three image views one shared height, worked out from the window width. onBindViewHolder maps
 * list positions 0, 1 and 2 to the three slots. Each slot loads its image with a rounded
 * placeholder, sets the title and sends taps through its own handler to the itemClick callback.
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
import com.velviria.almanac.widget.databinding.WidgetItem3Binding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase

class ThreeImageWidgetAdapter(val itemClick: (WidgetItemBean) -> Unit) :
    ViewBindingItemBinderBase<ThreeImageWidgetAdapter.ThreeImageListData, WidgetItem3Binding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): WidgetItem3Binding {
        val binding = WidgetItem3Binding.inflate(getLayoutInflater(parent), parent, false)
        // The window width minus 45dp is split three ways and then scaled by 1.36, so the images
        // are taller than one third of that width. For example, (1080 - 135) / 3 = 315, and 315 ×
        // 1.36 = 428.4, which truncates to 428px. The division is integer division, done before
        // the scaling.
        val imgHeight =
            (ScreenUtils2.getWindowWidth().minus(ScreenUtils2.dp2px(45f))
                .div(3) * (1.36)).toInt()
        // Each params object is asserted non-null, and reassigning it makes the view lay itself
        // out again at the new height.
        binding.ivImage1.layoutParams = binding.ivImage1.layoutParams!!.apply {
            height = imgHeight
        }
        binding.ivImage2.layoutParams = binding.ivImage2.layoutParams!!.apply {
            height = imgHeight
        }
        binding.ivImage3.layoutParams = binding.ivImage3.layoutParams!!.apply {
            height = imgHeight
        }
        return binding
    }

    override fun onBindViewHolder(
        binding: WidgetItem3Binding,
        data: ThreeImageListData,
        holder: RecyclerHolder,
    ) {
        // An entry fills its slot only when its size is 3, so items sized for another layout are
        // left out. Entries after index 2 are ignored. A null list leaves all three slots as they
        // were.
        data.list?.forEachIndexed { index, item ->
            if (index == 0 && item.size == 3) {
                binding.ivImage1.clearsAfterDetached = false
                binding.ivImage1.loadUrl(
                    url = item.img,
                    placeholderDrawable = ResourceUtils.getDrawable(R.drawable.default_image_round),
                )
                binding.tvName1.text = item.title
                binding.ivImage1.setOnClickListener {
                    onImage1Click(item, it)
                }
            } else if (index == 1 && item.size == 3) {
                binding.ivImage2.clearsAfterDetached = false
                binding.ivImage2.loadUrl(
                    url = item.img,
                    placeholderDrawable = ResourceUtils.getDrawable(R.drawable.default_image_round),
                )
                binding.tvName2.text = item.title
                binding.ivImage2.setOnClickListener {
                    onImage2Click(item, it)
                }
            } else if (index == 2 && item.size == 3) {
                binding.ivImage3.clearsAfterDetached = false
                binding.ivImage3.loadUrl(
                    url = item.img,
                    placeholderDrawable = ResourceUtils.getDrawable(R.drawable.default_image_round),
                )
                binding.tvName3.text = item.title
                binding.ivImage3.setOnClickListener {
                    onImage3Click(item, it)
                }
            }
        }
    }

    /**
     * Each of the three handlers forwards only the bean to itemClick. The tapped view is passed in
     * but is not read.
     */
    private fun onImage1Click(bean: WidgetItemBean, v: View) {
        itemClick(bean)
    }

    private fun onImage2Click(bean: WidgetItemBean, v: View) {
        itemClick(bean)
    }


    private fun onImage3Click(bean: WidgetItemBean, v: View) {
        itemClick(bean)
    }

    /**
     * Wraps the nullable list of items for one row.
     */
    class ThreeImageListData(
        val list: List<WidgetItemBean>?
    )
}
