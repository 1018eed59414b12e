/*
 * Binds a list of app themes, showing each one's picture, name and category label, with a check
 * mark on the theme whose sign equals currentSelect. The default theme shows a bundled drawable,
 * and other themes load their img. A tap only passes the theme to onThemePick; the check mark
 * moves only when the caller sets currentSelect, which redraws the whole list.
 */
package com.velviria.almanac.settings.adapter

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.setting.AppThemeData
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingItemThemePickerBinding
import image.loader.load

class AppThemeAdapter(val onThemePick: (AppThemeData) -> Unit) :
    BaseBindingAdapter<AppThemeData, SettingItemThemePickerBinding>() {

    /**
     * Compared with each item's sign; a null value or a sign that is in no item leaves every check
     * mark hidden.
     */
    var currentSelect: String? = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SettingItemThemePickerBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SettingItemThemePickerBinding,
        data: AppThemeData
    ) {
        val isSelected = currentSelect == data.sign
        if (data.isDefault()) {
            binding.ivImage.setImageResource(R.drawable.setting_icon_theme_default)
        } else {
            binding.ivImage.load(data.img)
        }
        binding.tvName.text = data.name
        // A null or blank category hides the label. Its text is still set, and any category other
        // than "recommend" or "limit" gets the VIP text.
        binding.tvLabel.isVisible = !data.category.isNullOrBlank()
        binding.tvLabel.text = when (data.category) {
            "recommend" -> {
                holder.context.getString(R.string.setting_theme_hot)
            }

            "limit" -> {
                holder.context.getString(R.string.setting_theme_free)
            }

            else -> {
                holder.context.getString(R.string.setting_theme_vip)
            }
        }

        // The tap does not change currentSelect itself.
        binding.root.setMultipleClick {
            onThemePick(data)
        }

        // The check mark is gone on every row except the one whose sign matched.
        binding.ivCheck.isGone = !isSelected

    }
}
