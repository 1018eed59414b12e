/*
 * Shows calendar mode cards for picking a theme. Each card shows its images, its name and a button
 * whose state depends on whether the mode is selected and whether it needs VIP that the user
 * lacks. The selection lives in currentSelect, and changing it rebinds every row so each button is
 * recomputed. Tapping a card opens the calendar preview at that row. Tapping the switch button
 * either opens the VIP intro page or records the new mode and passes it to onThemePick.
 */
package com.velviria.almanac.settings.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.provider.ModuleProviders
import almanac.router.ModuleRouter
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.setting.CalendarModeData
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingItemModePickerBinding
import com.velviria.almanac.utils.Utils

/**
 * 主题适配器
 */
class CalendarThemeAdapter(val onThemePick: (data: CalendarModeData) -> Unit) :
    BaseBindingAdapter<CalendarModeData, SettingItemModePickerBinding>() {

    /**
     * A null value matches no row, so every unlocked row shows the change button. The setter
     * rebinds all rows, which updates both the old and the new selection.
     */
    var currentSelect: CalendarMode? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount) //使图片全部更新
        }

    /**
     * Any mode missing from the branches below, including the traditional one, falls through to
     * the traditional label.
     */
    private fun getCalendarModeName(context: Context, mode: CalendarMode): String {
        return when (mode) {
            CalendarMode.ImageMode -> context.getString(R.string.base_calendar_mode_image)
            CalendarMode.WeatherMode -> context.getString(R.string.base_calendar_mode_weather)
            CalendarMode.LuckDayMode -> context.getString(R.string.base_calendar_mode_luck_day)
            CalendarMode.FestivalMode -> context.getString(R.string.base_calendar_mode_festival)
            CalendarMode.DirectionMode -> context.getString(R.string.base_calendar_mode_direction)
            CalendarMode.FoMode -> context.getString(R.string.base_calendar_mode_fo)
            CalendarMode.DaoMode -> context.getString(R.string.base_calendar_mode_dao)
            else -> context.getString(R.string.base_calendar_mode_traditional)
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SettingItemModePickerBinding.inflate(getLayoutInflater(parent), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SettingItemModePickerBinding,
        data: CalendarModeData
    ) {
        // Both flags are computed at bind time and captured by the click lambdas below. They stay
        // fixed until the row is bound again, so a VIP status change only shows after a rebind.
        val isSelect = currentSelect == data.mode
        val needVip = data.mode.isVip && !PayManager.isVip()

        binding.ivImage.setImageResource(data.img)
        binding.ivBgImage.setImageResource(data.bgImg)

        binding.tvName.text = getCalendarModeName(holder.context, data.mode)

        //锁
        binding.btnLock.visibility = if (needVip) View.VISIBLE else View.GONE

        //预览
        binding.root.setMultipleClick {
            // The position is read when the click happens rather than at bind time, so the preview
            // follows the row if it has moved.
            ModuleProviders.getInstance()
                .calendarProvider.openCalendarPreview(holder.context, holder.layoutPosition)
        }

        //主题切换
        binding.btnButton.setMultipleClick {
            if (needVip) {
                ModuleRouter.openVipIntroPage(holder.context)
                return@setMultipleClick
            }
            // Tapping the mode that is already current does nothing, so onThemePick fires only on
            // a real change.
            if (isSelect) {
                return@setMultipleClick
            }
            // currentSelect is assigned before the callback, so all rows are rebound first. For
            // example, tapping the FoMode card while WeatherMode is current makes FoMode show the
            // current label and WeatherMode the change label.
            currentSelect = data.mode
            onThemePick.invoke(data)
        }

        //VIP
        binding.btnUnlock.setMultipleClick {
            if (needVip) {
                ModuleRouter.openVipIntroPage(Utils.getApp())
            }
        }

        // Exactly one of btnButton and btnUnlock is visible. Locked rows also show btnPreview.
        if (needVip) {
            binding.btnButton.visibility = View.GONE
            binding.btnUnlock.visibility = View.VISIBLE
            binding.btnPreview.visibility = View.VISIBLE
        } else {
            binding.btnButton.visibility = View.VISIBLE
            binding.btnUnlock.visibility = View.GONE
            binding.btnPreview.visibility = View.GONE
            if (isSelect) {
                //当前模式
                binding.btnButton.text = holder.context.getString(R.string.setting_mode_current)
                binding.btnButton.setTextColor(Color.WHITE)
                binding.btnButton.setBackgroundResource(R.drawable.setting_button_using)
            } else {
                //切换模式
                binding.btnButton.text = holder.context.getString(R.string.setting_mode_change)
                // An unselected row uses the item's own text color. The selected row uses white on
                // the "using" background.
                binding.btnButton.setTextColor(data.textColor)
                binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
            }
        }
    }

}
