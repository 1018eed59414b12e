/*
 * Renders one course class row, and inside it a nested list of CourseChapter nodes. Each inflated
 * holder gets its own multi-type adapter with the node binder registered. The outer row only hands
 * its CourseClass to the layout and sets no click listener, so taps are handled on the nodes
 * alone. Tapping a node opens the video player with that chapter's url and title. If the chapter
 * is VIP-only and the user is not VIP according to PayManager, imported here as VipChecker, the
 * tap opens the VIP intro screen instead.
 */
package com.velviria.almanac.feature.course.binder

import com.velviria.almanac.base.manager.PayManager as VipChecker
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.bean.CourseChapter
import com.velviria.almanac.feature.course.bean.CourseClass
import com.velviria.almanac.feature.databinding.CourseDetailsBinderClassesBinding
import com.velviria.almanac.feature.databinding.CourseDetailsBinderNodeBinding
import com.velviria.almanac.feature.player.activity.VideoPlayerActivity
import com.velviria.almanac.feature.vip.activity.VipIntroActivity

class CourseDetailsClassesBinder : ItemViewBinder<CourseClass, RecyclerHolder>() {

    override fun onBindViewHolder(holder: RecyclerHolder, item: CourseClass) {
        // The cast relies on onCreateViewHolder having inflated CourseDetailsBinderClassesBinding.
        val binding = holder.binding as CourseDetailsBinderClassesBinding
        binding.data = item
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        // The adapter is created here rather than in onBindViewHolder, so binding a new
        // CourseClass reuses the holder's existing adapter.
        val binding = CourseDetailsBinderClassesBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(CourseChapter::class.java, CourseDetailsClassesNodeBinder())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    private inner class CourseDetailsClassesNodeBinder : ItemViewBinder<CourseChapter, RecyclerHolder>() {

        /**
         * 打开视频
         */
        fun openVideo(context: Context, url: String?, title: String?) {
            // The url and title go through unchanged, nulls included.
            VideoPlayerActivity.startUI(context, url, title)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, item: CourseChapter) {
            val binding = holder.binding as CourseDetailsBinderNodeBinding
            binding.data = item
            // The VIP status is read when the tap happens, not when the row is bound. A user who
            // becomes VIP after binding can therefore play without a rebind.
            holder.itemView.setMultipleClick {
                // Three cases: a chapter with isVip false always plays. A VIP chapter with
                // VipChecker.isVip() true plays. A VIP chapter with VipChecker.isVip() false opens
                // VipIntroActivity.
                if (!item.isVip) {
                    openVideo(it.context, item.url, item.title)
                } else if (VipChecker.isVip()) {
                    openVideo(it.context, item.url, item.title)
                } else {
                    VipIntroActivity.startUI(it.context)
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseDetailsBinderNodeBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }
    }
}
