/*
 * Waits for a layout pass in which the helper view has a positive width, then gives the compass
 * view the helper's width, height, top and bottom.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.view.View
import android.view.ViewTreeObserver
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassBinding

class CompassSetupListener(
    private val view: View,
    private val binding: AlmanacActivityCompassBinding
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (view.width > 0) {
            binding.compassView.setupCompass(
                binding.vCompassMeasureHelper.width, binding.vCompassMeasureHelper.height,
                binding.vCompassMeasureHelper.top, binding.vCompassMeasureHelper.bottom
            )
            // Unregistering after the first successful setup keeps setupCompass from running on
            // later layouts.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
