/*
 * Shows a block of book categories as a nested list whose children wrap across rows. The outer
 * binder only hands the BookCategoryData to the layout binding. Each holder gets its own adapter,
 * with CategoryChildBinder registered for BookCategory, plus a Flexbox layout manager; both are
 * set on the binding once, at creation. Tapping a category child opens BooksListActivity for that
 * category's id.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.activity.BooksListActivity
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.course.bean.BookCategoryData
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryBinding
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryChildBinding

/**
 * 课程分类
 *
 */
class BookCategoryBinder(
        val isPure: () -> Boolean
) : ItemViewBinder<BookCategoryData, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: BookCategoryData) {
        val binding = holder.binding as CourseBinderBlockCategoryBinding
        binding.data = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBlockCategoryBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(BookCategory::class.java, CategoryChildBinder())
        // SPACE_BETWEEN spreads the category children along each row, with the first at the start
        // edge, the last at the end edge and equal gaps between them.
        val lm = FlexboxLayoutManager(binding.root.context).also {
            it.justifyContent = JustifyContent.SPACE_BETWEEN
        }
        binding.layoutManager = lm
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    private inner class CategoryChildBinder : ItemViewBinder<BookCategory, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: BookCategory) {
            val binding = holder.binding as CourseBinderBlockCategoryChildBinding
            binding.data = item
            // The listener is set again on every bind, so a recycled child view opens the category
            // it currently shows.
            holder.itemView.setMultipleClick {
                BooksListActivity.startUI(it.context, item.id)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseBinderBlockCategoryChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
