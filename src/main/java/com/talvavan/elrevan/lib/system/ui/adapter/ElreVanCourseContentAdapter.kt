/*
 * Lists the content entries of one course, each with its title and a divider, and opens the detail
 * screen for the tapped entry. The divider depends on the row's position within adapterItems, so
 * only the last row differs in appearance.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talvavan.elrevan.lib.system.bean.ContentArray
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseDetailActivity
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.getLayoutInflater
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterCourseContentBinding

/**
 * 紫薇斗数课程
 */
class ElreVanCourseContentAdapter : BaseBindingAdapter<ContentArray, ElrevanAdapterCourseContentBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ElrevanAdapterCourseContentBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: ElrevanAdapterCourseContentBinding,
        data: ContentArray
    ) {

        // The divider is hidden only on the last row; with three items, positions 0 and 1 show it
        // and position 2 does not.
        binding.divider.visibility =
            if (holder.layoutPosition != adapterItems.size - 1) View.VISIBLE else View.GONE
        binding.tvTitle.text = data.title
        binding.root.setOnClickListener {
            // The whole ContentArray item goes to the detail screen, so the detail screen gets
            // every field of the entry rather than only the title shown in this row.
            ElreVanCourseDetailActivity.start(holder.context, data)
        }
    }
}
