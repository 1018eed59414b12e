/*
 * HorizontalScrollView whose flings start at half the given velocity; integer division rounds
 * toward zero, so 4001 px/s becomes 2000.
 */
package com.velviria.almanac.torranix.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class HorizontalView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : HorizontalScrollView(context, attributeSet, defStyleAttr) {
    // 惯性滑动速度减半
    override fun fling(velocityX: Int) {
        super.fling(velocityX/2)
    }
}
