/*
 * Extends the AppBarLayout behaviour so a touch that arrives during a fling cuts the fling short,
 * and so the bar can be frozen. onNestedPreScroll sets isFlinging when non-touch deltas arrive,
 * and onInterceptTouchEvent turns that into closeFlinging on the next touch event. After that,
 * pre-scroll stops the target view and onNestedScroll stops moving the bar, until the fling's
 * onStopNestedScroll resets both flags. The bar's own fling runnable and OverScroller are reached
 * by reflection. They are cancelled on ACTION_DOWN, at every nested-scroll start, and when
 * scrolling is switched off.
 */
package com.velviria.almanac.config.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.OverScroller
import android.widget.ScrollView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.velviria.almanac.expansion.getLogTag
import com.velviria.almanac.expansion.getSimpleLogTag

import java.lang.reflect.Field

class RefreshFlingBehavior : AppBarLayout.Behavior {
    private val TAG = this.getLogTag()
    private val TYPE_FLING = ViewCompat.TYPE_NON_TOUCH

    /**
     * When false, onStartNestedScroll refuses every nested scroll; changed through
     * setScrollingEnable.
     */
    private var scrollingEnable = true

    /**
     * True when a touch event reached the app bar while a fling was running; recomputed on each
     * intercepted event and cleared at fling end.
     */
    private var closeFlinging = false

    /**
     * Set by any non-touch pre-scroll and cleared when the fling's nested scroll stops.
     */
    private var isFlinging = false

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Looks up mFlingRunnable two classes up, else flingRunnable three classes up; if neither
     * exists, the exception reaches stopAppbarLayoutFling.
     */
    private fun getFlingRunnableField(): Field {
        val field = try {
            RefreshFlingBehavior::class.java.superclass.superclass.getDeclaredField("mFlingRunnable")
        } catch (e: NoSuchFieldException) {
            RefreshFlingBehavior::class.java.superclass.superclass.superclass.getDeclaredField("flingRunnable")
        }

        return field
    }

    /**
     * Same lookup pattern for the base behaviour's OverScroller.
     */
    private fun getScrollerField(): Field {
        val field = try {
            RefreshFlingBehavior::class.java.superclass.superclass.getDeclaredField("mScroller")
        } catch (e: NoSuchFieldException) {
            RefreshFlingBehavior::class.java.superclass.superclass.superclass.getDeclaredField("scroller")
        }

        return field
    }

    /**
     * Depth-first, pre-order search that returns the first RecyclerView or ScrollView, the view
     * itself included. For example, a FrameLayout holding a TextView then a RecyclerView yields
     * the RecyclerView. Null input, or no such view, gives null.
     */
    private fun getNewsView(view: View?): View? {
        if (view == null) return null

        if (view is RecyclerView || view is ScrollView) return view

        if (view is ViewGroup) {
            val childCount = view.childCount

            for (i in 0 until childCount) {
                val newsView = getNewsView(view.getChildAt(i))
                if (newsView != null) {
                    return newsView
                }
            }
        }
        return null
    }

