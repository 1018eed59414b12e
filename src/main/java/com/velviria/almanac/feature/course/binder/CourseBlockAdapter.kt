/*
 * Shows one recommended course group in a multi-type list, with a nested list of MainCourse items
 * inside it. The outer binder inflates the group layout and hands it a nested adapter and the
 * ItemData. A tap on the group row sends the block's optional "more" target to PushMessageHandler.
 * A tap on a single course sends that course's content_type and content to PushMessageHandler in
 * the same way.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.bean.CourseBlock
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesBinding
import com.velviria.almanac.feature.databinding.CourseBinderBlockCoursesChildBinding
import almanac.router.PushMessageHandler

/**
 * 课堂课程分组推荐布局
 */
class CourseBlockAdapter(
    // 是否是纯净模式
    val isPure: () -> Boolean,
) : ItemViewBinder<CourseBlockAdapter.ItemData, RecyclerHolder>() {
    /**
     * title and subTitle are string resource ids, not literal text; data is the CourseBlock whose
     * courses and "more" link the row uses.
     */
    data class ItemData(
        @StringRes val title: Int,
        @StringRes val subTitle: Int,
        val data: CourseBlock,
    )

    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        val binding = holder.binding as CourseBinderBlockCoursesBinding
        binding.data = item
        /**
         * The click is set on the whole row through setMultipleClick and is set again on each
         * bind, so it always opens the item currently bound.
         */
        holder.itemView.setMultipleClick {
            openMoreContent(item, it)
        }
    }

    /**
     * Each created holder gets its own BaseMultiTypeAdapter, which is reused when the holder is
     * recycled. Only MainCourse is registered, so the nested list can show only that type.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBlockCoursesBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(MainCourse::class.java, MainCourseAdapter())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    /**
     * When the block has no "more" entry, the tap does nothing.
     */
    private fun openMoreContent(item: ItemData, view: View) {
        val content = item.data.more
        content?.let {
            PushMessageHandler().handleEvent(view.context, it.content_type, it.content)
        }
    }

    private inner class MainCourseAdapter :
        ItemViewBinder<MainCourse, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: MainCourse) {
            val binding = holder.binding as CourseBinderBlockCoursesChildBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                openCourseContent(item, it)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseBinderBlockCoursesChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        /**
         * A new PushMessageHandler is made for each tap, and the course's content_type and content
         * are passed on unchanged.
         */
        private fun openCourseContent(chapter: MainCourse, view: View) {
            PushMessageHandler().handleEvent(view.context, chapter.content_type, chapter.content)
        }
    }
}
