/*
 * Shows a course block: an ItemData holding string resource ids for its title and subtitle plus a
 * list of MainCourse entries, laid out by an inner adapter that each holder creates once. Tapping
 * the block itself opens BooksListActivity with no category id. Tapping a course logs a click
 * event and then either dispatches the course's content_type and content through
 * PushMessageHandler or, for a VIP course when VipChecker says the user is not VIP, opens the VIP
 * intro screen instead.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.activity.BooksListActivity
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksBinding
import com.velviria.almanac.feature.databinding.CourseBinderBlockBooksChildBinding
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import almanac.router.PushMessageHandler
import app.analytics2.EventTracker
import com.velviria.almanac.base.manager.PayManager as VipChecker

class CourseBooksBinder(
        val isPure: () -> Boolean
) : ItemViewBinder<CourseBooksBinder.ItemData, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: ItemData) {
        val binding = holder.binding as CourseBinderBlockBooksBinding
        binding.data = item
        holder.itemView.setMultipleClick {
            BooksListActivity.startUI(it.context)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseBinderBlockBooksBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        // The adapter is created once per holder; onBindViewHolder never touches it and only sets
        // binding.data.
        adapter.register(MainCourse::class.java, BookBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    private inner class BookBinder : ItemViewBinder<MainCourse, RecyclerHolder>() {

        override fun onBindViewHolder(holder: RecyclerHolder, item: MainCourse) {
            val binding = holder.binding as CourseBinderBlockBooksChildBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                // This event is logged before the VIP check, so it is recorded on every tap,
                // whichever branch follows.
                EventTracker.onEvent(it.context, "V178_kecheng_click", item.name)
                // There are three outcomes. If isVip() is false, the content opens. If isVip() is
                // true and the user is VIP, the content opens. If isVip() is true and the user is
                // not VIP, the buy event is logged and the intro screen opens, with no content
                // opened.
                if (item.isVip()) {
                    if (VipChecker.isVip()) {
                        PushMessageHandler().handleEvent(it.context,
                                item.content_type,
                                item.content
                        )
                    } else {
                        EventTracker.onEvent(it.context,
                                "V178_kecheng_buy_click", "课程购买会员点击")
                        VipIntroActivity.startUI(it.context)
                    }
                } else {
                    PushMessageHandler().handleEvent(it.context,
                            item.content_type,
                            item.content
                    )
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseBinderBlockBooksChildBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }

    /**
     * 每一个项目都有标题和子标题、子项
     *
     */
    data class ItemData(
            @StringRes val title: Int,
            @StringRes val subTitle: Int,
            val list: List<MainCourse>
    )
}
