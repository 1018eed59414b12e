/*
 * Fills a RecyclerView of tags for one day and adds a "more" button that opens the tools list. The
 * inner RecyclerView is set up once in onCreateBinding: zero-length animations, a
 * FestivalTagAdapter and a 10 dp divider with header and footer lines. Each bind rebuilds the full
 * tag list from the AlmanacData. It then hands that list to the adapter through resetNotify.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.adapter.FestivalTagAdapter
import com.velviria.almanac.perpetualcalendar.databinding.AlcCalendarLayoutTagBinding
import app.provider.ModuleProviders
import app.almanac.model.FestivalEntry
import java.util.ArrayList
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * 标签：节气 节日 运势 财运 祈福
 */
class FestivalTagBinder : ViewBindingItemBinderBase<FestivalTagBinder.FestivalTagItem, AlcCalendarLayoutTagBinding>() {

    class FestivalTagItem(var data: AlmanacData? = null)

    override fun onCreateBinding(inflater: LayoutInflater,
                                 parent: ViewGroup): AlcCalendarLayoutTagBinding {
        val binding = AlcCalendarLayoutTagBinding.inflate(inflater, parent, false)
        /**
         * The click uses the context of the parent captured at inflation, not the context of the
         * bound item.
         */
        binding.tvMore.setOnClickListener {
            onToolsClick(parent, it)
        }
        /**
         * All animation durations are zero so that replacing the whole list on rebind redraws at
         * once with no visible motion.
         */
        binding.rvTag.itemAnimator?.moveDuration = 0
        binding.rvTag.itemAnimator?.addDuration = 0
        binding.rvTag.itemAnimator?.removeDuration = 0
        binding.rvTag.itemAnimator?.changeDuration = 0
        (binding.rvTag.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        /**
         * The adapter is created here and read back by a cast in onBindViewHolder.
         */
        binding.rvTag.adapter = FestivalTagAdapter()
        binding.rvTag.addItemDecoration(LinearDecoration().setSizeDp(10f).headerLine(true).footerLine(true))
        return binding
    }

    override fun onBindViewHolder(binding: AlcCalendarLayoutTagBinding, item: FestivalTagItem, holder: RecyclerHolder) {
        // With no data, resetNotify is not called, so the adapter keeps the list it last showed.
        val data = item.data ?: return

        // 开始添加标签
        val tagList = ArrayList<FestivalEntry>()

        // 设置节气标签
        if (data.jieqi != -1) {
            // A jieqi value of -1 means no solar-term tag. Otherwise the solar term leads the list
            // with type -1, followed by festivals with type 0.
            tagList.add(FestivalEntry(-1, data.jieQiName, data.solar, data.jieqi.toString()))
        }

        // Festivals keep festivalList order. For example, a day with a solar term and two
        // festivals yields 2 + 1 + 3 = 6 tags.
        data.festivalList?.forEach { feast ->
            tagList.add(FestivalEntry(0, feast.name, data.solar, feast.id.toString()))
        }

        // The three fixed tags (types 1, 2 and 3) always come last and carry only a type and a
        // title string.
        tagList.add(FestivalEntry(1, holder.getString(R.string.quatator_card_fortune_title)))
        tagList.add(FestivalEntry(2, holder.getString(R.string.calendar_tag_caiyun)))
        tagList.add(FestivalEntry(3, holder.getString(R.string.calendar_tag_qifu)))
        (binding.rvTag.adapter as FestivalTagAdapter?)?.resetNotify(tagList)
    }

    private fun onToolsClick(parent: ViewGroup, view: View) {
        ModuleProviders.getInstance().featureProvider.openToolsListUi(parent.context)
    }
}
