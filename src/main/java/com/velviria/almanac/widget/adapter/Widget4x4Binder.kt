/*
 * Uses the same nested-list layout as the 4x3 binder, but each inner item is a square image sized
 * from the window width. The outer binder creates the row, its linear layout manager and a
 * dedicated ItemListAdapter once per inflation, and each bind passes the holder's list to that
 * adapter. The inner adapter fixes the image size when it inflates a view, then on bind loads the
 * image and title and wires the tap to the binder's itemClick.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcWidgetItem4x4Binding
import com.velviria.almanac.widget.databinding.AlcWidgetItemTypeBinding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase
import androidx.viewbinding.ViewBinding

class Widget4x4Binder(val itemClick: (WidgetItemBean) -> Unit) :
    ViewBindingItemBinderBase<Widget4x4Binder.ItemListHolder, AlcWidgetItemTypeBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWidgetItemTypeBinding {
        val binding = AlcWidgetItemTypeBinding.inflate(inflater, parent, false)
        binding.rvList.layoutManager = LinearLayoutManager(parent.context)
        binding.rvList.adapter = ItemListAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: AlcWidgetItemTypeBinding, data: ItemListHolder, holder: RecyclerHolder) {
        (binding.rvList.adapter as ItemListAdapter).resetNotify(data.list)
    }

    class ItemListHolder(val list: MutableList<WidgetItemBean>?)

    inner class ItemListAdapter : BaseBindingAdapter<WidgetItemBean, AlcWidgetItem4x4Binding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding: AlcWidgetItem4x4Binding = AlcWidgetItem4x4Binding.inflate(
                parent.getLayoutInflater(), parent, false
            )
            val layoutParams = binding.ivImage.layoutParams
            // Width and height both get the window width minus 32dp, which makes the image square.
            // For example, a 1080px window at 3x density gives 1080 - 96 = 984px per side. This is
            // set only at inflation, so a recycled view keeps that size.
            layoutParams.width = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(32f)
            layoutParams.height = ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(32f)
            binding.ivImage.layoutParams = layoutParams
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcWidgetItem4x4Binding,
            data: WidgetItemBean
        ) {
            binding.ivImage.setClearsAfterDetached(false)
            binding.ivImage.loadUrl(
                data.img,
                ResourceUtils.getDrawable(R.drawable.default_image_round)
            )
            binding.tvName.text = data.title
            // The listener is replaced on every bind, so a reused view reports its current bean.
            binding.root.setOnClickListener {
                itemClick(data)
            }
        }
    }

}
