/*
 * Extends the AppBarLayout behaviour so the app bar's fling can be halted on demand and the bar
 * can be frozen. The base class keeps its fling runnable and OverScroller in non-public fields, so
 * two reflective lookups reach them. stopAppbarLayoutFling cancels both, then halts the view that
 * drove the last non-touch nested scroll. onStartNestedScroll records that view and
 * onStopNestedScroll forgets it, while ACTION_DOWN or setScrollingEnable(false) triggers the stop.
 * While scrollingEnable is false, nested scrolls are refused and pre-scroll is not forwarded, so
 * the bar stays put.
 */
package com.velviria.almanac.config.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.OverScroller

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.velviria.almanac.expansion.getLogTag
import com.velviria.almanac.expansion.getSimpleLogTag

import java.lang.ref.WeakReference
import java.lang.reflect.Field

import oms.mmc.util.LogUtil

class NewsFlingBehavior : AppBarLayout.Behavior {
    private val TAG = this.getLogTag()
    /**
     * Non-touch nested scroll type, the one a scrolling view reports while it flings after the
     * finger lifts.
     */
    private val TYPE_FLING = ViewCompat.TYPE_NON_TOUCH

    /**
     * Gate read by onNestedPreScroll and onStartNestedScroll; changed only through
     * setScrollingEnable.
     */
    private var scrollingEnable = true

    /**
     * Held weakly so this behaviour does not keep the flinging view alive, and set only when a
     * non-touch nested scroll starts.
     */
    private var flingViewWeak: WeakReference<View>? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Tries mFlingRunnable two classes above this one, else flingRunnable three classes above; if
     * the second lookup also fails, NoSuchFieldException reaches the caller.
     */
    private fun getFlingRunnableField(): Field {
        val field = try {
            NewsFlingBehavior::class.java.superclass.superclass.getDeclaredField("mFlingRunnable")
        } catch (e: NoSuchFieldException) {
            NewsFlingBehavior::class.java.superclass.superclass.superclass.getDeclaredField("flingRunnable")
        }

        return field
    }

    /**
     * Same two-step lookup as getFlingRunnableField, for the OverScroller the base behaviour
     * flings with.
     */
    private fun getScrollerField(): Field {
        val field = try {
            NewsFlingBehavior::class.java.superclass.superclass.getDeclaredField("mScroller")
        } catch (e: NoSuchFieldException) {
            NewsFlingBehavior::class.java.superclass.superclass.superclass.getDeclaredField("scroller")
        }

        return field
    }

    /**
     * Turning scrolling off also cancels a running fling at once, so the bar does not keep moving
     * after it is frozen; turning it on only lifts the gate.
     */
    fun setScrollingEnable(enable: Boolean, appBarLayout: AppBarLayout) {
        this.scrollingEnable = enable
        if (!enable) {
            stopAppbarLayoutFling(appBarLayout)
        }
    }

    /**
     * Both fields are resolved before anything is changed, so a missing field or denied access is
     * printed and nothing at all is stopped.
     */
    fun stopAppbarLayoutFling(appBarLayout: AppBarLayout) {
        try {

            val flingRunnableField = getFlingRunnableField()
            val scrollerField = getScrollerField()

            flingRunnableField.isAccessible = true
            scrollerField.isAccessible = true

            val flingRunnable = flingRunnableField.get(this) as Runnable?
            val scroller = scrollerField.get(this) as OverScroller?

            if (flingRunnable != null) {
                // Removing the runnable from the AppBarLayout's queue keeps it from running again;
                // nulling the field means the behaviour no longer holds the cancelled runnable.
                appBarLayout.removeCallbacks(flingRunnable)
                flingRunnableField.set(this, null)
            }

            // abortAnimation marks the scroller finished, moving it to its final position.
            if (scroller != null && !scroller.isFinished) {
                scroller.abortAnimation()
            }

            val flingView = flingViewWeak?.get()
            if (flingView != null) {
                LogUtil.e(TAG, "stopFling():${flingView.getSimpleLogTag()}")
                // A NestedScrollView has nested scrolling switched off, cutting it off from this
                // behaviour until onStopNestedScroll turns it back on; a RecyclerView is stopped
                // directly.
                if (flingView is NestedScrollView) {
                    flingView.setNestedScrollingEnabled(false)
                } else if (flingView is RecyclerView) {
                    flingView.stopScroll()
                }
            }
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            ev: MotionEvent
    ): Boolean {
        // A fresh press on the app bar cancels any fling so the finger takes over from where the
        // bar is now.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            this.getLogTag()
            val appbarTotalScrollRange = child.totalScrollRange
            val msg = "onInterceptTouchEvent(DOWN): appbarTotalScrollRange=$appbarTotalScrollRange"
            stopAppbarLayoutFling(child)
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
                "target:${target.getSimpleLogTag()}:${target.height}, " +
                "dx:$dx, " +
                "dy:$dy, " +
                "consumed:${consumed.getSimpleLogTag()}, " +
                "type:$type)"
        // When frozen, nothing is written to consumed, so the target scrolls the whole dy itself
        // and the bar stays put.
        if (scrollingEnable) {
            super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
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
        // Not gated here: CoordinatorLayout does not dispatch scroll deltas for a nested scroll
        // that onStartNestedScroll refused.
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

    override fun onStartNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int,
            type: Int
    ): Boolean {
        val msg = "onStartNestedScroll(" +
                "parent:${parent.getSimpleLogTag()}, " +
                "child:${child.getSimpleLogTag()}, " +
                "directTargetChild:${directTargetChild.getSimpleLogTag()}, " +
                "target:${target.getSimpleLogTag()}(${target.parent.getSimpleLogTag()}), " +
                "nestedScrollAxes:$nestedScrollAxes, " +
                "type:$type)"
        // Refused outright while frozen, so the base behaviour never takes part in that nested
        // scroll.
        val started =
                scrollingEnable && super.onStartNestedScroll(
                    parent,
                    child,
                    directTargetChild,
                    target,
                    nestedScrollAxes,
                    type
                )
        if (started) {
            // Only a fling start is remembered, replacing any earlier view, so
            // stopAppbarLayoutFling halts the view that is currently flinging.
            if (type == TYPE_FLING) {
                flingViewWeak?.clear()
                flingViewWeak = WeakReference(target)
            }
        }
        return started
    }

    override fun onStopNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            type: Int
    ) {
        val msg = "onStopNestedScroll(parent:${parent.getSimpleLogTag()}, " +
                "child:${child.getSimpleLogTag()}, " +
                "target:${target.getSimpleLogTag()}, " +
                "type:$type)"
        // At the end of a fling the view is forgotten, and nested scrolling is re-enabled on the
        // target whether or not a stop happened.
        if (type == TYPE_FLING) {
            flingViewWeak?.clear()
            target.setNestedScrollingEnabled(true)
        }
        super.onStopNestedScroll(parent, child, target, type)
    }
}
