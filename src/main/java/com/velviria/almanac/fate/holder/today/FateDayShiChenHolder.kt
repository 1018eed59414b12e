/*
 * Shows one day's 時辰 card: a row of blocks from the almanac_di_zhi strings, the almanac state and
 * clock range of the selected 時辰, and its tips. The selection lives in currentShiChen, which the
 * binder and both inner adapters share. It starts from the clock in onCreateBinding and changes on
 * a block tap, which then calls refreshShiChen. onBindViewHolder keeps the item's date in current,
 * so later taps reload the same day, and can hide the tips behind a lock box.
 */
package com.velviria.almanac.fate.holder.today

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.FigureTip
import com.velviria.almanac.base.bean.NewFigure
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.getShiChen
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateAdapterShichenBlockBinding
import com.velviria.almanac.fate.databinding.FateAdapterShichenDescBinding
import com.velviria.almanac.fate.databinding.FateHolderDayShichenBinding
import com.velviria.almanac.util.res.ResourceUtils
import ui.binding.adapter.ViewBindingItemBinderBase
import app.fate.wuxing.BaZiFormatter
import almanac.calendar.DateUtils
import java.util.Calendar

/**
 * 时辰吉凶
 */
class FateDayShiChenHolder : ViewBindingItemBinderBase<FateDayShiChenHolder.ShiChenItem, FateHolderDayShichenBinding>() {

    /**
     * Index of the selected 時辰 into shiChenRanges and the block positions. There is one value per
     * binder instance, so every view this binder creates shows the same selection.
     */
    var currentShiChen = 0
    /**
     * The date of the item bound last; a block tap reads the almanac of this date.
     */
    private var current: Calendar = Calendar.getInstance()
    /**
     * Clock ranges indexed by 時辰. Index 0 is the span that crosses midnight.
     */
    private val shiChenRanges = arrayOf(
        "23:00-00:59",
        "01:00-02:59",
        "03:00-04:59",
        "05:00-06:59",
        "07:00-08:59",
        "09:00-10:59",
        "11:00-12:59",
        "13:00-14:59",
        "15:00-16:59",
        "17:00-18:59",
        "19:00-20:59",
        "21:00-22:59",
    )


    /**
     * Sets the starting selection and wires the adapters once for each created view. Folding 12 to
     * 0 keeps the index inside shiChenRanges, whose last index is 11; any other value from
     * getLunarTime is used as it is.
     */
    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): FateHolderDayShichenBinding {
        // 以当前时辰为默认选中，12 视为子时
        currentShiChen = Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY))
            .let { if (it == 12) 0 else it }
        val binding = FateHolderDayShichenBinding.inflate(inflater, parent, false)
        // Inside this lambda, this is the binder, so refreshShiChen reads the binder's current and
        // currentShiChen. The block adapter has already stored the tapped index before this
        // callback runs.
        binding.rvBlock.adapter = BlockAdapter {
            refreshShiChen(parent, binding, this, it)
        }
        binding.rvDesc.adapter = DescAdapter()
        binding.rvBlock.addItemDecoration(LinearDecoration().setSizeDp(16f))
        return binding
    }

    override fun onBindViewHolder(binding: FateHolderDayShichenBinding, item: ShiChenItem, holder: RecyclerHolder) {
        val figure = item.data
        binding.bean = figure
        current = item.current
        // getFullData gets a copy, so any change it makes to the calendar never reaches
        // item.current or current.
        val calendar = item.current.clone() as Calendar
        // 状态和描述初始化
        val data = AlmanacDataProvider.getFullData(holder.context, calendar)!!

        binding.shiChen = data.getShiChen(holder.context, currentShiChen)
        binding.tvHourRange.text = "時辰:" + shiChenRanges[currentShiChen]

        // 时辰选择列表
        val items = holder.context.resources.getStringArray(R.array.almanac_di_zhi).toMutableList()
        (binding.rvBlock.adapter as BlockAdapter).resetNotify(items)
        // Keeps the selected block on screen, because the selection may come from the clock rather
        // than from a tap.
        binding.rvBlock.scrollToPosition(currentShiChen)

        // Tips depend on both the selected 時辰 and the figure. A null or empty list also hides the
        // divider.
        val stringList = BaZiFormatter.getShiChenDesc(currentShiChen, item.data)
        (binding.rvDesc.adapter as DescAdapter).resetNotify(stringList)
        binding.divider.isVisible = !stringList.isNullOrEmpty()

        // 锁定
        if (!RecordManager.isBaZiUnlock() && DateUtils.offsetDays(item.current) > 1) {
            binding.vLockBox.visibility = View.VISIBLE
            binding.rvDesc.visibility = View.GONE
        } else {
            binding.vLockBox.visibility = View.GONE
            binding.rvDesc.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on a block tap: it reloads the stored day's almanac, shows the new 時辰 and its range,
     * and rebuilds the tips from the figure already bound. Lock box and tip visibility stay as the
     * last bind set them.
     */
    private fun refreshShiChen(parent: ViewGroup, binding: FateHolderDayShichenBinding, holder: FateDayShiChenHolder, position: Int) {
        val calendar = holder.current.clone() as Calendar
        val data = AlmanacDataProvider.getFullData(parent.context, calendar)!!
        binding.shiChen = data.getShiChen(parent.context, holder.currentShiChen)
        binding.tvHourRange.text = ResourceUtils.getString(R.string.fate_shichen, holder.shiChenRanges[holder.currentShiChen])
        // 不同数据，刷新描述
        val stringList = BaZiFormatter.getShiChenDesc(currentShiChen, binding.bean)
        (binding.rvDesc.adapter as DescAdapter).resetNotify(stringList)
        binding.divider.isVisible = !stringList.isNullOrEmpty()
    }

    /**
     * The figure may be null; the day defaults to the moment of creation.
     */
    class ShiChenItem(var data: NewFigure? = null, val current: Calendar = Calendar.getInstance())

    /**
     * 时辰Item
     */
    inner class BlockAdapter(val itemSelectClick: (Int) -> Unit) :
        BaseBindingAdapter<String, FateAdapterShichenBlockBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterShichenBlockBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        /**
         * The block whose position equals currentShiChen gets the selected state and white text. A
         * tap stores the index before invoking the callback, because refreshShiChen reads it. Then
         * notifyDataSetChanged redraws every block, so the old highlight clears.
         */
        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterShichenBlockBinding, data: String) {
            binding.tvTitle.text = data + "時"
            binding.tvTitle.isSelected = holder.layoutPosition == currentShiChen
            binding.tvTitle.setTextColor(if (holder.layoutPosition == currentShiChen) Color.WHITE else Color.parseColor("#1B1E27"))
            binding.tvTitle.setOnClickListener {
                currentShiChen = holder.layoutPosition
                itemSelectClick.invoke(currentShiChen)
                notifyDataSetChanged()
            }
        }
    }


    /**
     * 描述Item
     */
    inner class DescAdapter : BaseBindingAdapter<FigureTip, FateAdapterShichenDescBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return FateAdapterShichenDescBinding.inflate(parent.getLayoutInflater(), parent, false)
        }

        override fun onBindViewHolder(holder: RecyclerHolder, binding: FateAdapterShichenDescBinding, data: FigureTip) {
            binding.tvTitle.text = data.title
            binding.tvDesc.text = data.tip
        }
    }
}
