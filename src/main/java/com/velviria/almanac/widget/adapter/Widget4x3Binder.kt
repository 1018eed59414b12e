/*
 * Shows a group of widget items as a vertical list nested inside one row of an outer list. The
 * outer binder inflates the row, gives its inner RecyclerView a linear layout manager and its own
 * ItemListAdapter once, and then each bind hands the holder's list to that adapter. The inner
 * adapter inflates one item layout per bean, loads its image and title, and reports taps through
 * the binder's single itemClick callback.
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
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcWidgetItem22x3Binding
import com.velviria.almanac.widget.databinding.AlcWidgetItemTypeBinding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase
import androidx.viewbinding.ViewBinding

class Widget4x3Binder(val itemClick: (WidgetItemBean) -> Unit) :
    ViewBindingItemBinderBase<Widget4x3Binder.ItemListHolder, AlcWidgetItemTypeBinding>() {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWidgetItemTypeBinding {
        val binding = AlcWidgetItemTypeBinding.inflate(inflater, parent, false)
        binding.rvList.layoutManager = LinearLayoutManager(parent.context)
        // Each inflated row owns a separate adapter, so onBindViewHolder can cast rvList.adapter
        // back to ItemListAdapter and refill it rather than building a new one on every bind.
        binding.rvList.adapter = ItemListAdapter()
        return binding
    }

    override fun onBindViewHolder(binding: AlcWidgetItemTypeBinding, data: ItemListHolder, holder: RecyclerHolder) {
        (binding.rvList.adapter as ItemListAdapter).resetNotify(data.list)
    }

    class ItemListHolder(val list: MutableList<WidgetItemBean>?)

    inner class ItemListAdapter : BaseBindingAdapter<WidgetItemBean, AlcWidgetItem22x3Binding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWidgetItem22x3Binding.inflate(
                parent.getLayoutInflater(), parent, false
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcWidgetItem22x3Binding,
            data: WidgetItemBean
        ) {
            binding.ivImage.setClearsAfterDetached(false)
            binding.ivImage.loadUrl(
                data.img,
                ResourceUtils.getDrawable(R.drawable.default_image_round)
            )
            binding.tvName.text = data.title
            // The listener is replaced on every bind, so a recycled item always reports the bean
            // it currently shows.
            binding.root.setOnClickListener {
                itemClick(data)
            }
        }
    }

}
