/*
 * Binds a settings row with the same layout as the almanac mode row, but it lists app themes whose
 * current selection is keyed by a String.
 */
package app.almanac.theme2

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.adapter.AppThemeAdapter
import com.velviria.almanac.settings.databinding.SettingBinderAlmanacThemeBinding

class AppThemeBinder(val onThemePick: (AppThemeData) -> Unit,) :
    ViewBindingItemBinderBase<AppThemeBinder.Item, SettingBinderAlmanacThemeBinding>() {
    /**
     * current defaults to an empty string, not null, and that is what currentSelect receives
     * when it is unset.
     */
    data class Item(var data: List<AppThemeData>? = null,var current:String?="")

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup,
    ): SettingBinderAlmanacThemeBinding {
        return SettingBinderAlmanacThemeBinding.inflate(inflater, parent, false).apply {
            // Built once per inflated binding; every pick goes straight to onThemePick.
            this.rvList.adapter = AppThemeAdapter {
                onThemePick(it)
            }
        }
    }

    override fun onBindViewHolder(
        binding: SettingBinderAlmanacThemeBinding,
        item: Item,
        holder: RecyclerHolder,
    ) {
        // Only the title resource and the adapter type differ from AlmanacThemeBinder. On every
        // bind, the data is reset before currentSelect is assigned.
        binding.tvTitle.text = holder.context.getString(R.string.setting_theme_title)
        (binding.rvList.adapter as AppThemeAdapter?)?.resetNotify(item.data)
        (binding.rvList.adapter as AppThemeAdapter?)?.currentSelect = item.current
    }
}
