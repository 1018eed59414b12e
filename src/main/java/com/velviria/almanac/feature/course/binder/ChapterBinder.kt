/*
 * Binds one chapter row of a catalog, marks the chapter that was last read, and opens the
 * chapter's content on tap. The catalog comes from the getBookName lambda at click time, so a
 * catalog supplied after binding is still used.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.course.activity.BookChapterContentActivity
import com.velviria.almanac.feature.course.bean.Catalog
import com.velviria.almanac.feature.course.bean.Chapter
import com.velviria.almanac.feature.databinding.CourseBinderBookChapterBinding
import app.almanac2.BookHistoryStore

/**
 * 目录子项
 */
class ChapterBinder(
    val getBookName: () -> Catalog?
) : ItemViewBinder<Chapter, RecyclerHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): RecyclerHolder = RecyclerHolder(
        CourseBinderBookChapterBinding.inflate(inflater, parent, false)
    )

    override fun onBindViewHolder(holder: RecyclerHolder, item: Chapter) {
        val binding = holder.binding as CourseBinderBookChapterBinding
        binding.data = item
        // The store is queried on every bind, so the mark reflects the history when each row is
        // rebound, not when the list was first built.
        val lastReadBook = BookHistoryStore.instance.getLastReadBook()
        // Both branches are set because holders are recycled. GONE also means an unmarked row
        // reserves no space for the mark.
        binding.ivMark.visibility = if (item.id == lastReadBook?.chapterId) View.VISIBLE else View.GONE

        ViewClickUtils.setMultipleClick(holder.itemView) {
            // A null catalog still opens the chapter, just with a null book name.
            val book = getBookName()
            BookChapterContentActivity.startUI(it.context, item.id, book?.name)
        }
    }
}
