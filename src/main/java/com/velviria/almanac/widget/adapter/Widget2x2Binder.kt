/*
 * Renders one section of a multi-type list as a nested two-column grid of WidgetItemBean cards.
 * Each section's data arrives wrapped in ItemsHolder. The inner adapter, layout manager and
 * spacing are set up once, when the section's binding is created, and each later bind only hands
 * the new list to that same inner adapter. Taps on a card are passed to the itemClick given to the
 * binder.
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
import com.velviria.almanac.widget.databinding.AlcWidgetItem2x2Binding
import com.velviria.almanac.widget.databinding.AlcWidgetItemTypeBinding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase

internal class Widget2x2Binder(
    val itemClick: (WidgetItemBean) -> Unit
) : ViewBindingItemBinderBase<Widget2x2Binder.ItemsHolder, AlcWidgetItemTypeBinding>() {
    class ItemsHolder(val list: List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWidgetItemTypeBinding {
        val binding = AlcWidgetItemTypeBinding.inflate(inflater, parent, false)
        binding.rvList.layoutManager = GridLayoutManager(parent.context, 2)
        binding.rvList.adapter = ItemListAdapter()
        /**
         * The decoration gets 20dp, converted to pixels, as its first size and 0 as its second.
         */
        binding.rvList.addItemDecoration(GridDecoration().setSize(ScreenUtils2.dp2px(20F), 0))
        return binding
    }

    /**
     * If the cast gives null, nothing is bound; a null list inside ItemsHolder is passed on to
     * resetNotify unchanged.
     */
    override fun onBindViewHolder(binding: AlcWidgetItemTypeBinding, data: ItemsHolder, holder: RecyclerHolder) {
        (binding.rvList.adapter as ItemListAdapter?)?.resetNotify(data.list)
    }

    /**
     * The class is declared inner so that its cards can call the enclosing binder's itemClick.
     */
    inner class ItemListAdapter : BaseBindingAdapter<WidgetItemBean, AlcWidgetItem2x2Binding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWidgetItem2x2Binding.inflate(getLayoutInflater(parent), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcWidgetItem2x2Binding,
            data: WidgetItemBean
        ) {
            binding.ivImage.setClearsAfterDetached(false)
            binding.ivImage.loadUrl(data.img, ResourceUtils.getDrawable(R.drawable.default_image_round))
            binding.tvName.text = data.title
            // The listener is set again on each bind, so a recycled card always reports the data
            // it currently shows.
            binding.root.setOnClickListener { itemClick(data) }
        }
    }
}
