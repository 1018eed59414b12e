/*
 * Binds one settings row that shows a titled list of almanac modes and passes the user's pick out
 * through onThemePick.
 */
package app.almanac.theme2

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding.adapter.ViewBindingItemBinderBase
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.setting.AlmanacModeData
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.adapter.AlmanacThemeAdapter
import com.velviria.almanac.settings.databinding.SettingBinderAlmanacThemeBinding

class AlmanacThemeBinder(val onThemePick: (AlmanacModeData) -> Unit) :
    ViewBindingItemBinderBase<AlmanacThemeBinder.Item, SettingBinderAlmanacThemeBinding>() {
    /**
     * Both fields are nullable and mutable; null data is handed to resetNotify unchanged.
     */
    data class Item(var data: List<AlmanacModeData>? = null,var current:AlmanacMode?=null)

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): SettingBinderAlmanacThemeBinding {
        /**
         * The adapter is built once per inflated binding, and its callback does nothing except
         * forward the pick to this binder's onThemePick.
         */
        return SettingBinderAlmanacThemeBinding.inflate(inflater, parent, false).apply {
            this.rvList.adapter = AlmanacThemeAdapter {
                onThemePick(it)
            }
        }
    }

    override fun onBindViewHolder(
        binding: SettingBinderAlmanacThemeBinding,
        item: Item,
        holder: RecyclerHolder
    ) {
        // Each bind refills the reused adapter: the list is replaced first, then currentSelect is
        // set from item.current, which may be null.
        binding.tvTitle.text = holder.context.getString(R.string.setting_almanac_theme_title)
        (binding.rvList.adapter as AlmanacThemeAdapter?)?.resetNotify(item.data)
        (binding.rvList.adapter as AlmanacThemeAdapter?)?.currentSelect = item.current
    }
}
