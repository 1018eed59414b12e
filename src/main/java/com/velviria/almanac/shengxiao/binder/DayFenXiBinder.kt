/*
 * Renders one analysis card in a list. Analysis entries that carry scores become chart rows in a
 * nested QuataTorChartBinder list, and entries without scores become text rows in a nested
 * FenXiAdapter list. Both inner adapters are created once per inflated card in onCreateBinding and
 * only refilled on each bind, so binding relies on onCreateBinding having run first. The type and
 * year from DayItem are copied into every chart row, where they choose the axis labels and the
 * highlighted column.
 */
package com.velviria.almanac.shengxiao.binder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.ViewClickUtils
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemQuatatorFenxiBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoQuatatorItemBinding
import com.velviria.almanac.utils.ScreenUtils2
import app.util.StringUtils
import ui.binding.adapter.ViewBindingItemBinderBase

class DayFenXiBinder : ViewBindingItemBinderBase<DayFenXiBinder.DayItem, ShengxiaoItemQuatatorFenxiBinding>() {
    override fun onBindViewHolder(
        binding: ShengxiaoItemQuatatorFenxiBinding,
        item: DayItem,
        holder: RecyclerHolder
    ) {
        val data = item.data
        val chartList: MutableList<QuataTorChartBinder.ChartItem> = arrayListOf()
        val fenxiList: MutableList<ShengXiaoQuataTor.FenXi> = arrayListOf()
        // A null or empty score list sends the entry to the text list, and any other entry is
        // charted. For example, three scored entries and one unscored entry give three chart rows
        // and one text row. A null data or fenXi leaves both lists empty, which empties both inner
        // lists.
        data?.fenXi?.forEach {
            if (it.score.isNullOrEmpty()) {
                fenxiList.add(it)
            } else {
                chartList.add(QuataTorChartBinder.ChartItem(item.type, it,item.year))
            }
        }
        // The divider separates the two lists, so it is shown only when each list has at least one
        // row.
        if (chartList.isEmpty() || fenxiList.isEmpty()) binding.divider.visibility = View.GONE
        else binding.divider.visibility = View.VISIBLE
        (binding.rvFirst.adapter as QuataTorChartBinder?)?.resetNotify(chartList)
        (binding.rvSecond.adapter as FenXiAdapter?)?.resetNotify(fenxiList)
        // Cards are recycled and rebound, so the decoration is added only while none exists;
        // adding it on every bind would stack the 16dp spacing.
        if (binding.rvFirst.itemDecorationCount == 0) binding.rvFirst.addItemDecoration(
            LinearDecoration().setSizeDp(16f)
        )
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ShengxiaoItemQuatatorFenxiBinding {
        return ShengxiaoItemQuatatorFenxiBinding.inflate(inflater, parent, false).apply {
            rvFirst.adapter = QuataTorChartBinder()
            rvSecond.adapter = FenXiAdapter()
        }
    }

    /**
     * type uses the same codes as QuataTorChartBinder.ChartItem, which receives it unchanged.
     */
    class DayItem(
        var type: Int,//0:今日，1:明日；2:本周；4、5:本年
        var data: ShengXiaoQuataTor.DayQuataTor? = null,
        var year: Int?=null//比较今年用
    )
    /**
     * Text-only rows for entries without scores. The title color follows a keyword in the title,
     * and titles with no keyword fall back to the layout's own colors.
     */
    private class FenXiAdapter : BaseBindingAdapter<ShengXiaoQuataTor.FenXi,ShengxiaoQuatatorItemBinding>() {
        private var defaultTitleColors: ColorStateList? = null
        private var defaultBottomPadding = 0

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoQuatatorItemBinding.inflate(ViewClickUtils.getLayoutInflater(parent), parent, false)
            // The defaults are read from the first freshly inflated row, before any bind has
            // recolored it or changed its padding. All later rows share them, so a recycled row
            // can be restored.
            if (defaultTitleColors == null) {
                defaultTitleColors = binding.tvTitle.textColors
                defaultBottomPadding = binding.root.paddingBottom
            }
            return binding
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoQuatatorItemBinding,
            data: ShengXiaoQuataTor.FenXi
        ) {
            binding.tvTitle.text = data.title ?: ""

            // #557BD4  //#E04F4C //#01832B  //#FF9F0D
            data.title?.let {
                // Checks run in order and the first match wins, so a title containing two keywords
                // takes the earlier keyword's color. Some keywords are checked in two spellings
                // that map to the same color.
                when {
                    it.contains( "事业")-> binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                    it.contains("事業")-> binding.tvTitle.setTextColor(Color.parseColor("#557BD4"))
                    it.contains( "爱情")-> binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                    it.contains("愛情")-> binding.tvTitle.setTextColor(Color.parseColor("#E04F4C"))
                    it.contains( "健康")-> binding.tvTitle.setTextColor(Color.parseColor("#01832B"))
                    it.contains( "财富")-> binding.tvTitle.setTextColor(Color.parseColor("#FF9F0D"))
                    it.contains("財富")-> binding.tvTitle.setTextColor(Color.parseColor("#FF9F0D"))
                    else -> defaultTitleColors?.let { colors -> binding.tvTitle.setTextColor(colors) }
                }
            }
            // A null or empty dec hides the description, so a recycled row does not show text left
            // over from an earlier bind.
            if (!data.dec.isNullOrEmpty()){
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text= StringUtils.joinStr(data.dec, "\n")
            }else{
                binding.tvDesc.visibility = View.GONE
            }

            // Only the last row gets 16dp of bottom padding, to end the list with space; other rows
            // get the layout's original bottom padding.
            if (holder.bindingAdapterPosition == adapterItems.size - 1) {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, ScreenUtils2.dp2px(16f))
            } else {
                binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, defaultBottomPadding)
            }
        }
    }
}
