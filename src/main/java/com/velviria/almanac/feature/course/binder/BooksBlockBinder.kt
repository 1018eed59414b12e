/*
 * Renders a list block that carries its own inner list. Each holder is inflated once with a
 * BookAdapter, and each bind assigns the whole BooksBlockData to the layout's data variable. A tap
 * anywhere on the item opens BooksListActivity.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.course.activity.BooksListActivity
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksBinding

/**
 * 找一找条目
 */
class BooksBlockBinder(
    val isPure: () -> Boolean
) : ItemViewBinder<BooksBlockBinder.BooksBlockData, RecyclerHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
    ): RecyclerHolder {
        val binding = CourseBinderBlockBooksBinding.inflate(inflater, parent, false).apply {
            // The lambda is passed rather than its current result, so the value can be read later
            // instead of being fixed when the holder is created.
            adapter = BookAdapter(isPure)
        }
        return RecyclerHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, item: BooksBlockData) {
        (holder.binding as CourseBinderBlockBooksBinding).data = item
        // This is registered on every bind. The click ignores the bound item and always opens the
        // same list screen.
        ViewClickUtils.setMultipleClick(holder.itemView) {
            BooksListActivity.startUI(it.context)
        }
    }

    data class BooksBlockData(
        @StringRes val title: Int,
        @StringRes val subTitle: Int,
        val list: List<MainCourse>
    )
}
