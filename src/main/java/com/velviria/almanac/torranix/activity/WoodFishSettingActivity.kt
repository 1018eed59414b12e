/*
 * Lets the user set the wooden fish options: auto or manual mode, whether auto mode stops after a
 * count of strikes, and the gap between strikes. initViews loads the four values from MmkvStore
 * and sets view selection and visibility. The click handlers only change view state. Nothing is
 * stored until back is pressed, when saveSetting checks the input and writes all four keys.
 */
package com.velviria.almanac.torranix.activity

import android.view.View
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.torranix.databinding.SlgActivityWoodFishSettingBinding
import com.velviria.almanac.utils.MmkvStore

class WoodFishSettingActivity : BindingBaseUI<SlgActivityWoodFishSettingBinding>() {

    private var tips: String? = null
    /**
     * The seek bar holds ten times this value, so it moves in steps of 0.1.
     */
    private var gapTime: Float = 0.5f
    private var countTime: Int = 10

    override fun initBinding(binding: SlgActivityWoodFishSettingBinding) {

    }

    override fun initViews() {
        val isAuto = MmkvStore.getBoolData("key_woodfish_auto", true)
        countTime = MmkvStore.getIntData("key_woodfish_stop_count", countTime)
        val neverStop = MmkvStore.getBoolData("key_woodfish_stop_mode", true)
        gapTime = MmkvStore.getFloatData("key_woodfish_gap")

        switchAuto(isAuto)
        viewBinding.etCount.setText(countTime.toString())
        // For example, 0.5 becomes progress 5; toInt truncates, so 0.55 also gives 5.
        viewBinding.sbGap.progress = (gapTime * 10).toInt()
        viewBinding.tvNeverStop.isSelected = neverStop
        viewBinding.tvCountStop.isSelected = !neverStop

        viewBinding.tvAuto.setOnClickListener { switchAuto(true) }
        viewBinding.tvHand.setOnClickListener { switchAuto(false) }
        viewBinding.tvNeverStop.setOnClickListener {
            viewBinding.tvNeverStop.isSelected = true
            viewBinding.tvCountStop.isSelected = false
            viewBinding.etCount.visibility = View.GONE
        }
        viewBinding.tvCountStop.setOnClickListener {
            viewBinding.tvNeverStop.isSelected = false
            viewBinding.tvCountStop.isSelected = true
            viewBinding.etCount.visibility = View.VISIBLE
        }
    }

    /**
     * Leaving is blocked while saveSetting rejects the input, so the user stays on the screen
     * after the toast.
     */
    override fun onBackPressed() {
        if(saveSetting()) {
            super.onBackPressed()
        }
    }

    private fun saveSetting(): Boolean {
        // This reverses the scaling in initViews; for example, progress 7 gives 0.7.
        gapTime = (viewBinding.sbGap.progress / 10f)
        val count = viewBinding.etCount.text.toString().trim()
        // A count is only required when auto mode stops after a number of strikes
        if (count.isBlank() && viewBinding.tvAuto.isSelected && viewBinding.tvCountStop.isSelected) {
            ToastUtils.showToast(this, "请输入计数次数")
            return false
        }
        // Text that is not a number, such as "1a", keeps the previous countTime. So does a blank
        // field, which is accepted in never-stop or manual mode.
        countTime = count.toIntOrNull() ?: countTime
        MmkvStore.saveData("key_woodfish_auto", viewBinding.tvAuto.isSelected)
        MmkvStore.saveData("key_woodfish_stop_count", countTime)
        MmkvStore.saveData("key_woodfish_stop_mode", viewBinding.tvNeverStop.isSelected)
        MmkvStore.saveData("key_woodfish_gap", gapTime)

        return true
    }

    /**
     * The two mode views stay mutually exclusive, and the stop and gap controls are shown only in
     * auto mode.
     */
    private fun switchAuto(isAuto: Boolean) {
        viewBinding.tvAuto.isSelected = isAuto
        viewBinding.tvHand.isSelected = !isAuto
        viewBinding.tvStopSetting.visibility = if (isAuto) View.VISIBLE else View.GONE
        viewBinding.clStop.visibility = if (isAuto) View.VISIBLE else View.GONE
        viewBinding.tvGapSetting.visibility = if (isAuto) View.VISIBLE else View.GONE
        viewBinding.sbGap.visibility = if (isAuto) View.VISIBLE else View.GONE
        viewBinding.sbGap.visibility = if (isAuto) View.VISIBLE else View.GONE
    }
}
