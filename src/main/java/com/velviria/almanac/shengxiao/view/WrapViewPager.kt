/*
 * Sizes the pager's height to its first child. After the normal measure pass, it measures child 0
 * with the pager's own specs, then takes the height from the parent's constraint and that child.
 */
package com.velviria.almanac.shengxiao.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.min

/**
 * 高度自适应的VP
 */
class WrapViewPager constructor(mContext: Context, attrs: AttributeSet?) : ViewPager(mContext, attrs) {

    private fun measureHeight(measureSpec: Int, view: View?): Int {
        var result: Int
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // EXACTLY keeps the parent's size. Otherwise the child's height is used, capped under
        // AT_MOST: AT_MOST 500 with a 700 child gives 500, and UNSPECIFIED gives 700.
        if (mode == MeasureSpec.EXACTLY) {
            result = size
        } else {
            // With no child the height is 0.
            result = view?.measuredHeight ?: 0
            if (mode == MeasureSpec.AT_MOST) {
                result = min(result, size)
            }
        }

        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureView = getChildAt(0) // 当前childView

        measureView?.measure(widthMeasureSpec, heightMeasureSpec)

        val height = measureHeight(heightMeasureSpec, measureView)

        // The width stays as super.onMeasure computed it.
        setMeasuredDimension(measuredWidth, height)
    }
}
