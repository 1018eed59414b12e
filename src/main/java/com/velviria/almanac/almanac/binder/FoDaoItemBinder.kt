/*
 * Renders one 佛道 date row: the bound Calendar is converted to a lunar date, and the row shows the
 * solar month and day above the lunar month and day. It also shows the festival name and hides the
 * bottom divider on the adapter's last row.
 */
package com.velviria.almanac.almanac.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.almanac.databinding.AlcBinderFoDaoItemBinding
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.format
import java.util.Calendar

/**
 * 佛道日期信息
 */
class FoDaoItemBinder : ViewBindingItemBinderBase<FoDaoItemBinder.FoDaoItem, AlcBinderFoDaoItemBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AlcBinderFoDaoItemBinding {
        return AlcBinderFoDaoItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindViewHolder(
        binding: AlcBinderFoDaoItemBinding,
        item: FoDaoItem,
        holder: RecyclerHolder
    ) {
        // The lunar result feeds both the month string and the day string below.
        val lunarDay = LunarConverter.solarToLundar(item.date)
        // The `!!` throws if Lunar returns no month string, so every bound date must map to a
        // lunar month.
        var lunarMonth = Lunar.getLunarMonthString(lunarDay)!!
        // Only leap months (containing 闰) get 月 appended; other month strings are used as
        // returned.
        if (lunarMonth.contains("闰")) {
            lunarMonth += "月"
        }
        // Two lines, e.g. "03月05日" then the lunar month followed by the lunar day.
        binding.tvDate.text =
            "${item.date.format("MM月dd日")}\n${lunarMonth}${Lunar.getLunarDayString(lunarDay)}"

        binding.tvFestival.text = item.festival

        // Compares the holder's layout position with the adapter's last index, so only the final
        // row drops its divider.
        binding.bottomDivider.isGone = holder.layoutPosition == adapterItems.size - 1
    }

    /**
     * A null festival leaves the festival text empty.
     */
    class FoDaoItem(
        val date: Calendar,
        val festival: String? = null
    )
}
