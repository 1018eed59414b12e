/*
 * Binds a settings row that shows a fixed title and a nested list of calendar themes.
 * onCreateBinding installs one CalendarThemeAdapter per inflated row and sends each pick to
 * onThemePick. onBindViewHolder then reuses that adapter, refilling it from Item.data and marking
 * Item.current as selected.
 */
package app.almanac.theme2

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.setting.CalendarModeData
import com.velviria.almanac.calendar.CalendarMode
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.adapter.CalendarThemeAdapter
import com.velviria.almanac.settings.databinding.SettingBinderAlmanacThemeBinding

class ThemeBinder(val onThemePick: (CalendarModeData) -> Unit) :
    ViewBindingItemBinderBase<ThemeBinder.Item, SettingBinderAlmanacThemeBinding>() {

    override fun onBindViewHolder(
        binding: SettingBinderAlmanacThemeBinding,
        item: Item,
        holder: RecyclerHolder
    ) {

        binding.tvTitle.text = holder.context.getString(R.string.setting_calendar_theme_title)

        // The nullable casts and safe calls skip both updates when the list has no adapter; a null
        // data or current is passed on unchanged.
        val adapter = binding.rvList.adapter as CalendarThemeAdapter?
        adapter?.resetNotify(item.data)

        val adapter1 = binding.rvList.adapter as CalendarThemeAdapter?
        adapter1?.currentSelect = item.current
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ) = SettingBinderAlmanacThemeBinding.inflate(inflater, parent, false).also {
        // Here the inner it is the picked theme, not the binding.
        it.rvList.adapter = CalendarThemeAdapter { onThemePick(it) }
    }

    data class Item(
        var data: List<CalendarModeData>? = null,
        var current: CalendarMode? = null,
    )
}
