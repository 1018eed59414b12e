/*
 * Extends the AppBarLayout behavior so the bar's scrolling can be switched off and flings are cut
 * short when the user touches. The bar's own fling runnable and OverScroller are reached by
 * reflection and stopped on touch down, at the start of each nested scroll and when scrolling is
 * disabled. A touch during a content fling sets closeFlinging, which makes later fling pre-scrolls
 * stop the target and keeps onNestedScroll from passing leftover distance to the bar; the end of a
 * fling pass clears both flags.
 */
package com.velviria.almanac.config.behavior

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller
import android.widget.ScrollView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.velviria.almanac.expansion.getLogTag
import com.velviria.almanac.expansion.getSimpleLogTag
import java.lang.reflect.Field

class FlingBehavior : AppBarLayout.Behavior {

    private val TAG = this.getLogTag()

    /**
     * Nested scroll passes with this type come from a fling rather than a finger.
     */
    private val TYPE_FLING = ViewCompat.TYPE_NON_TOUCH
    /**
     * isFlinging is set by a fling pre-scroll and cleared when that pass stops; closeFlinging
     * records a touch arriving while isFlinging is set.
     */
    private var isFlinging: Boolean = false
    private var scrollingEnable: Boolean = true
    private var closeFlinging: Boolean = false

    constructor() : super() {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * Reads the fling runnable field by reflection, first as mFlingRunnable on the grandparent
     * class, then as flingRunnable one class higher; a NoSuchFieldException from the second lookup
     * reaches the caller.
     */
    @Throws(NoSuchFieldException::class)
    private fun getFlingRunnableField(): Field {
        try {
            val headerBehaviorClass = FlingBehavior::class.java.superclass!!.superclass
            return headerBehaviorClass!!.getDeclaredField("mFlingRunnable")
        } catch (e: NoSuchFieldException) {
        }

        val headerBehaviorClass = FlingBehavior::class.java.superclass!!.superclass!!.superclass
        return headerBehaviorClass!!.getDeclaredField("flingRunnable")
    }

    /**
     * Same two-step lookup for the OverScroller field, named mScroller or scroller.
     */
    @Throws(NoSuchFieldException::class)
    private fun getScrollerField(): Field {
        try {
            val headerBehaviorClass = FlingBehavior::class.java.superclass!!.superclass
            return headerBehaviorClass!!.getDeclaredField("mScroller")
        } catch (e: NoSuchFieldException) {
        }

        val headerBehaviorClass = FlingBehavior::class.java.superclass!!.superclass!!.superclass
        return headerBehaviorClass!!.getDeclaredField("scroller")
    }

    /**
     * Reads both fields from this behavior, removes a pending fling runnable from the bar's queue
     * and nulls the field, then aborts the scroller if it is still running. Lookup or access
     * failures are only printed.
     */
    private fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        try {
            val mFlingRunnableField = getFlingRunnableField()
            val mScrollerField = getScrollerField()
            mFlingRunnableField.isAccessible = true
            mScrollerField.isAccessible = true

            val mFlingRunnable = mFlingRunnableField.get(this) as Runnable?
            val mScroller = mScrollerField.get(this) as OverScroller?
            if (mFlingRunnable != null) {
                appBarLayout.removeCallbacks(mFlingRunnable)
                mFlingRunnableField.set(this, null)
            }
            if (mScroller != null && !mScroller.isFinished) {
                mScroller.abortAnimation()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }

    /**
     * Disabling halts any running fling at once; enabling only sets the flag read by
     * onStartNestedScroll and onNestedPreScroll.
     */
    fun setScrollingEnable(enable: Boolean, appBarLayout: AppBarLayout) {
        scrollingEnable = enable
        if (!enable) {
            stopAppbarLayoutFling(appBarLayout)
        }
    }

    /**
     * Runs for every intercepted touch event: closeFlinging is reset, then set again only while a
     * fling pass is active.
     */
    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        closeFlinging = false
        if (isFlinging) {
            closeFlinging = true
        }
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            stopAppbarLayoutFling(child)
            Log.d(this.getLogTag(), "onInterceptTouchEvent(DOWN): appbarTotalScrollRange=${child.totalScrollRange}")
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    override fun onNestedPreScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        Log.d(TAG, "onNestedPreScroll(parent:${parent.getSimpleLogTag()}, child:${child.getSimpleLogTag()}, target:${target.getSimpleLogTag()}, dx:$dx, dy:$dy, consumed:${consumed.getSimpleLogTag()}, type:$type)")
        // While disabled nothing is consumed; for negative dy the target's nested scrolling is
        // switched off, and onStopNestedScroll turns it back on.
        if (!scrollingEnable) {
            if (dy < 0)
                target.isNestedScrollingEnabled = false
            return
        }
        if (type == TYPE_FLING) {
            isFlinging = true
        }
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
        // After a touch during the fling, the target's own motion is halted: stopScroll on a
        // RecyclerView, a zero-distance smoothScrollBy on a ScrollView.
        if (closeFlinging) {
            if (target is RecyclerView) {
                (target as RecyclerView).stopScroll()
            } else if (target is ScrollView) {
                (target as ScrollView).smoothScrollBy(0, 0)
            }
        }
    }

    override fun onNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        Log.d(TAG, "onNestedScroll(parent:${parent.getSimpleLogTag()}, child:${child.getSimpleLogTag()}, target:${target.getSimpleLogTag()}, dxConsumed:$dxConsumed, dyConsumed:$dyConsumed, dxUnconsumed:$dxUnconsumed, dyUnconsumed:$dyUnconsumed, type:$type)")
        // Leftover scroll reaches the bar only when no touch interrupted a fling.
        if (!closeFlinging) {
            super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        }
    }

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        Log.d(TAG, "onStartNestedScroll(parent:${parent.getSimpleLogTag()}, child:${child.getSimpleLogTag()}, directTargetChild:${directTargetChild.getSimpleLogTag()}, target:${target.getSimpleLogTag()}, nestedScrollAxes:$nestedScrollAxes, type:$type)")
        // Every new nested scroll first stops the bar's fling; returning false while disabled
        // means no further callbacks for that scroll.
        stopAppbarLayoutFling(child)
        return scrollingEnable && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
    }

    override fun onStopNestedScroll(parent: CoordinatorLayout, child: AppBarLayout, target: View, type: Int) {
        super.onStopNestedScroll(parent, child, target, type)
        if (!target.isNestedScrollingEnabled) {
            target.isNestedScrollingEnabled = true
        }
        // Only the end of a fling pass clears the fling flags; a finger scroll ending leaves them
        // as they are.
        if (type == TYPE_FLING) {
            isFlinging = false
            closeFlinging = false
        }
        Log.d(TAG, "onStopNestedScroll(parent:${parent.getSimpleLogTag()}, child:${child.getSimpleLogTag()}, target:${target.getSimpleLogTag()}, type:$type)")
    }


}
