/*
 * Shows a day's lucky tips as a title above a list of styled blocks. onCreateBinding builds the
 * binding once and attaches a BlockAdapter and 10dp item spacing to rvBlock. onBindViewHolder then
 * picks the title text from type and pushes the filtered tips into that same adapter. BlockAdapter
 * styles each tip by which character its title contains: that choice sets the background, the
 * title colour and an HTML description built from the tip's value.
 */
package com.velviria.almanac.fate.holder.today

import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.DayData
import com.velviria.almanac.base.bean.Tip
import com.velviria.almanac.fate.databinding.FateAdapterLuckyBlockBinding
import com.velviria.almanac.fate.databinding.FateHolderDayLuckyBinding

/**
 * A type of 1 picks the tomorrow title; any other value, including the default 0, picks the today
 * title.
 */
class FateDayLuckyHolder(val type: Int = 0) : ViewBindingItemBinderBase<DayData, FateHolderDayLuckyBinding>() {
    override fun onBindViewHolder(binding: FateHolderDayLuckyBinding, data: DayData, holder: RecyclerHolder) {
        binding.tvTitle.text = holder.context.getString(
            if (type == 1) {
                R.string.fate_tomorrow_luck
            } else {
                R.string.fate_today_luck
            }
        )

        val list = ArrayList<Tip>()
        // The fourth tip is left out of this block
        data.tips?.forEachIndexed { i, tip ->
            if (i != 3 && tip != null) {
                list.add(tip)
            }
        }
        (binding.rvBlock.adapter as BlockAdapter).resetNotify(list)
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderDayLuckyBinding {
        return FateHolderDayLuckyBinding.inflate(inflater, parent, false).apply {
            rvBlock.adapter = BlockAdapter()
            rvBlock.addItemDecoration(LinearDecoration().setSizeDp(10f))
        }
    }

    inner class BlockAdapter : BaseBindingAdapter<Tip, FateAdapterLuckyBlockBinding>() {
        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterLuckyBlockBinding, data: Tip) {
            binding.tvTitle.text = data.title
            binding.tvTip.text = data.analysis
            // The value is split on "、". Each part is wrapped in 「」 and a font tag in the branch's
            // colour, and the title gets that same colour. A null value leaves only the prefix
            // text, or nothing.
            val values = data.value?.split("、")

            val sb = StringBuilder()
            // Branches are tried in order, so a title that matches two of them takes the first. A
            // title that matches none, or a null title, falls to the last branch.
            if (data.title?.contains("色") == true) {
                binding.clContent.setBackgroundResource(R.drawable.fate_bg_lucky_color)
                // Only this branch and the 财 branch put lead text before the values; the other two
                // show the values alone.
                sb.append("穿/用")
                values?.forEach {
                    sb.append("「<font color='#B0230F'>$it</font>」")
                }
                binding.tvDesc.text = Html.fromHtml(sb.toString())
                binding.tvTitle.setTextColor(Color.parseColor("#B0230F"))
            } else if (data.title?.contains("字") == true) {
                binding.clContent.setBackgroundResource(com.velviria.almanac.fate.R.drawable.fate_bg_lucky_number)
                values?.forEach {
                    sb.append("「<font color='#557BD4'>$it</font>」")
                }
                binding.tvDesc.text = Html.fromHtml(sb.toString())
                binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
            } else if (data.title?.contains("财") == true || data.title?.contains("財") == true) {
                binding.clContent.setBackgroundResource(com.velviria.almanac.fate.R.drawable.fate_bg_lucky_direction)
                sb.append(holder.getString(R.string.fate_qiucai))
                values?.forEach {
                    sb.append("「<font color='#FF9F0D'>$it</font>」")
                }
                binding.tvDesc.text = Html.fromHtml(sb.toString())
                binding.tvTitle.setTextColor(Color.parseColor("#FF9F0D"))
            } else {
                binding.clContent.setBackgroundResource(com.velviria.almanac.fate.R.drawable.fate_bg_lucky_food)
                values?.forEach {
                    sb.append("「<font color='#D455C6'>$it</font>」")
                }
                binding.tvDesc.text = Html.fromHtml(sb.toString())
                binding.tvTitle.setTextColor(Color.parseColor("#D455C6"))
            }
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterLuckyBlockBinding.inflate(parent.layoutInflater, parent, false)
        }

    }

}
