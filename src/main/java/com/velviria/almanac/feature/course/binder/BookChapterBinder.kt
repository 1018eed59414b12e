/*
 * Binds one course Chapter to its row layout and opens BookChapterContentActivity with the
 * chapter's id when the row is tapped.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.activity.BookChapterContentActivity
import com.velviria.almanac.feature.course.bean.Chapter
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterBinding

/**
 * 课程章节
 *
 */
class BookChapterBinder : ItemViewBinder<Chapter, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: Chapter) {
        val binding = holder.binding as CourseBinderBookChapterBinding
        binding.data = item
        // The listener is set again on each bind, so a recycled row's listener captures the
        // chapter now bound rather than an earlier one.
        holder.itemView.setMultipleClick {
            BookChapterContentActivity.startUI(it.context, item.id)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBookChapterBinding.inflate(inflater, parent, false)
        return RecyclerHolder(binding)
    }
}
