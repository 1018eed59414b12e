/*
 * Lets an inner ViewPager2 inside this host scroll within an enclosing ViewPager2. On each
 * intercepted event it finds the outer pager among its ancestors and the inner pager among its
 * descendants, then toggles the parent's disallow-intercept flag. ACTION_DOWN stores the start
 * point that each ACTION_MOVE measures from.
 */
package oms.mmc.fastpager.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

open class NestedScrollableHost : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Searched again on every access, so later child changes are seen; null when no descendant is
     * a ViewPager2.
     */
    private val child: View? get() = getViewPagerFromChild(this)
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            // ViewPager2 根布局是 RecyclerView，用来寻找 parent 的 ViewPager2
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Pre-order search: a child is tested before its subtree, and the first ViewPager2 found wins.
     */
    private fun getViewPagerFromChild(viewGroup: ViewGroup): View? {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val view = viewGroup.getChildAt(i)
            if (view is ViewPager2) {
                return view
            } else {
                if (view is ViewGroup) {
                    getViewPagerFromChild(view)?.let { return it }
                }
            }
        }
        return null
    }

    /**
     * 两个 ViewPager 嵌套滑动时简单的事件分发
     */
    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val parentViewPager = parentViewPager ?: return
        val orientation = parentViewPager.orientation

        // 检查孩子不能再朝一个方向或另一个方向滚动
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            // With no inner pager, or one that cannot scroll either way, the outer pager's
            // interception is left untouched.
            return
        }

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // 按下位置落在子级范围内时，禁止父级拦截
            if (child?.top != null && e.y > child!!.top && e.y < child!!.bottom){
                // Claims the gesture before its direction is known; later moves may hand it back.
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // 将父级方向上的位移减半后再判断主导方向
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // While both axes stay within the slop, the flag set on ACTION_DOWN stays.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 手势平行，只要子级不能再滚动，就允许所有父级拦截
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    // 查询子级是否可以朝一个方向或另一个方向滚动
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Moving the finger toward positive x or y scrolls content toward the start, hence the
        // negation: delta = 30 gives direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2's horizontal and vertical orientations; a missing child
            // yields false.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Called only for its effect on the disallow flag; the returned decision is
        // ConstraintLayout's.
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }
}