    /**
     * Cancels only the bar's own fling: the runnable is removed from the AppBarLayout's queue and
     * its field nulled, and an unfinished scroller is aborted. A failed field lookup is printed
     * and nothing is cancelled.
     */
    private fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        try {

            val flingRunnableField = getFlingRunnableField()
            val scrollerField = getScrollerField()

            flingRunnableField.isAccessible = true
            scrollerField.isAccessible = true

            val flingRunnable = flingRunnableField.get(this) as Runnable?
            val scroller = scrollerField.get(this) as OverScroller?

            if (flingRunnable != null) {
                appBarLayout.removeCallbacks(flingRunnable)
                flingRunnableField.set(this, null)
            }

            if (scroller != null && !scroller.isFinished) {
                scroller.abortAnimation()
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Switching off cancels a running bar fling immediately; switching on just lifts the gate for
     * later nested scrolls.
     */
    fun setScrollingEnable(enable: Boolean, appBarLayout: AppBarLayout) {
        this.scrollingEnable = enable
        if (!enable) {
            stopAppbarLayoutFling(appBarLayout)
        }
    }

    override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            ev: MotionEvent
    ): Boolean {
        // Recomputed on every event the app bar sees, not only ACTION_DOWN: any touch during a
        // fling marks that fling for closing.
        closeFlinging = false
        if (isFlinging) {
            closeFlinging = true
        }
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // A press also cancels the bar's own fling so the bar stops moving under the finger.
            stopAppbarLayoutFling(child)
            this.getLogTag()
            val appbarTotalScrollRange = child.totalScrollRange
            val msg = "onInterceptTouchEvent(DOWN): appbarTotalScrollRange=$appbarTotalScrollRange"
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
        val msg = "onNestedPreScroll(parent:${parent.getSimpleLogTag()}, " +
                "child:${child.getSimpleLogTag()}, " +
                "target:${target.getSimpleLogTag()}, " +
                "dx:$dx, " +
                "dy:$dy, " +
                "consumed:${consumed.getSimpleLogTag()}, " +
                "type:$type)"
        // Only non-touch pre-scrolls mark a fling; touch pre-scrolls leave isFlinging as it is.
        if (type == TYPE_FLING) {
            isFlinging = true
        }
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
        // The bar still gets its pre-scroll first; then, if a touch interrupted the fling, the
        // target itself is stopped: stopScroll for a RecyclerView, a zero-distance smoothScrollBy
        // for a ScrollView.
        if (closeFlinging) {
            if (target is RecyclerView) {
                target.stopScroll()
            } else if (target is ScrollView) {
                target.smoothScrollBy(0, 0)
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
        val msg = "onNestedScroll(parent:${parent.getSimpleLogTag()}, " +
                "child:${child.getSimpleLogTag()}, " +
                "target:${target.getSimpleLogTag()}, " +
                "dxConsumed:$dxConsumed, " +
                "dyConsumed:$dyConsumed, " +
                "dxUnconsumed:$dxUnconsumed, " +
                "dyUnconsumed:$dyUnconsumed, " +
                "type:$type)"
        // Once closing, leftover fling deltas are dropped so they cannot move the bar after the
        // touch.
        if (!closeFlinging) {
            super.onNestedScroll(
                    parent,
                    child,
                    target,
                    dxConsumed,
                    dyConsumed,
                    dxUnconsumed,
                    dyUnconsumed,
                    type
            )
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
        val msg = "onStartNestedScroll(parent:${parent.getSimpleLogTag()}, " +
                "child:${child.getSimpleLogTag()}, " +
                "directTargetChild:${directTargetChild.getSimpleLogTag()}, " +
                "target:${target.getSimpleLogTag()}, " +
                "nestedScrollAxes:$nestedScrollAxes, " +
                "type:$type)"

        // Every new nested scroll starts with the bar's own fling cancelled, so that fling does
        // not run alongside the new gesture.
        stopAppbarLayoutFling(child)

        // Sets nested scrolling on the first RecyclerView or ScrollView under directTargetChild to
        // the opposite of scrollingEnable: off while the bar may scroll, on while it is frozen.
        getNewsView(directTargetChild)?.let { newsView ->
            newsView.isNestedScrollingEnabled = !scrollingEnable
        }
        // Refused while frozen, whatever the base behaviour would answer.
        return scrollingEnable && super.onStartNestedScroll(
                parent,
                child,
                directTargetChild,
                target,
                nestedScrollAxes,
                type
        )
    }

    override fun onStopNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            type: Int
    ) {
        // Base handling runs first. Nested scrolling is then switched back on for the target,
        // which undoes onStartNestedScroll's switch-off when the target is that same view.
        super.onStopNestedScroll(parent, child, target, type)
        if (!target.isNestedScrollingEnabled) {
            target.isNestedScrollingEnabled = true
        }

        // Only a fling's stop clears the flags, so a touch stop in between leaves a pending close
        // in place.
        if (type == TYPE_FLING) {
            isFlinging = false
            closeFlinging = false
        }
        val msg = "onStopNestedScroll(parent:${parent.getSimpleLogTag()}, " +
                "child:${child.getSimpleLogTag()}, " +
                "target:${target.getSimpleLogTag()}, " +
                "type:$type)"
    }

}
