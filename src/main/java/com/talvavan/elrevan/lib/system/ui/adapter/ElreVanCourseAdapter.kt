/*
 * Shows each course as a row with its translated title and opens that course's sub-screen when the
 * row is tapped. The base adapter inflates one binding per row and passes the row's item to
 * onBindViewHolder.
 */
package com.talvavan.elrevan.lib.system.ui.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.talvavan.elrevan.lib.system.bean.ElreVanCourse
import com.talvavan.elrevan.lib.system.ui.activity.ElreVanCourseSubActivity
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.ext.translate
import com.velviria.almanac.expansion.getLayoutInflater
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.ElrevanAdapterCourseBinding

/**
 * 紫薇斗数课程
 */
class ElreVanCourseAdapter : BaseBindingAdapter<ElreVanCourse, ElrevanAdapterCourseBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return ElrevanAdapterCourseBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: ElrevanAdapterCourseBinding,
        data: ElreVanCourse
    ) {
        binding.tvTitle.text = data.title?.translate()
        binding.root.setOnClickListener {
            // The layout position is read when the row is tapped, not when it is bound, and the
            // title is passed untranslated.
            ElreVanCourseSubActivity.start(holder.context, holder.layoutPosition, data.title)
        }
    }
}
