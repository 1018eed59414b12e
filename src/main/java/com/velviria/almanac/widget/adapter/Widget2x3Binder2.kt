/*
 * Shows one outer list row as a vertical nested RecyclerView of WidgetItemBean entries, each laid
 * out with the AlcWidgetItem22x3Binding item view. onCreateBinding pairs the row with a new
 * ItemListAdapter. onBindViewHolder gives that adapter the row's ListData.list, so it works only
 * on rows built by onCreateBinding. Each entry loads its img with a placeholder, shows its title,
 * and on tap calls the constructor's itemClick.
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
import com.velviria.almanac.widget.databinding.AlcWidgetItem22x3Binding
import com.velviria.almanac.widget.databinding.AlcWidgetItemTypeBinding
import image.loader.loadUrl
import ui.binding.adapter.ViewBindingItemBinderBase

class Widget2x3Binder2(
    val itemClick: ((WidgetItemBean) -> Unit)
):ViewBindingItemBinderBase<Widget2x3Binder2.ListData, AlcWidgetItemTypeBinding>(){

    class ListData(val list:List<WidgetItemBean>?)

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcWidgetItemTypeBinding {
        return AlcWidgetItemTypeBinding.inflate(inflater,parent,false).apply {
            rvList.layoutManager= LinearLayoutManager(parent.context)
            // The adapter belongs to this row's view and stays with it through recycling; only its
            // contents change on bind.
            rvList.adapter=ItemListAdapter()
        }
    }

    /**
     * The ClassCastException risk exists only if something else replaces rvList's adapter. A null
     * list is forwarded to resetNotify without a check.
     */
    override fun onBindViewHolder(
        binding: AlcWidgetItemTypeBinding,
        data: ListData,
        holder: RecyclerHolder
    ) {
        (binding.rvList.adapter as ItemListAdapter).resetNotify(data.list)
    }

    /**
     * Inner, so item clicks can reach the outer class's itemClick.
     */
    inner class ItemListAdapter: BaseBindingAdapter<WidgetItemBean, AlcWidgetItem22x3Binding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcWidgetItem22x3Binding.inflate(parent.getLayoutInflater(),parent,false)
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
            binding.tvName.text=data.title
            // The listener captures this bind's data, so it is reset on each bind to keep recycled
            // views from reporting stale beans.
            binding.root.setOnClickListener {
                itemClick.invoke(data)
            }
        }

    }
}
