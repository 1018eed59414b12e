/*
 * Binds BookCategory entries into clickable child views. On tap, it posts a SwitchHandBookEvent on
 * the default EventBus, with first argument 0 and an index derived from the tapped entry.
 */
package com.velviria.almanac.feature.course.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.course.bean.BookCategory
import com.velviria.almanac.feature.course.event.SwitchHandBookEvent
import com.velviria.almanac.feature.databinding.CourseBinderBlockCategoryChildBinding
import org.greenrobot.eventbus.EventBus

class CategoryChildAdapter : BaseBindingAdapter<BookCategory, CourseBinderBlockCategoryChildBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return CourseBinderBlockCategoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseBinderBlockCategoryChildBinding, data: BookCategory) {
        binding.data = data
        ViewClickUtils.setMultipleClick(binding.root) {
            // The entry whose id is "huangli_data" always maps to index 0. Every other entry maps
            // to its layoutPosition plus one, so layoutPosition 2 posts index 3. The position is
            // read when the tap happens, not when the view is bound.
            val position: Int
            if (data.id == "huangli_data") {
                position = 0
            } else {
                position = holder.layoutPosition + 1
            }
            EventBus.getDefault().post(SwitchHandBookEvent(0, position))
        }
    }
}
