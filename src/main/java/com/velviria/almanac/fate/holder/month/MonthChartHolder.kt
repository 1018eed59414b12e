/*
 * Fills one recycler row with a month's fortune chart: a title that joins the Gregorian year and
 * month with the lunar month name, six titled score rows with animated progress bars, and a lock
 * overlay. The row is built from a MonthChartItem, which pairs a ZalroMexMonthBean with the
 * Calendar used for the title. onCreateBinding inflates the layout once per view holder, and
 * onBindViewHolder refills every view on each bind. The overlay state is read again from
 * RecordManager on every bind, so a row that is reused always shows the current unlock state.
 */
package com.velviria.almanac.fate.holder.month

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.RecordManager
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.bean.ZalroMexMonthBean
import com.velviria.almanac.fate.databinding.FateHolderMonthChartBinding
import com.velviria.alg.lunar.LunarConverter
import java.util.Calendar

class MonthChartHolder : ViewBindingItemBinderBase<MonthChartHolder.MonthChartItem, FateHolderMonthChartBinding>(){

    /**
     * Converts the solar date to a lunar one, looks up that lunar month's name, and appends it
     * after "yyyy年MM月 农历". A leap month name (one containing "闰") gets an extra "月" suffix; other
     * names are used as returned. The `!!` throws if the name lookup returns null.
     */
    private fun formatMonthTitle(calendar: Calendar) : String {
        val lunar = LunarConverter.solarToLundar(calendar);
        var lunarMonthStr =  Lunar.getLunarMonthString(lunar.lunarMonth)
        return DateFormatUtils.format(calendar, "yyyy年MM月")+" 农历" +
                if (lunarMonthStr!!.contains("闰")) "${lunarMonthStr}月" else lunarMonthStr
    }

    override fun onBindViewHolder(
        binding: FateHolderMonthChartBinding,
        item: MonthChartItem,
        holder: RecyclerHolder
    ) {
        val data = item.data

        binding.bean = data.month
        binding.tvDate.text = formatMonthTitle(item.date)
        binding.bean = data.month

        //指数分数
        binding.tvTotal.text = data.month?.scores?.get(0)?.title
        // Indices 0 to 5 of scores feed the total, GanQing, ShiYe, CaiYun, ChuXing and JianKang
        // rows in that order. `?.` guards only against null, so a non-null list must hold at least
        // six entries or get throws.
        binding.tvGanQing.text = data.month?.scores?.get(1)?.title
        binding.tvShiYe.text = data.month?.scores?.get(2)?.title
        binding.tvCaiYun.text = data.month?.scores?.get(3)?.title
        binding.tvChuXing.text = data.month?.scores?.get(4)?.title
        binding.tvJianKang.text = data.month?.scores?.get(5)?.title

        // A missing score shows as 0. The total row has only a bar and no number view; each of the
        // other five rows sets both its bar and its number from the same value.
        binding.pbTotal.setProgressWithAnim((data.month?.scores?.get(0)?.score?:0).toInt())
        binding.pbGanQing.setProgressWithAnim(data.month?.scores?.get(1)?.score?.toInt()?:0)
        binding.tvGanQingScore.setNumberText(data.month?.scores?.get(1)?.score?.toInt()?:0)
        binding.pbShiYe.setProgressWithAnim(data.month?.scores?.get(2)?.score?.toInt()?:0)
        binding.tvShiYeScore.setNumberText(data.month?.scores?.get(2)?.score?.toInt()?:0)
        binding.pbCaiYun.setProgressWithAnim(data.month?.scores?.get(3)?.score?.toInt()?:0)
        binding.tvCaiYunScore.setNumberText(data.month?.scores?.get(3)?.score?.toInt()?:0)
        binding.pbChuXing.setProgressWithAnim(data.month?.scores?.get(4)?.score?.toInt()?:0)
        binding.tvChuXingScore.setNumberText(data.month?.scores?.get(4)?.score?.toInt()?:0)
        binding.pbJianKang.setProgressWithAnim(data.month?.scores?.get(5)?.score?.toInt()?:0)
        binding.tvJianKangScore.setNumberText(data.month?.scores?.get(5)?.score?.toInt()?:0)

        // The overlay covers the chart until the BaZi reading is unlocked.
        binding.vLockBox.visibility = if (RecordManager.isBaZiUnlock()) View.GONE else View.VISIBLE
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateHolderMonthChartBinding {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return FateHolderMonthChartBinding.inflate(inflater, parent, false)
    }

    class MonthChartItem(
        var data: ZalroMexMonthBean,
        var date: Calendar)
}
