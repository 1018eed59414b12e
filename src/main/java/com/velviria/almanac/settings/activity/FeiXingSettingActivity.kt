/*
 * Shows the FeiXing settings screen, with one list of selectable modes and one list of on/off
 * switches, both backed by FeiXingSettingVm. When a switch is flipped, its new value is written to
 * MmkvStore under the item's cacheKey and then broadcast, so the service getters and any listeners
 * see it. Mode cards are locked when the mode needs VIP and the user lacks it. A VIP payment
 * broadcast makes the view model rebuild the switch list.
 */
package com.velviria.almanac.settings.activity

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.core.view.isVisible

import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.setting.FeiXingModeData
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.createIntent
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingActivityFeixingBinding
import com.velviria.almanac.settings.databinding.SettingItemModeFeixingBinding
import com.velviria.almanac.settings.vm.FeiXingSettingVm
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.utils.Utils

import app.settings.SwitchItemBinder
import almanac.router.ModuleRouter
import oms.mmc.fast.multitype.RAdapter
import ui.binding.adapter.ViewBindingItemBinderBase

class FeiXingSettingActivity : BindingBaseUI<SettingActivityFeixingBinding>() {
    /**
     * Shared by both adapters and by ModeItemBinder, which reaches it through the outer activity.
     */
    private val viewModel by viewModels<FeiXingSettingVm>()

    override fun initBinding(binding: SettingActivityFeixingBinding) {

        binding.titleBar.setLeftIconClick {
            finish()
        }
        binding.vm = viewModel

        binding.modeAdapter = RAdapter().also {
            it.register(FeiXingModeData::class.java, ModeItemBinder())
        }

        binding.settingAdapter = RAdapter().also {
            // Saves before broadcasting, so the store already holds the new value by the time the
            // broadcast goes out.
            it.register(SwitchItemBinder.SwitchItemData::class.java, SwitchItemBinder {
                MmkvStore.saveData(
                    it.cacheKey,
                    it.isSwitch
                )
                BroadcastManager.sendFeiXingSettingBroadcast(it.cacheKey, it.isSwitch)
            })
        }
    }

    /**
     * updateSwitch runs once at start and again when a "vip" payment arrives, because VIP status
     * changes which gated switches apply.
     */
    override fun initViews() {
        viewModel.updateSwitch()
        BroadcastManager.registerPayBroadcast(this) {
            if (it.payModule?.name == "vip") {
                viewModel.updateSwitch()
            }
        }
    }

    private inner class ModeItemBinder :
        ViewBindingItemBinderBase<FeiXingModeData, SettingItemModeFeixingBinding>() {
        override fun onCreateBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): SettingItemModeFeixingBinding {
            return SettingItemModeFeixingBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(
            binding: SettingItemModeFeixingBinding,
            data: FeiXingModeData,
            holder: RecyclerHolder
        ) {
            // Both flags are computed at bind time and captured by the click lambda, so any change
            // in state needs a rebind to take effect.
            val isPicked = viewModel.isFeiXingModePicker(data)
            val showLock = data.mode.isVip && !PayManager.isVip()
            binding.ivImage.setImageResource(data.img)

            binding.btnLock.isVisible = showLock

            binding.root.setMultipleClick {
                onModeClick(showLock, isPicked, this@FeiXingSettingActivity, data, this@ModeItemBinder, it)
            }
            // Clears any tint left by a recycled holder, so the locked drawable is not coloured by
            // a previous item's tint.
            binding.btnButton.backgroundTintList = null
            if (showLock) {
                binding.btnButton.text = getString(R.string.setting_mode_unlock)
                binding.btnButton.setTextColor(Color.parseColor("#A85400"))
                binding.btnButton.setBackgroundResource(R.drawable.setting_button_vip_lock)
            } else {
                // In the unlocked branch the same red tints the button background; it also colours
                // the text when the mode is current, while other modes use data.textColor.
                val tintColor = ResourceUtils.getColor(R.color.setting_e04f4c)
                binding.btnButton.backgroundTintList = ColorStateList.valueOf(tintColor)
                if (isPicked) {
                    binding.btnButton.text = getString(R.string.setting_mode_current)
                    binding.btnButton.setTextColor(tintColor)
                    binding.btnButton.setBackgroundResource(R.drawable.setting_button_using)
                } else {
                    binding.btnButton.text = getString(R.string.setting_mode_change)
                    binding.btnButton.setTextColor(data.textColor)
                    binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                }
            }
        }

        /**
         * A locked card opens the VIP intro page using the application context. An unpicked card
         * becomes the picked mode, and then every item is rebound because the previously picked
         * card must switch back to "change". Clicking the current mode does nothing.
         */
        private fun onModeClick(
            showLock: Boolean, isPicked: Boolean, activity: FeiXingSettingActivity,
            data: FeiXingModeData, binder: ModeItemBinder, view: View?
        ) {
            if (showLock) {
                ModuleRouter.openVipIntroPage(Utils.getApp())
            } else if (!isPicked) {
                activity.viewModel.onFeiXingModePicker(data)
                binder.adapter.notifyItemRangeChanged(0, binder.adapter.itemCount)
            }
        }
    }

    companion object {
        /**
         * Adds no FLAG_ACTIVITY_NEW_TASK, unlike openRemindSetting, so callers are expected to
         * pass an Activity context.
         */
        fun startUI(context: Context) {
            context.startActivity(context.createIntent(FeiXingSettingActivity::class.java))
        }
    }
}
