package com.velviria.almanac.feature.vip.binder

import android.view.View
import android.view.ViewTreeObserver
import com.velviria.almanac.feature.databinding.VipBinderSaleWealBinding

/**
 * Once the weal item is laid out, makes its icon as tall as it is wide, then unregisters itself.
 */
class GlobalLayoutListener(
    private val view: View, private val binding: VipBinderSaleWealBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = binding.ivIcon.width
        if (width > 0 && binding.ivIcon.layoutParams.height != width) {
            binding.ivIcon.layoutParams = binding.ivIcon.layoutParams.also { it.height = width }
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
