/*
 * Shows one outer list row as a vertical nested RecyclerView of WidgetItemBean entries, each
 * rendered with the AlcWidgetItem4x2Binding item view. The row and its ItemListAdapter are created
 * together in onCreateBinding. Each onBindViewHolder call replaces the adapter's contents with
 * that row's ListData.list. Every entry loads its img over a placeholder, shows its title, and on
 * tap passes itself to the constructor's itemClick.
 */
package com.velviria.almanac.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.WidgetItemBean
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcWidgetItem4x2Binding
import com.velviria.almanac.widget.databinding.AlcWidgetItemTypeBinding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase

class Widget4x2Binder(
    val itemClick: ((WidgetItemBean) -> Unit)
):ViewBindingItemBinderBase<Widget4x2Binder.ListData, AlcWidgetItemTypeBinding>(){

    class ListData(val list:List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWidgetItemTypeBinding {
        return AlcWidgetItemTypeBinding.inflate(inflater,parent,false).apply {
            rvList.layoutManager= LinearLayoutManager(parent.context)
            // A new adapter per row means rows never share item data, even though all of them use
            // the same itemClick.
            rvList.adapter=ItemListAdapter()
        }
    }

    /**
     * Binding depends on the adapter type set in onCreateBinding. The nullable list is forwarded
     * unchanged.
     */
    override fun onBindViewHolder(
        binding: AlcWidgetItemTypeBinding,
        data: ListData,
        holder: RecyclerHolder
    ) {
        (binding.rvList.adapter as ItemListAdapter).resetNotify(data.list)
    }

    inner class ItemListAdapter: BaseBindingAdapter<WidgetItemBean, AlcWidgetItem4x2Binding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWidgetItem4x2Binding.inflate(parent.getLayoutInflater(),parent,false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: AlcWidgetItem4x2Binding,
            data: WidgetItemBean
        ) {
            binding.ivImage.setClearsAfterDetached(false)
            binding.ivImage.loadUrl(
                data.img,
                ResourceUtils.getDrawable(R.drawable.default_image_round)
            )
            binding.tvName.text=data.title
            // The listener is re-set on every bind because each one captures a specific bean, and
            // recycled item views would otherwise report the previous entry.
            binding.root.setOnClickListener {
                itemClick.invoke(data)
            }
        }

    }
}
