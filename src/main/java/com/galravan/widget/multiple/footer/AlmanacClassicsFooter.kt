/*
 * Provides a load-more footer for a SmartRefresh layout that switches between a loading indicator
 * and an end-of-list message. The binding is inflated into this frame when the object is built. On
 * the first pass, onMeasure fills in default vertical padding and records the tallest child's
 * height. On every pass it then fits the padding to the height the refresh layout imposes.
 * setNoMoreData toggles the views and a flag, and onStateChanged brings the indicator back on
 * PullUpToLoad only while that flag is false; the remaining callbacks do nothing or return
 * constants.
 */
package com.galravan.widget.multiple.footer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velviria.almanac.base.databinding.BaseSmartrefreshFooterLoadMoreBinding
import com.velviria.almanac.expansion.layoutInflater
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.scwang.smart.refresh.layout.util.SmartUtil

class AlmanacClassicsFooter : FrameLayout, RefreshFooter {
    private val binding = BaseSmartrefreshFooterLoadMoreBinding.inflate(layoutInflater, this)

    /**
     * Changed only through setNoMoreData; while it is true, onStateChanged leaves the views alone.
     */
    private var noMoreData = false
    /**
     * These private fields shadow View's paddingTop and paddingBottom inside this class, which is
     * why onMeasure calls getPaddingTop() and getPaddingBottom() explicitly.
     */
    private var paddingTop = 20
    /**
     * Height of the tallest child, taken once after the first super.onMeasure; 0 means not yet
     * measured and also gates the first-pass padding setup.
     */
    private var childHeight = 0
    private var paddingBottom = 20

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 首次测量时记录上下内边距，为 0 时使用 20dp
        if (childHeight == 0) {
            paddingTop = getPaddingTop()
            paddingBottom = getPaddingBottom()
            if (paddingTop == 0 || paddingBottom == 0) {
                val pl = paddingLeft
                val pr = paddingRight
                var pt = paddingTop
                var pb = paddingBottom
                // A zero side becomes 20dp while a set side is kept, so XML padding of top 0 and
                // bottom 8px gives 20dp top and 8px bottom.
                if (pt == 0) pt = SmartUtil.dp2px(20f)
                if (pb == 0) pb = SmartUtil.dp2px(20f)
                paddingTop = pt
                paddingBottom = pb
                setPadding(pl, pt, pr, pb)
            }
            // Lets the child draw into the negative padding set below.
            clipToPadding = false
        }

        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            val actualHeight = MeasureSpec.getSize(heightMeasureSpec)
            if (actualHeight < childHeight) {
                // Negative padding centres content taller than the slot: height 100 with
                // childHeight 140 gives -20 at top and bottom.
                val padding = (actualHeight - childHeight) / 2
                setPadding(paddingLeft, padding, paddingRight, padding)
            } else {
                setPadding(paddingLeft, 0, paddingRight, 0)
            }
        } else {
            // Without an exact height, the saved padding is restored, since the EXACTLY branch may
            // have overwritten it on an earlier pass.
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (childHeight == 0) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val height = getChildAt(i).measuredHeight
                if (childHeight < height) {
                    childHeight = height
                }
            }
        }
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (!noMoreData) {
            when (newState) {
                RefreshState.PullUpToLoad -> {
                    binding.ivLoading.visibility = View.VISIBLE
                    binding.tvMessage.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) = Unit
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) = Unit
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    /**
     * A footer does not open by itself.
     */
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        return 0
    }

    override fun setPrimaryColors(vararg colors: Int) = Unit

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if (noMoreData) {
                binding.ivLoading.visibility = View.GONE
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = "我是有底线的"
            } else {
                binding.tvMessage.visibility = View.GONE
                binding.ivLoading.visibility = View.VISIBLE
                binding.tvMessage.text = "正在加载"
            }
        }
        return true
    }
}
