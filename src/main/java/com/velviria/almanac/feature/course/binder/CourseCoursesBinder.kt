/*
 * Renders one course block row and, inside it, a nested list of MainCourse entries. The layout
 * binding gets the whole ItemData and a multi-type adapter whose only registered type is
 * MainCourse, drawn by the inner CoursesBinder. A tap on the block row sends the block's optional
 * "more" entry to PushMessageHandler. A tap on a child row sends that course's own content_type
 * and content.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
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

class CourseCoursesBinder(val isPure: () -> Boolean) : ItemViewBinder<CourseCoursesBinder.ItemData, RecyclerHolder>() {

    /**
     * The cast only holds because onCreateViewHolder inflated this binding type. The click
     * listener is set again on every bind, so a recycled holder acts on the item it now shows.
     * When data.more is null, a tap on the row does nothing.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        val binding = holder.binding as CourseBinderBlockCoursesBinding
        binding.data = item
        holder.itemView.setMultipleClick { v ->
            item.data.more?.let {
                PushMessageHandler().handleEvent(v.context, it.content_type, it.content)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // The nested adapter is built once per inflated holder, not once per bind, so a recycled
        // holder keeps its adapter. This method registers the child type but gives the adapter no
        // items.
        val binding = CourseBinderBlockCoursesBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(MainCourse::class.java, CoursesBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    private inner class CoursesBinder : ItemViewBinder<MainCourse, RecyclerHolder>() {
        /**
         * Unlike the outer row, this tap has no null guard: content_type and content are passed
         * exactly as the course holds them.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, item: MainCourse) {
            val binding = holder.binding as CourseBinderBlockCoursesChildBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                PushMessageHandler().handleEvent(it.context, item.content_type, item.content)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseBinderBlockCoursesChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

    }

    /**
     * title 标题
     * subTitle 副标题
     * data 数据
     */
    data class ItemData(@StringRes val title: Int,
                        @StringRes val subTitle: Int,
                        val data: CourseBlock)
}
