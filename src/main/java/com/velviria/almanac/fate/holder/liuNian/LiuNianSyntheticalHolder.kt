/*
 * Binds a year-summary card whose arrows step a selected year back and forth and report each
 * change through onSwitchYear. The chosen year lives in the field below, not in the bound item, so
 * it persists across rebinds of this adapter instance. The arrow bounds are one year before the
 * current calendar year and the remotely configured maxYear. The item's own date only drives the
 * lunar heading.
 */
package com.velviria.almanac.fate.holder.liuNian

import android.view.View
import android.widget.LinearLayout
import app.helper.RemoteConfig
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.databinding.FateHolderLiunianSyntheticalBinding
import oms.mmc.fast.multitype.BindingViewAdapter
import oms.mmc.fast.multitype.RViewHolder
import java.util.Calendar

class LiuNianSyntheticalHolder(
        val currentType: Int = 1,
        val onSwitchYear: (Int) -> Unit = ::ignoreYear
) : BindingViewAdapter<LiuNianSyntheticalHolder.LiuNianSyntheticalItem, FateHolderLiunianSyntheticalBinding>() {

    companion object {
        private fun ignoreYear(year: Int) {

        }
    }

    /**
     * Starts at the current calendar year and is changed only by the arrow handlers.
     */
    private var year: Int = Calendar.getInstance()[Calendar.YEAR]

    override fun getLayoutId(): Int {
        return R.layout.fate_holder_liunian_synthetical
    }

    override fun onBindViewHolder(
            binding: FateHolderLiunianSyntheticalBinding?,
            data: LiuNianSyntheticalItem,
            holder: RViewHolder
    ) {
        val bean = data.data
        val maxYear = RemoteConfig.getBaziYear()
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        binding?.run {
            this.bean = bean
            type = currentType

            // Type 0 drops the date label's top margin, and other types keep the layout's margin.
            if (currentType == 0) {
                val layoutParams = tvDate.layoutParams as LinearLayout.LayoutParams
                layoutParams.topMargin = 0
                tvDate.layoutParams = layoutParams
            }

            // The heading comes from the item's date. The year label below comes from the
            // selected-year field, so the two can differ.
            tvDate.text = formatYear(data.date)
            tvYear.text = "${year}年"

            // With current year C and maxYear C+1, selecting C shows both arrows. Selecting C+1
            // hides next, and selecting C-1 hides prev.
            ivNext.visibility = if (year < maxYear) View.VISIBLE else View.GONE
            ivPrev.visibility = if (year <= (currentYear - 1)) View.GONE else View.VISIBLE

            // Listeners are replaced on every bind and capture that bind's maxYear and
            // currentYear.
            ivNext.setOnClickListener {
                onNextYear(maxYear, this, currentYear)
            }
            ivPrev.setOnClickListener {
                onPrevYear(currentYear, this, maxYear)
            }
        }
    }

    /**
     * Advances the selected year, refreshes the label and both arrows with the same rules as
     * binding, then notifies the callback with the new year.
     */
    private fun FateHolderLiunianSyntheticalBinding.onNextYear(
            maxYear: Int, binding: FateHolderLiunianSyntheticalBinding, currentYear: Int
    ) {
        if (year > maxYear) return

        year++
        tvYear.text = "${year}年"
        ivNext.visibility = if (year < maxYear) View.VISIBLE else View.GONE
        ivPrev.visibility = if (year <= (currentYear - 1)) View.GONE else View.VISIBLE
        onSwitchYear(year)
    }

    /**
     * Mirrors onNextYear downward. The guard stops stepping once the year is below currentYear -
     * 1.
     */
    private fun FateHolderLiunianSyntheticalBinding.onPrevYear(
            currentYear: Int, binding: FateHolderLiunianSyntheticalBinding, maxYear: Int
    ) {
        if (year < (currentYear - 1)) return

        year--
        tvYear.text = "${year}年"
        ivNext.visibility = if (year < maxYear) View.VISIBLE else View.GONE
        ivPrev.visibility = if (year <= (currentYear - 1)) View.GONE else View.VISIBLE
        onSwitchYear(year)
    }

    /**
     * Pairs the server result with the calendar date used for the lunar heading.
     */
    class LiuNianSyntheticalItem(
            var data: LiuNianData,
            val date: Calendar
    )

    /**
     * Converts the solar date to a lunar one, then joins the ganzhi year name, the "年•" separator
     * and the zodiac animal name.
     */
    private fun formatYear(calendar: Calendar): String {
        val lunar = LunarConverter.solarToLundar(calendar)
        return Lunar.getLunarYearGanzhi(lunar) + "年•" + Lunar.getAnimal(lunar.animal)
    }

}
