/*
 * Renders a zodiac personality item as a horizontally scrolling row of cards, one for each of the
 * general, male and female personality texts that are present. The outer binder builds the card
 * list and hands it to XingGePagerAdapter, and each card holds a nested XingGeSubAdapter list of
 * titled sub-points. Taps on the header or on a card open the personality screen for the zodiac
 * index stored under "key_last_shengxiao". Each such tap also logs an event whose id depends on
 * currentType.
 */
package com.velviria.almanac.shengxiao.binder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.ShengXiaoQuataTor
import com.velviria.almanac.base.bean.XingGeCard
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import app.util.joinStr
import com.velviria.almanac.shengxiao.R
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoItemXinggeSubBinding
import com.velviria.almanac.shengxiao.databinding.ShengxiaoXinggeViewBinding
import com.velviria.almanac.util.res.ResourceUtils
import app.analytics2.EventTracker
import oms.mmc.quatebex.util.DensityUtils
import com.velviria.almanac.utils.MmkvStore
import app.provider.ModuleProviders

/**
 * currentType is read only inside trackCardClick, so changing it affects only the events logged
 * after the change.
 */
class ShengXiaoXingGeBinder(var currentType: Int) :
    ViewBindingItemBinderBase<ShengXiaoXingGeBinder.XingGeItem, ShengxiaoItemXinggeBinding>() {
    /**
     * The horizontal layout manager and the card adapter are set once per created view, and
     * onBindViewHolder reuses that adapter and only swaps its data.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): ShengxiaoItemXinggeBinding {
        val b = ShengxiaoItemXinggeBinding.inflate(inflater, parent, false)
        b.rvSub.layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        b.rvSub.adapter = XingGePagerAdapter()
        return b
    }

    override fun onBindViewHolder(binding: ShengxiaoItemXinggeBinding, item: XingGeItem, holder: RecyclerHolder) {
        val data = item.data
        val sources = mutableListOf<XingGeCard>()
        // Cards are added in the fixed order general, male, female, and any null entry is skipped.
        // A card's position can therefore be 0 to 2 depending on which texts exist, and with no
        // data the list is empty.
        data?.generalXingGe?.let {
            sources.add(XingGeCard(ResourceUtils.getString(R.string.shengxiao_total_xingge), it))
        }
        data?.maleXingGe?.let {
            sources.add(XingGeCard(ResourceUtils.getString(R.string.shengxiao_male_xingge), it))
        }
        data?.femaleXingGe?.let {
            sources.add(XingGeCard(ResourceUtils.getString(R.string.shengxiao_female_xingge), it))
        }
        (binding.rvSub.adapter as XingGePagerAdapter?)?.resetNotify(sources)
        binding.rvSub.isNestedScrollingEnabled = false

        binding.tvTotal.setMultipleClick {
            // The int stored under this key is passed as the zodiac index, so the screen opens for
            // that stored value rather than for anything held in item.
            val index = MmkvStore.getIntData("key_last_shengxiao")
            ModuleProviders.getInstance().getShengxiaoProvider().openXingGeUI(holder.context, index)
            trackCardClick(holder.context, "button")
        }
    }

    /**
     * data stays null when no personality data was supplied, which gives an empty card row.
     */
    class XingGeItem(var data: ShengXiaoQuataTor.XingGe? = null)

    inner class XingGePagerAdapter : BaseBindingAdapter<XingGeCard, ShengxiaoXinggeViewBinding>() {
        fun getScreenWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            val binding = ShengxiaoXinggeViewBinding.inflate(parent.getLayoutInflater(), parent, false)
            binding.rvSub.adapter = XingGeSubAdapter()
            // each card takes three quarters of the screen width
            val lp = ViewGroup.MarginLayoutParams(
                (getScreenWidth(parent.context) * .75).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // On a 1080 px wide screen each card is 810 px wide, with a 12 dp gap on its right
            // that separates it from the next card.
            lp.rightMargin = DensityUtils.dp2px(12.0f)
            binding.root.layoutParams = lp
            return binding
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: ShengxiaoXinggeViewBinding, item: XingGeCard) {
            // Only the first element of the card's list is shown: its dec lines are joined with
            // newlines, and its subDec entries fill the nested list.
            val info = item.list[0] as ShengXiaoQuataTor.XingGeDetail?
            binding.tvTitle.text = item.title ?: ""
            binding.tvDesc.text = info?.dec?.joinStr("\n")
            (binding.rvSub.adapter as XingGeSubAdapter?)?.resetNotify(info?.subDec)
            binding.tvDetail.setMultipleClick {
                val index = MmkvStore.getIntData("key_last_shengxiao")
                ModuleProviders.getInstance().getShengxiaoProvider()
                    .openXingGeUI(holder.context, index, holder.bindingAdapterPosition)
                trackCardClick(holder.context, "content")
            }
        }
    }

    private inner class XingGeSubAdapter :
        BaseBindingAdapter<ShengXiaoQuataTor.XingGeSubDec, ShengxiaoItemXinggeSubBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return ShengxiaoItemXinggeSubBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: ShengxiaoItemXinggeSubBinding,
            data: ShengXiaoQuataTor.XingGeSubDec
        ) {
            // Each sub-point title gets a bullet prefix, and its description lines are joined with
            // newlines.
            binding.tvTitle.text = "•" + data.title
            binding.tvDesc.text = data.dec.joinStr("\n")
        }
    }

    /**
     * currentType 0 to 3 picks the event id for today, tomorrow, week or month. element records
     * which control was tapped: "button" for the header total and "content" for a card.
     */
    private fun trackCardClick(context: Context, element: String) {
        val eventId = when (currentType) {
            0 -> "v565_zodiac_today_characterCard_click"
            1 -> "v565_zodiac_tomorrow_characterCard_click"
            2 -> "v565_zodiac_week_characterCard_click"
            3 -> "v565_zodiac_month_characterCard_click"
            else -> ""
        }
        EventTracker.onEvent(context, eventId, element)
    }
}
