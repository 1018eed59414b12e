/*
 * Binds one recycler item that shows a day's fortune chart. The chart has a lunar date line, an
 * overall score, five category scores with animated bars, and four lucky-tip slots that share one
 * description area. onBindViewHolder reads the item's QuatatorToday bean, fills every view and
 * attaches click handlers. Each select*Tip method then rewrites the shared description and sets
 * the selected flags so one slot appears chosen. The isMain flag decides whether the card shows
 * its date or instead opens today's fate screen through ModuleProviders when tapped.
 */
package com.velviria.almanac.fate.holder.today

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.alg.lunar.Lunar
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Tip
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.databinding.FateHolderDayChartBinding
import com.velviria.almanac.system.FragmentLauncher
import java.util.Calendar
import com.velviria.alg.lunar.LunarConverter
import app.provider.ModuleProviders

/**
 * isMain is fixed per holder instance, so every item bound by one holder uses the same mode.
 */
class TodayChartHolder(
    val launcher: FragmentLauncher,
    val isMain: Boolean = false
) : ViewBindingItemBinderBase<TodayChartHolder.TodayChartItem, FateHolderDayChartBinding>() {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FateHolderDayChartBinding {
        return FateHolderDayChartBinding.inflate(inflater, parent, false)

    }

    override fun onBindViewHolder(
        binding: FateHolderDayChartBinding,
        item: TodayChartItem,
        holder: RecyclerHolder
    ) {
        // bean may be null, and every read below goes through safe calls, so a null bean leaves
        // titles null and bars and numbers at 0.
        val bean = item.data
        binding.tvTitle.text = holder.context.getString(R.string.fate_today_yun)

        binding.tvDate.text = formatLunarDate(item.date)

        // The date and the enter label exclude each other: in main mode only the enter label
        // shows.
        binding.tvDate.isVisible = !isMain
        binding.tvEnter.isVisible = isMain
        binding.bean = bean

        // scores is read by position. Index 0 is the overall entry and 1 to 5 feed the five
        // category rows, so the list needs at least six entries in that order.
        binding.tvTotal.text = bean?.scores?.get(0)?.title

        binding.tvGanQing.text = bean?.scores?.get(1)?.title
        binding.tvShiYe.text = bean?.scores?.get(2)?.title
        binding.tvCaiYun.text = bean?.scores?.get(3)?.title
        binding.tvChuXing.text = bean?.scores?.get(4)?.title
        binding.tvJianKang.text = bean?.scores?.get(5)?.title

        // A missing score falls back to 0, so the bar animates to empty instead of keeping
        // whatever it showed before.
        binding.pbTotal.setProgressWithAnim(bean?.scores?.get(0)?.score ?: 0)

        binding.pbGanQing.setProgressWithAnim(bean?.scores?.get(1)?.score ?: 0)
        // Only the five categories get a numeric label; the overall row shows just its title and
        // bar.
        binding.tvGanQingScore.setNumberText(bean?.scores?.get(1)?.score ?: 0)

        binding.pbShiYe.setProgressWithAnim(bean?.scores?.get(2)?.score ?: 0)
        binding.tvShiYeScore.setNumberText(bean?.scores?.get(2)?.score ?: 0)

        binding.pbCaiYun.setProgressWithAnim(bean?.scores?.get(3)?.score ?: 0)
        binding.tvCaiYunScore.setNumberText(bean?.scores?.get(3)?.score ?: 0)

        binding.pbChuXing.setProgressWithAnim(bean?.scores?.get(4)?.score ?: 0)
        binding.tvChuXingScore.setNumberText(bean?.scores?.get(4)?.score ?: 0)

        binding.pbJianKang.setProgressWithAnim(bean?.scores?.get(5)?.score ?: 0)
        binding.tvJianKangScore.setNumberText(bean?.scores?.get(5)?.score ?: 0)

        // In main mode the whole card becomes a link to the today-fate screen.
        if (isMain) {
            binding.root.setOnClickListener { openTodayFate(holder,it) }
        }

        // Each tip goes to a slot by its title: color, number, wealth direction, else food.
        bean?.tips?.forEach {
            // when takes the first matching branch, so a title containing both 色 and 字 counts as
            // color. A null title fails every check and lands in the food branch.
            when {
                // Only this branch sets the initial description and selection, which makes color
                // the default slot after binding; it does the same steps as selectColorTip.
                it.title?.contains("色") == true -> {
                    binding.tvLuckyColor.text = it.value
                    binding.tvDesc.setText(it.analysis ?: "")
                    binding.tvDesc.setArrowOffset(0.1f)
                    binding.tvLuckyColor.isSelected = true
                    binding.tvLuckyNum.isSelected = false
                    binding.tvLuckyDirection.isSelected = false
                    binding.tvLuckyFood.isSelected = false

                    binding.llDirection.isSelected = false
                    binding.llColor.isSelected = true
                    binding.llNum.isSelected = false
                    binding.llFood.isSelected = false

                    binding.tvColorLabel.isSelected = true
                    binding.tvNumLabel.isSelected = false
                    binding.tvDirectionLabel.isSelected = false
                    binding.tvFoodLabel.isSelected = false
                    // Each handler captures its own tip, so tapping a slot later shows that tip's
                    // analysis.
                    binding.llColor.setOnClick { view -> selectColorTip(binding, it, view) }

                }
                it.title?.contains("字") == true -> {
                    binding.tvLuckyNum.text = it.value
                    binding.llNum.setOnClick { view -> selectNumberTip(binding, it, view) }
                }
                // Both the simplified and the traditional form of the character are matched.
                it.title?.contains("财") == true || it.title?.contains("財") == true -> {
                    binding.tvLuckyDirection.text = it.value
                    binding.llDirection.setOnClick { view ->
                        selectDirectionTip(
                            binding,
                            it,
                            view
                        )
                    }
                }
                else -> {
                    binding.tvLuckyFood.text = it.value
                    binding.llFood.setOnClick { view -> selectFoodTip(binding, it, view) }
                }
            }
        }

    }

    /**
     * Converts the solar date to lunar and joins the year-month text, the 农历 label, the lunar
     * month name and the lunar day name. A month string containing 闰 gets 月 appended before the
     * day; other month strings are used as returned.
     */
    private fun formatLunarDate(calendar: Calendar): String {
        val lunar = LunarConverter.solarToLundar(calendar)
        var month = Lunar.getLunarMonthString(lunar.lunarMonth)!!
        return DateFormatUtils.format(calendar, "yyyy年MM月") + " 农历" +
                (if (month.contains("闰")) {
                    month = "${month}月"
                    month
                } else month) + Lunar.getLunarDayString(lunar.lunarDay)
    }

    private fun openTodayFate(holder: RecyclerHolder, view: View) {
        // Navigation goes through the shared module provider and needs only the holder's context.
        ModuleProviders.getInstance().fateProvide.sendToTodayFate(holder.context)
    }

    /**
     * The four select methods follow one pattern. Each sets the shared description to the tip's
     * analysis, or to empty text when that is null, and moves its arrow. Then it marks one slot's
     * value, container and label as selected and clears the other three. The arrow offsets rise
     * from color at 0.1 through number at 0.345 and direction at 0.59 to food at 0.85.
     */
    private fun selectColorTip(
        binding: FateHolderDayChartBinding?,
        tip: Tip,
        view: View?
    ) {
        binding?.tvDesc?.setText(tip.analysis ?: "")
        binding?.tvDesc?.setArrowOffset(0.1f)
        binding?.tvLuckyColor?.isSelected = true
        binding?.tvLuckyNum?.isSelected = false
        binding?.tvLuckyDirection?.isSelected = false
        binding?.tvLuckyFood?.isSelected = false

        binding?.llDirection?.isSelected = false
        binding?.llColor?.isSelected = true
        binding?.llNum?.isSelected = false
        binding?.llFood?.isSelected = false

        binding?.tvColorLabel?.isSelected = true
        binding?.tvNumLabel?.isSelected = false
        binding?.tvDirectionLabel?.isSelected = false
        binding?.tvFoodLabel?.isSelected = false
    }


    /**
     * Selects the number slot, with the arrow at 0.345.
     */
    private fun selectNumberTip(
        binding: FateHolderDayChartBinding?,
        tip: Tip,
        view: View?
    ) {
        binding?.tvDesc?.setText(tip.analysis ?: "")
        binding?.tvDesc?.setArrowOffset(0.345f)
        binding?.tvLuckyColor?.isSelected = false
        binding?.tvLuckyNum?.isSelected = true
        binding?.tvLuckyDirection?.isSelected = false
        binding?.tvLuckyFood?.isSelected = false

        binding?.llDirection?.isSelected = false
        binding?.llColor?.isSelected = false
        binding?.llNum?.isSelected = true
        binding?.llFood?.isSelected = false

        binding?.tvColorLabel?.isSelected = false
        binding?.tvNumLabel?.isSelected = true
        binding?.tvDirectionLabel?.isSelected = false
        binding?.tvFoodLabel?.isSelected = false
    }

    /**
     * Selects the food slot, which also receives every tip whose title matched no other branch;
     * the arrow goes to 0.85.
     */
    private fun selectFoodTip(
        binding: FateHolderDayChartBinding?,
        tip: Tip,
        view: View?
    ) {
        binding?.tvDesc?.setText(tip.analysis ?: "")
        binding?.tvDesc?.setArrowOffset(0.85f)
        binding?.tvLuckyColor?.isSelected = false
        binding?.tvLuckyNum?.isSelected = false
        binding?.tvLuckyDirection?.isSelected = false
        binding?.tvLuckyFood?.isSelected = true

        binding?.llDirection?.isSelected = false
        binding?.llColor?.isSelected = false
        binding?.llNum?.isSelected = false
        binding?.llFood?.isSelected = true

        binding?.tvColorLabel?.isSelected = false
        binding?.tvNumLabel?.isSelected = false
        binding?.tvDirectionLabel?.isSelected = false
        binding?.tvFoodLabel?.isSelected = true
    }

    /**
     * Selects the direction slot, which holds the tip whose title names wealth; the arrow goes to
     * 0.59.
     */
    private fun selectDirectionTip(
        binding: FateHolderDayChartBinding?,
        tip: Tip,
        view: View?
    ) {
        binding?.tvDesc?.setText(tip.analysis ?: "")
        binding?.tvDesc?.setArrowOffset(0.59f)
        binding?.tvLuckyColor?.isSelected = false
        binding?.tvLuckyNum?.isSelected = false
        binding?.tvLuckyDirection?.isSelected = true
        binding?.llDirection?.isSelected = true
        binding?.llDirection?.isSelected = true

        binding?.llColor?.isSelected = false
        binding?.llNum?.isSelected = false
        binding?.llFood?.isSelected = false
        binding?.tvLuckyFood?.isSelected = false

        binding?.tvColorLabel?.isSelected = false
        binding?.tvNumLabel?.isSelected = false
        binding?.tvDirectionLabel?.isSelected = true
        binding?.tvFoodLabel?.isSelected = false
    }

    /**
     * date is required and feeds only the lunar date line, while data may be null and then leaves
     * the chart empty.
     */
    class TodayChartItem(var data: QuatatorToday? = null, var date: Calendar)
}
