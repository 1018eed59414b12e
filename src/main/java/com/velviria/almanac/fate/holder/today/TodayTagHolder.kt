/*
 * Binds one recycler item that shows the day's tag text from a QuatatorToday bean, plus an
 * optional daily line that is carried on the item itself rather than in the bean.
 */
package com.velviria.almanac.fate.holder.today

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateHolderDayTagBinding
import java.util.Calendar

class TodayTagHolder : ViewBindingItemBinderBase<TodayTagHolder.TodayTagItem, FateHolderDayTagBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateHolderDayTagBinding {
        return FateHolderDayTagBinding.inflate(inflater, parent, false)

    }

    override fun onBindViewHolder(
        binding: FateHolderDayTagBinding,
        item: TodayTagItem,
        holder: RecyclerHolder
    ) {
        val bean = item.data
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_tag)

        binding.bean = bean

        // A null bean passes null here, leaving the tag text empty.
        binding.tvToday.setText(bean?.tag)

        // The daily row is hidden when the content is null, empty or only whitespace, such as "
        // ". The text is still assigned either way.
        binding.llYiYan.isVisible = !item.dailyContent.isNullOrBlank()
        binding.tvYiYan.text = item.dailyContent

    }


    /**
     * data and dailyContent are independent, and either may be null.
     */
    class TodayTagItem(
        var data: QuatatorToday? = null,
        var date: Calendar,
        var dailyContent: String? = null
    )
}
