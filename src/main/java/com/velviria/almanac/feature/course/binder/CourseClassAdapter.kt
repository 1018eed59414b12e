/*
 * Shows a course handout section whose nested list holds CourseChapter nodes, and decides what a
 * tap on a node opens. The outer binder only binds the CourseClass and attaches a nested adapter
 * that knows only CourseChapter. When a chapter is tapped, openChapter checks the chapter's isVip
 * flag against PayManager.isVip(). Free chapters and VIP chapters for VIP users go to
 * VideoPlayerActivity. VIP chapters for other users go to VipIntroActivity.
 */
package com.velviria.almanac.feature.course.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.bean.CourseChapter
import com.velviria.almanac.feature.course.bean.CourseClass
import com.velviria.almanac.feature.databinding.CourseDetailsBinderClassesBinding
import com.velviria.almanac.feature.databinding.CourseDetailsBinderNodeBinding
import com.velviria.almanac.feature.player.activity.VideoPlayerActivity
import com.velviria.almanac.feature.vip.activity.VipIntroActivity

/**
 * 课堂课程讲义
 */
class CourseClassAdapter : ItemViewBinder<CourseClass, RecyclerHolder>() {
    override fun onBindViewHolder(holder: RecyclerHolder, item: CourseClass) {
        val binding = holder.binding as CourseDetailsBinderClassesBinding
        binding.data = item
    }

    /**
     * A fresh nested adapter is built for each created holder and keeps serving that holder when
     * it is recycled.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
        val binding = CourseDetailsBinderClassesBinding.inflate(inflater, parent, false)
        val adapter = BaseMultiTypeAdapter()
        adapter.register(CourseChapter::class.java, CourseChapterAdapter())
        binding.adapter = adapter
        return RecyclerHolder(binding)
    }

    private inner class CourseChapterAdapter :
        ItemViewBinder<CourseChapter, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: CourseChapter) {
            val binding = holder.binding as CourseDetailsBinderNodeBinding
            binding.data = item
            holder.itemView.setMultipleClick {
                // Inside this click lambda, this is the CourseChapterAdapter instance, and it is
                // passed on so that openChapter can call its openVideo. it is the tapped View,
                // which supplies the Context.
                openChapter(item, this, it)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binding = CourseDetailsBinderNodeBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binding)
        }

        /**
         * Three cases: isVip=false plays at once; isVip=true with PayManager.isVip() true also
         * plays; isVip=true with a non-VIP user opens the VIP intro screen instead. The early
         * return means free chapters never query membership.
         */
        private fun openChapter(chapter: CourseChapter, adapter: CourseChapterAdapter, view: View) {
            if (!chapter.isVip) {
                adapter.openVideo(view.context, chapter.url, chapter.title)
                return
            }
            if (PayManager.isVip()) {
                adapter.openVideo(view.context, chapter.url, chapter.title)
            } else {
                VipIntroActivity.startUI(view.context)
            }
        }

        /**
         * path and name may be null and are forwarded as-is to VideoPlayerActivity.startUI.
         */
        fun openVideo(context: Context, path: String?, name: String?) {
            VideoPlayerActivity.startUI(context, path, name)
        }
    }
}
