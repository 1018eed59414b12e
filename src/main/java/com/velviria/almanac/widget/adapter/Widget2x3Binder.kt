/*
 * Shows one outer list row as a two-column grid of WidgetItemBean entries, each with an image and
 * its title. onCreateBinding gives each row its own GridLayoutManager, ItemListAdapter and spacing
 * decoration. onBindViewHolder then passes that row's ListData.list to the adapter. The adapter
 * fixes each image's size once, when the item view is created, from the window width. A tap on an
 * entry calls itemClick with that entry.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.ScreenUtils2
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcWidgetItem2x3Binding
import com.velviria.almanac.widget.databinding.AlcWidgetItemTypeBinding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase

class Widget2x3Binder(
    val itemClick: ((WidgetItemBean) -> Unit)
):ViewBindingItemBinderBase<Widget2x3Binder.ListData,AlcWidgetItemTypeBinding>(){

    class ListData(val list:List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWidgetItemTypeBinding {
        return AlcWidgetItemTypeBinding.inflate(inflater,parent,false).apply {
            // The second argument sets the span count, so entries fill two per row, left to right.
            rvList.layoutManager= GridLayoutManager(parent.context,2)
            rvList.adapter=ItemListAdapter()
            // The decoration is added only here and not in onBindViewHolder, so each row has it
            // once however often the row is rebound.
            val decoration = GridDecoration().setSize(ScreenUtils2.dp2px(20f), 0)
            rvList.addItemDecoration(decoration)
        }
    }

    /**
     * The cast works only because onCreateBinding installed an ItemListAdapter. The possibly null
     * list is passed on as is.
     */
    override fun onBindViewHolder(
        binding: AlcWidgetItemTypeBinding,
        data: ListData,
        holder: RecyclerHolder
    ) {
        (binding.rvList.adapter as ItemListAdapter).resetNotify(data.list)
    }

    inner class ItemListAdapter: BaseBindingAdapter<WidgetItemBean, AlcWidgetItem2x3Binding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWidgetItem2x3Binding.inflate(parent.getLayoutInflater(),parent,false).apply {
                // Image width is half of the window width minus 64dp; height is 1.35 times the width
                val layoutParams = ivImage.layoutParams
                // If getWindowWidth() returns 1080 and dp2px(64f) returns 192, the width is (1080
                // - 192) / 2 = 444. The height is then 444 * 1.35 = 599.4, and toInt() truncates
                // it to 599. The sizes are computed at creation, not per bind.
                layoutParams.width = (ScreenUtils2.getWindowWidth() - ScreenUtils2.dp2px(64f)) / 2
                layoutParams.height = (layoutParams.width * 1.35).toInt()
                // The params object is assigned back so the view takes the new size.
                ivImage.layoutParams = layoutParams
            }
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcWidgetItem2x3Binding,
            data: WidgetItemBean
        ) {
            binding.ivImage.setClearsAfterDetached(false)
            binding.ivImage.loadUrl(
                data.img,
                ResourceUtils.getDrawable(R.drawable.default_image_round)
            )
            binding.tvName.text=data.title
            // This listener replaces the one from any earlier bind of a recycled view.
            binding.root.setOnClickListener {
                itemClick.invoke(data)
            }
        }

    }
}
