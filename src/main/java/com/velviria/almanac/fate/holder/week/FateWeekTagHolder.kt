/*
 * Binds one week of day entries to a row that has a tab strip of weekday names above a list of
 * coloured lucky blocks. onBindViewHolder walks the entries once. For the entry whose day matches,
 * it fills the block list and remembers that entry's tab index. It also builds one tab title per
 * entry. It then rebuilds the tabs, attaches a TabSelectedListener that refills the same
 * BlockAdapter, and scrolls to the remembered tab. BlockAdapter picks a background, a prefix and a
 * colour for each block from the characters in its title.
 */
package com.velviria.almanac.fate.holder.week

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.toCalendar
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.FateWeekTagList
import com.velviria.almanac.fate.bean.Obj
import com.velviria.almanac.fate.databinding.FateAdapterLuckyBlockBinding
import com.velviria.almanac.fate.databinding.FateHolderWeekTagBinding
import com.velviria.almanac.fate.databinding.FateMainTabItemBinding
import calendar.isSameDay
import java.util.Calendar

/**
 * The BlockAdapter is created once per binding in onCreateBinding and reused on every rebind, both
 * here and in TabSelectedListener.
 */
class FateWeekTagHolder : ViewBindingItemBinderBase<FateWeekTagList, FateHolderWeekTagBinding>() {

    override fun onBindViewHolder(
        binding: FateHolderWeekTagBinding,
        data: FateWeekTagList,
        holder: RecyclerHolder
    ) {
        // The colour resource is set first and then cleared with null, so tabs show no ripple.
        binding.tabLayout.setTabRippleColorResource(android.R.color.transparent)
        binding.tabLayout.setTabRippleColor(null)

        val showTitleList = mutableListOf<String>()
        // This stays 0 if no entry matches, so the first tab is used.
        var scrollIndex = 0

        // The `!!` throws if the list is null. Entries without a day fall back to the current time
        // before the match test.
        data.data!!.forEachIndexed { index, weekTag ->
            val calendar = weekTag.day?.toCalendar("yyyy-MM-dd") ?: Calendar.getInstance()

            // Only the matching entry fills the block list; if several match, the last one wins.
            if (calendar.isSameDay()) {
                scrollIndex = index
                // every entry except the one at index 3 is shown in the block list
                val list = mutableListOf<Obj>().apply {
                    data.data?.get(index)?.obj?.forEachIndexed { i, obj ->
                        if (i != 3) {
                            add(obj)
                        }
                    }
                }

                // This cast relies on onCreateBinding having installed a BlockAdapter.
                val blockAdapter: BlockAdapter = binding.rvBlock.adapter as BlockAdapter
                blockAdapter.resetNotify(list)
            }

            val arrays = holder.context.resources.getStringArray(R.array.alc_week_long)
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the array needs seven names with Sunday
            // first. For example, Wednesday gives 4, which reads index 3.
            val showDay = arrays[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            showTitleList.add(showDay)
        }

        // A recycled holder still carries the previous data's listener and tabs. The listener is
        // cleared before the tabs are removed, so the removal cannot push stale data into the
        // adapter.
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.removeAllTabs()
        showTitleList.forEach {
            val tab = binding.tabLayout.newTab()
            val tabBinding = FateMainTabItemBinding.inflate(LayoutInflater.from(holder.context))
            tabBinding.tabText = it
            tab.customView = tabBinding.root
            binding.tabLayout.addTab(tab)
        }

        // The listener is attached only after the tabs are added. The automatic selection of tab 0
        // on the first addTab therefore does not overwrite the block list filled for the matching
        // day.
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(data, binding))

        // 设置默认选中日期
        binding.tabLayout.post { scrollToCurrentTab(binding, scrollIndex) }
    }

    /**
     * setScrollPosition moves the indicator and scroll offset without calling selectTab, so no
     * listener fires.
     */
    private fun scrollToCurrentTab(binding: FateHolderWeekTagBinding, index: Int) {
        binding.tabLayout.setScrollPosition(index, 0f, true)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderWeekTagBinding {
        val binding = FateHolderWeekTagBinding.inflate(inflater, parent, false)
        binding.rvBlock.adapter = BlockAdapter()
        // This adds a 10dp gap between blocks.
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(10f))
        return binding
    }

    /**
     * This is the type TabSelectedListener casts to when it refills the list.
     */
    inner class BlockAdapter : BaseBindingAdapter<Obj, FateAdapterLuckyBlockBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterLuckyBlockBinding.inflate(parent.layoutInflater, parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLuckyBlockBinding, data: Obj) {
            binding.tvTitle.text = data.title
            binding.tvTip.text = data.analysis

            // Values are split on the '、' character. A null value leaves only the prefix, if there
            // is one.
            val values = data.value?.split("、")
            val text = StringBuilder()
            // Branches are tested in order, so a title holding several markers takes the first
            // matching one.
            when {
                data.title?.contains("色") == true -> {
                    binding.clContent.setBackgroundResource(R.drawable.fate_bg_lucky_color)
                    text.append("穿/用")

                    values?.forEach {
                        // Each value is wrapped in corner brackets and a font tag, which
                        // Html.fromHtml renders in the same hex colour used for the title.
                        text.append("「<font color='#B0230F'>$it</font>」")
                    }
                    binding.tvDesc.text = Html.fromHtml(text.toString())
                    binding.tvTitle.setTextColor(Color.parseColor("#B0230F"))
                }

                data.title?.contains("字") == true -> {
                    binding.clContent.setBackgroundResource(R.drawable.fate_bg_lucky_number)
                    values?.forEach {
                        text.append("「<font color='#557BD4'>$it</font>」")
                    }
                    binding.tvDesc.text = Html.fromHtml(text.toString())
                    binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                }

                // Either of two characters selects this branch.
                data.title?.contains("财") == true || data.title?.contains("財") == true -> {
                    binding.clContent.setBackgroundResource(R.drawable.fate_bg_lucky_direction)
                    // The prefix comes from a string resource rather than a literal.
                    text.append(holder.getString(R.string.fate_qiucai))
                    values?.forEach {
                        text.append("「<font color='#FF9F0D'>$it</font>」")
                    }
                    binding.tvDesc.text = Html.fromHtml(text.toString())
                    binding.tvTitle.setTextColor(Color.parseColor("#FF9F0D"))
                }

                else -> {
                    // Any other title gets this background and colour, with no prefix.
                    binding.clContent.setBackgroundResource(R.drawable.fate_bg_lucky_food)
                    values?.forEach {
                        text.append("「<font color='#D455C6'>$it</font>」")
                    }
                    binding.tvDesc.text = Html.fromHtml(text.toString())
                    binding.tvTitle.setTextColor(Color.parseColor("#D455C6"))
                }
            }
        }
    }

}
