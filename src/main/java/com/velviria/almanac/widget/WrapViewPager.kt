/*
 * Sizes a ViewPager to fit its pages. onMeasure measures every child at its natural height, takes
 * the tallest, and measures the pager at exactly that height. A pager with no children, or with
 * only zero-height children, is measured at height 0.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrapViewPager(mContext: Context, attrs: AttributeSet?) : ViewPager(mContext, attrs) {
    /**
     * 确定ViewPager 高度
     */
    private fun measureHeight(measureSpec: Int, view: View?): Int {
        // Resolves a height from a spec: EXACTLY gives the spec size, AT_MOST gives the smaller of
        // the view's measured height and the spec size, and UNSPECIFIED gives the measured height.
        // A null view counts as 0.
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec) // 获得尺寸
        result = if (specMode == MeasureSpec.EXACTLY) {
            specSize
        } else {
            //测量高度
            result = view?.measuredHeight ?: 0
            if (specMode == MeasureSpec.AT_MOST) {
                Math.min(result, specSize) // 两者中选小
            } else {
                result
            }
        }
        return result
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        var height = 0
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            //保持每个child的width不变
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val childHeight = child.measuredHeight
            if (childHeight > maxChildHeight){
                maxChildHeight = childHeight
            }
        }
        if (maxChildHeight != 0) {
            height = maxChildHeight // 获得高度
        }
        // The parent's heightMeasureSpec is not used here. The pager is measured at the tallest
        // child's height, with EXACTLY.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        ) // 以最高子View的高度按EXACTLY模式测量
    }
}
