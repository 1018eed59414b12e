/*
 * On the first global layout, sizes the compass view to the binding root's current width and
 * height.
 */
package com.velviria.almanac.almanac.luopan.activity

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.velviria.almanac.almanac.databinding.AlmanacActivityCompassBinding

class CompassSizeListener(
    private val view: View, private val binding: AlmanacActivityCompassBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val layoutParams: ViewGroup.LayoutParams = binding.compassView.layoutParams
        layoutParams.width = binding.root.width
        layoutParams.height = binding.root.height
        binding.compassView.layoutParams = layoutParams
        // The listener is removed unconditionally, so the sizing runs once, even if the root is
        // still zero-sized at that point.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
