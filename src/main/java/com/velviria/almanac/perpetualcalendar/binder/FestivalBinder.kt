/*
 * Renders a card of upcoming festival entries in a nested grid. onCreateBinding installs
 * FeastItemAdapter and spacing once per view, and onBindViewHolder hands it each item's list. Each
 * row shows the name, a month-day date and a day-offset label. The row is colored by festivalType
 * through two parallel lookups that must agree. A tap opens solar-term details when the entry
 * carries a jieqi value, otherwise festival details keyed by mapId.
 */
package com.velviria.almanac.perpetualcalendar.binder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import almanac.calendar.DateUtils
import almanac.festival2.AlmanacLauncher
import almanac.router.ModuleRouter
import app.almanac.model.FestivalInfo
import app.provider.ModuleProviders
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.format
import com.velviria.almanac.expansion.layoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.perpetualcalendar.R
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardFeastBinding
import com.velviria.almanac.perpetualcalendar.databinding.AlcCardFeastItemBinding
import ui.binding.adapter.ViewBindingItemBinderBase

class FestivalBinder : ViewBindingItemBinderBase<FestivalBinder.FestivalItem, AlcCardFeastBinding>() {


    class FestivalItem(
        var data: List<FestivalInfo>? = null
    )

    /**
     * Types 0 to 4 each have their own drawable; any other value, such as 7 or -1, falls back to
     * alc_bg_card_5. This must keep the same keys as getFestivalColor so a row's background and
     * tint stay paired.
     */
    private fun getBackgroundRes(festivalType: Int): Int {
        return when (festivalType) {
            0 -> R.drawable.alc_bg_card_0
            1 -> R.drawable.alc_bg_card_1
            2 -> R.drawable.alc_bg_card_2
            3 -> R.drawable.alc_bg_card_3
            4 -> R.drawable.alc_bg_card_4
            else -> R.drawable.alc_bg_card_5
        }
    }


    /**
     * Returns a hex string that the caller passes to Color.parseColor. Types 0 to 4 map one to
     * one, and every other value, including negatives, shares the last color, mirroring
     * getBackgroundRes.
     */
    private fun getFestivalColor(festivalType: Int): String {
        return when (festivalType) {
            0 -> "#5C9DFF"
            1 -> "#D98865"
            2 -> "#E04F4C"
            3 -> "#B0673D"
            4 -> "#F9A841"
            else -> "#18C120"
        }
    }

    override fun onBindViewHolder(binding: AlcCardFeastBinding, item: FestivalItem, holder: RecyclerHolder) {
        val data = item.data
        (binding.rvList.adapter as FeastItemAdapter).resetNotify(data)

        binding.tvMore.setMultipleClick {
            onMoreClick(holder, it)
        }
    }

    private fun onMoreClick(holder: RecyclerHolder, it: View) {
        // The 0 passed here is fixed; the binder's data does not affect which festival screen
        // opens.
        ModuleProviders.getInstance().almanacProvider.openFestivalUtils(holder.context, 0)
    }


    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlcCardFeastBinding {
        val binding = AlcCardFeastBinding.inflate(inflater, parent, false)
        binding.rvList.adapter = FeastItemAdapter()
        binding.rvList.addItemDecoration(GridDecoration().setSizeDp(10f, 10f))
        return binding
    }


    inner class FeastItemAdapter : BaseBindingAdapter<FestivalInfo, AlcCardFeastItemBinding>() {

        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
            return AlcCardFeastItemBinding.inflate(parent.layoutInflater, parent, false)
        }


        override fun onBindViewHolder(holder: RecyclerHolder, binding: AlcCardFeastItemBinding, data: FestivalInfo) {
            binding.tvName.text = data.name
            // The date comes from the solar calendar time of the entry's data, formatted as a
            // two-digit month and day.
            binding.tvDate.text = data.data.solar.time.format("MM月dd日")
            // A result of 0 shows "今天". Any other value is concatenated as is, so 3 gives "还有3天".
            val offsetDays = DateUtils.offsetDays(data.data.solar)
            if (offsetDays == 0) {
                binding.tvDistance.text = "今天"
            } else {
                binding.tvDistance.text = "还有" + offsetDays + "天"
            }

            // One color is parsed once and reused for the name, date, arrow tint and distance, so
            // all four stay identical for a given festivalType.
            val color = Color.parseColor(getFestivalColor(data.festivalType))
            binding.tvName.setTextColor(color)
            binding.tvDate.setTextColor(color)
            binding.ivRight.imageTintList = ColorStateList.valueOf(color)
            binding.tvDistance.setTextColor(color)
            binding.clContent.setBackgroundResource(getBackgroundRes(data.festivalType))

            binding.root.setMultipleClick {
                // 节气
                if (data.data.jieqi != -1) {
                    // A jieqi value other than -1 takes this branch; a null mapId is passed on as
                    // an empty string, and the solar time is passed in milliseconds.
                    ModuleRouter.openSolarTermsDetails(it.context, data.mapId ?: "", data.data.solar.timeInMillis)
                } else {
                    // A null or blank mapId sends the array "-1" instead, so the launcher always
                    // receives exactly one id.
                    if (data.mapId.isNullOrBlank()) {
                        AlmanacLauncher.launchFestDetails(it.context, data.data.solar, arrayOf("-1"))
                    } else {
                        AlmanacLauncher.launchFestDetails(it.context, data.data.solar, arrayOf(data.mapId))
                    }
                }
            }
        }
    }
}
