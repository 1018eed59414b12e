/*
 * Displays a Catalog as a single row with no click handling. The holder wraps a freshly inflated
 * binding, and each bind only sets the layout's data variable.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.feature.course.bean.Catalog
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterAuthorBinding

class ChapterAuthorBinder : ItemViewBinder<Catalog, RecyclerHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerHolder = RecyclerHolder(
        CourseBinderBookChapterAuthorBinding.inflate(inflater, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerHolder, item: Catalog) {
        // The cast holds because onCreateViewHolder always builds the holder from this binding
        // type.
        val binding = holder.binding as CourseBinderBookChapterAuthorBinding
        binding.data = item
    }

}
