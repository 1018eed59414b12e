/*
 * Binds a list of almanac display modes, showing each mode's image, background, localized name and
 * lock state for non-VIP users. currentSelect marks the mode in use, and setting it rebinds every
 * row. A tap on a row opens a preview for that row's list position through the almanac provider.
 * The row button does one of three things. On a locked row it opens the VIP page. On the current
 * row it does nothing. Otherwise it sets currentSelect and then calls onThemePick.
 */
package com.velviria.almanac.settings.adapter

import app.provider.ModuleProviders
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.almanac.AlmanacMode
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.setting.AlmanacModeData
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getLayoutInflater
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingItemModePickerBinding
import com.velviria.almanac.utils.Utils
import almanac.router.ModuleRouter

class AlmanacThemeAdapter(val onThemePick: (AlmanacModeData) -> Unit) :
    BaseBindingAdapter<AlmanacModeData, SettingItemModePickerBinding>() {
    /**
     * Rebinding the whole range makes both the old and the new selected rows redraw; null matches
     * no row.
     */
    var currentSelect: AlmanacMode? = null
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /**
     * Modes without an explicit branch fall back to the traditional mode name.
     */
    private fun getAlmanacModeName(context: Context, almanacMode: AlmanacMode): String {
        return when (almanacMode) {
            AlmanacMode.ClassicMode -> context.getString(R.string.base_huangli_mode_classic)
            AlmanacMode.ZeRiMode -> context.getString(R.string.base_huangli_mode_zeri)
            AlmanacMode.DetailedMode -> context.getString(R.string.base_huangli_mode_detailed)
            AlmanacMode.BigMode -> context.getString(R.string.base_huangli_mode_big)
            AlmanacMode.QuickMode -> context.getString(R.string.base_huangli_mode_quick)
            AlmanacMode.FoMode -> context.getString(R.string.base_huangli_mode_fo)
            AlmanacMode.DaoMode -> context.getString(R.string.base_huangli_mode_dao)
            else -> context.getString(R.string.base_huangli_mode_traditional)
        }
    }

    override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        return SettingItemModePickerBinding.inflate(parent.getLayoutInflater(), parent, false)
    }

    override fun onBindViewHolder(
        holder: RecyclerHolder,
        binding: SettingItemModePickerBinding,
        data: AlmanacModeData
    ) {
        // Both flags are captured by the click listeners below, so taps act on the state from the
        // last bind, not the live VIP status.
        val isSelected = currentSelect == data.mode
        val isLocked = data.mode.isVip && !PayManager.isVip
        binding.ivImage.setImageResource(data.img)
        binding.ivBgImage.setImageResource(data.bgImg)
        binding.tvName.text = getAlmanacModeName(holder.context, data.mode)
        binding.btnLock.isVisible = isLocked

        binding.root.setMultipleClick {
            // The preview is chosen by layoutPosition, the row index, not by data.mode.
            ModuleProviders.getInstance().almanacProvider.openHuangLiPreview(
                holder.context,
                holder.layoutPosition
            )
        }

        binding.btnButton.setMultipleClick {
            //开通VIP
            if (isLocked) {
                // Uses the application context from Utils.getApp() rather than the holder's
                // context.
                ModuleRouter.openVipIntroPage(Utils.getApp())
                return@setMultipleClick
            }
            if (isSelected) {
                return@setMultipleClick
            }
            // Setting currentSelect rebinds the rows before onThemePick receives the data.
            currentSelect = data.mode
            onThemePick(data)
        }
        // btnUnlock is visible only on locked rows, and the listener still checks isLocked before
        // opening the VIP page.
        binding.btnUnlock.setMultipleClick {
            if (isLocked) {
                ModuleRouter.openVipIntroPage(Utils.getApp())
            }
        }
        // Locked rows swap the main button for the unlock and preview buttons; unlocked rows show
        // only the main button.
        if (isLocked) {
            binding.btnButton.isVisible = false
            binding.btnUnlock.isVisible = true
            binding.btnPreview.isVisible = true
        } else {
            binding.btnButton.isVisible = true
            binding.btnUnlock.isVisible = false
            binding.btnPreview.isVisible = false

            if (isSelected) {
                binding.btnButton.text = holder.context.getString(R.string.setting_mode_current)
                // The Long literal needs toInt(): 0xFFFFFFFF exceeds Int.MAX_VALUE and becomes -1,
                // which is opaque white.
                binding.btnButton.setTextColor(0xFFFFFFFF.toInt())
                binding.btnButton.setBackgroundResource(R.drawable.setting_button_using)
            } else {
                binding.btnButton.text = holder.context.getString(R.string.setting_mode_change)
                // Unselected rows use the item's own textColor with the tinted rounded background.
                binding.btnButton.setTextColor(data.textColor)
                binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
            }
        }
    }
}
