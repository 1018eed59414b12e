/*
 * Shows two lists of compass skins, high-definition and common, each backed by an RAdapter whose
 * single binder renders one Compass per row. Each row's button is chosen from two things: whether
 * PayManager reports the compass as unlocked, and whether the view model says it is the current
 * pick. When the view model's current compass changes, or a matching pay broadcast arrives, every
 * row is rebound so the buttons follow. Tapping an unlocked row selects it through the view model,
 * and tapping a locked row opens the purchase screen.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import com.velviria.almanac.almanac.R
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassSkinBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassCompassBinding
import com.velviria.almanac.almanac.databinding.AlmanacItemCompassHdBinding
import com.velviria.almanac.almanac.luopan.LuoPanBuyActivity
import com.velviria.almanac.almanac.luopan.vm.CompassSkinVm
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.bean.Compass
import com.velviria.almanac.base.broadcast.BroadcastManager
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.getActivity
import com.velviria.almanac.expansion.setMultipleClick
import oms.mmc.fast.multitype.RAdapter
import ui.binding.adapter.ViewBindingItemBinderBase

/**
 * @Description: 罗盘皮肤列表
 */
class CompassSkinActivity : BindingBaseUI<AlmanacActivityCompassSkinBinding>() {
    companion object {
        fun startUI(context: Context) {
            val intent = Intent(context, CompassSkinActivity::class.java)
            // When no activity is found for the context, the intent gets FLAG_ACTIVITY_NEW_TASK,
            // which Android requires for starting an activity from a non-activity context.
            if (getActivity(context) == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModels<CompassSkinVm>()

    override fun initViews() {
        viewBinding.titleBar.apply {
            setLeftIconClick { finish() }
        }

        // A selection change only rebinds the existing rows and does not reload the list.
        viewModel.currentCompassData.observe(this) {
            this.updateUI()
        }

        BroadcastManager.registerPayBroadcast(this) {
            // Only purchases whose pay module name is "vip" or "fengshui" trigger a rebind, and
            // any other name is ignored. A null pay module makes both comparisons false.
            if (it.getPayModule()?.getName() == "vip" || it.getPayModule()?.getName() == "fengshui") {
                this.updateUI()
            }
        }

        // A compass change broadcast from elsewhere is passed to the view model with false as the
        // second argument, while taps on this screen call onPickerCompass with its default.
        BroadcastManager.registerCompassChangeBroadcast(this) {
            viewModel.onPickerCompass(it, false)
        }
        viewModel.loadCompassData(true, false)
    }

    private fun updateUI() {
        // Rebinding the whole range makes each visible row recompute its unlock and current state.
        // An adapter that is still null is skipped, and an empty adapter gets a zero-length range,
        // which changes nothing.
        viewBinding.hdAdapter?.let {
            it.notifyItemRangeChanged(0, it.itemCount)
        }

        viewBinding.commonAdapter?.let {
            it.notifyItemRangeChanged(0, it.itemCount)
        }
    }

    override fun initBinding(binding: AlmanacActivityCompassSkinBinding) {
        binding.vm = viewModel
        // Each adapter registers one binder for Compass, so both lists use the same data type but
        // different row layouts.
        binding.hdAdapter = RAdapter().apply {
            register<Compass>(HdCompassBinder())
        }

        binding.commonAdapter = RAdapter().apply {
            register<Compass>(CommonCompassBinder())
        }
    }

    private fun openCompassBuyActivity() {
        startActivity(Intent(this, LuoPanBuyActivity::class.java))
    }

    /**
     * 高清罗盘
     */
    private inner class HdCompassBinder : ViewBindingItemBinderBase<Compass, AlmanacItemCompassHdBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCompassHdBinding {
            return AlmanacItemCompassHdBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AlmanacItemCompassHdBinding, data: Compass, holder: RecyclerHolder) {
            binding.data = data
            // Unlock state is read once at bind time, which is why updateUI must rebind after a
            // purchase.
            binding.isUnLock = PayManager.isUnLockCompass(data.tag)
            // With no details, a name tap forwards to the row's click through callOnClick, so it
            // takes the same select-or-buy path.
            binding.tvName.setMultipleClick {
                if (data.isHaveDetails()) {
                    CompassIntroActivity.startUI(it.getContext(), data)
                } else {
                    binding.root.callOnClick()
                }
            }
            binding.root.setMultipleClick {
                if (PayManager.isUnLockCompass(data.tag)) {
                    // Tapping the compass that is already current does nothing, so no redundant
                    // selection is sent.
                    if (!viewModel.isPickerCompass(data)) {
                        viewModel.onPickerCompass(data)
                    }
                } else {
                    openCompassBuyActivity()
                }
            }

            // There are three button states. A locked row shows the unlock text with the lock
            // drawable. An unlocked current row shows the current text in red. Any other unlocked
            // row shows the switch text in white on a red tint.
            if (!PayManager.isUnLockCompass(data.tag)) {
                binding.btnButton.text = holder.getString(R.string.alc_unlock)
                binding.btnButton.setTextColor(Color.parseColor("#A85400"))
                binding.btnButton.setBackgroundResource(R.drawable.almanac_button_vip_lock)
                // The tint is cleared because a recycled row may still carry the red tint from an
                // unlocked binding, which would hide the lock drawable's own colours.
                binding.btnButton.backgroundTintList = null
            } else {
                val red = Color.parseColor("#E04F4C")
                binding.btnButton.backgroundTintList = ColorStateList.valueOf(red)
                if (viewModel.isPickerCompass(data)) {
                    binding.btnButton.text = holder.getString(R.string.alc_current)
                    binding.btnButton.setTextColor(red)
                    binding.btnButton.setBackgroundResource(R.drawable.almanac_button_using)
                } else {
                    binding.btnButton.text = holder.getString(R.string.alc_switch)
                    binding.btnButton.setTextColor(Color.WHITE)
                    binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                }
            }
        }
    }


    /**
     * 普通罗盘
     */
    private inner class CommonCompassBinder : ViewBindingItemBinderBase<Compass, AlmanacItemCompassCompassBinding>() {
        override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AlmanacItemCompassCompassBinding {
            return AlmanacItemCompassCompassBinding.inflate(inflater, parent, false)
        }

        override fun onBindViewHolder(binding: AlmanacItemCompassCompassBinding, data: Compass, holder: RecyclerHolder) {
            binding.data = data
            binding.isUnLock = PayManager.isUnLockCompass(data.tag)
            // Common rows have no name-tap handler, and only a tap on the whole row selects or
            // buys.
            binding.root.setMultipleClick {
                if (PayManager.isUnLockCompass(data.tag)) {
                    if (!viewModel.isPickerCompass(data)) {
                        viewModel.onPickerCompass(data)
                    }
                } else {
                    openCompassBuyActivity()
                }
            }
            // This follows the same three-state rule as high-definition rows, so a change to one
            // binder's button logic should be mirrored here.
            if (!PayManager.isUnLockCompass(data.tag)) {
                binding.btnButton.text = holder.getString(R.string.alc_unlock)
                binding.btnButton.setTextColor(Color.parseColor("#A85400"))
                binding.btnButton.setBackgroundResource(R.drawable.almanac_button_vip_lock)
                binding.btnButton.backgroundTintList = null
            } else {
                val red = Color.parseColor("#E04F4C")
                binding.btnButton.backgroundTintList = ColorStateList.valueOf(red)
                if (viewModel.isPickerCompass(data)) {
                    binding.btnButton.text = holder.getString(R.string.alc_current)
                    binding.btnButton.setBackgroundResource(R.drawable.almanac_button_using)
                    binding.btnButton.setTextColor(red)
                } else {
                    binding.btnButton.text = holder.getString(R.string.alc_switch)
                    binding.btnButton.setBackgroundResource(R.drawable.base_shape_tint_radius25)
                    binding.btnButton.setTextColor(Color.WHITE)
                }
            }
        }
    }
}
