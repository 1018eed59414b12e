/*
 * Shows a category block. Each inflated holder gets its own CategoryChildAdapter, and binding only
 * assigns the BookCategoryData to the layout's data variable. Nothing here passes the item to that
 * adapter directly.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryBinding

class CategoryBinder : ItemViewBinder<BookCategoryData,
        RecyclerHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
    ): RecyclerHolder {
        val binding = CourseBinderBlockCategoryBinding.inflate(inflater, parent, false).apply {
            // This runs once per inflated holder, so a recycled holder keeps and reuses the same
            // adapter instance.
            adapter = CategoryChildAdapter()
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: BookCategoryData) {
        (holder.binding as CourseBinderBlockCategoryBinding).data = item
    }

}
