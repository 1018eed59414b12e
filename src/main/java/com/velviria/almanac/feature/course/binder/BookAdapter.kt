/*
 * Binds MainCourse items into the shared book tile layout. Each tile shows a VIP badge, a
 * background tinted from an eight-color palette chosen by position, and the item name sized by its
 * length. Taps go through a new PushMessageHandler with the item's content_type and content. The
 * one exception is a VIP item tapped while PayManager.isVip() is false, which opens the VIP intro
 * page instead.
 */
package com.velviria.almanac.feature.course.binder

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.MainCourse
import com.velviria.almanac.feature.databinding.CourseAdapterBookBinding
import almanac.router.ModuleRouter
import almanac.router.PushMessageHandler

class BookAdapter(
    val isPure: () -> Boolean
) : BaseBindingAdapter<MainCourse, CourseAdapterBookBinding>() {
    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return CourseAdapterBookBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
    }

    /**
     * The tint is picked from holder.layoutPosition at bind time, so a tile's color follows the
     * row it is bound into, not the item itself.
     */
    override fun onBindViewHolder(holder: RecyclerHolder, binding: CourseAdapterBookBinding, item: MainCourse) {
        binding.ivVip.visibility = if (item.isVip()) View.VISIBLE else View.GONE
        binding.ivBg.setImageResource(R.drawable.alc_bg_book)
        binding.ivBg.setColor(0, getBgColor(holder.layoutPosition))
        binding.tvName.text = item.name
        // A null name counts as length 0. For example, a five-character name gets 12sp, while a
        // four-character or null name gets 14sp.
        binding.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, if ((item.name?.length ?: 0) > 4) 12f else 14f)
        ViewClickUtils.setMultipleClick(binding.root) {
            if (item.isVip()) {
                if (PayManager.isVip()) {
                    PushMessageHandler().handleEvent(binding.root.context, item.content_type, item.content)
                } else {
                    ModuleRouter.openVipIntroPage(binding.root.context)
                }
            } else {
                PushMessageHandler().handleEvent(binding.root.context, item.content_type, item.content)
            }
        }
    }

    /**
     * The palette cycles every eight positions: position 10 gives 10 % 8 = 2, the third color. A
     * negative position such as -1 leaves a negative remainder and falls to the else color.
     */
    private fun getBgColor(position: Int): Int {
        return when (position % 8) {
            0 -> Color.parseColor("#D87802")
            1 -> Color.parseColor("#9A4E0F")
            2 -> Color.parseColor("#9A370F")
            3 -> Color.parseColor("#6F2502")
            4 -> Color.parseColor("#6F2502")
            5 -> Color.parseColor("#FFDDC1")
            6 -> Color.parseColor("#335D33")
            else -> Color.parseColor("#B58761")
        }
    }
}
