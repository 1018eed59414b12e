/*
 * A RecyclerView that decides during each gesture whether its parent and grandparent may intercept
 * touches. On down it records the start point. On move, when it has more than one child, any
 * horizontal drift beyond 1 px blocks interception by both ancestors, while a vertical drift
 * beyond 100 px releases them and consumes the event. Up and cancel then release or hold the
 * direct parent according to the last decision.
 */
package com.velviria.almanac.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NestedRecyclerView : RecyclerView {

    private var x1: Float = 0.toFloat()
    private var y1: Float = 0.toFloat()
    private var isScroll: Boolean = false

    /**
     * Only the XML inflation constructor exists, so this view is created from layouts.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(evt: MotionEvent?): Boolean {
        evt?.run {
            // The raw action is compared without masking, so secondary-pointer events skip these
            // branches and reach the final super call.
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    x1 = x
                    y1 = y
                    isScroll = false
                }
                MotionEvent.ACTION_MOVE -> {

                    // Distances are measured from the down point, not from the previous move.
                    // Horizontal checks come first, so a move 5 px left and 150 px up counts as
                    // horizontal and keeps both ancestors from intercepting.
                    if (childCount > 1) {
                        //水平滑动时禁止父控件拦截，竖直滑动超过阈值时交还给父控件
                        if (x1 - evt.x > 1) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent.parent.requestDisallowInterceptTouchEvent(true)
                            isScroll = false
                        } else if (evt.x - x1 > 1) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            parent.parent.requestDisallowInterceptTouchEvent(true)
                            isScroll = false
                        } else if (y1 - evt.y > 100) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            parent.parent.requestDisallowInterceptTouchEvent(false)
                            isScroll = true
                        } else if (evt.y - y1 > 100) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            parent.parent.requestDisallowInterceptTouchEvent(false)
                            isScroll = true
                        }
                        // Once a gesture counts as vertical, moves are consumed without reaching
                        // super, so the list itself does not scroll on them.
                        return if (isScroll) {
                            true
                        } else
                            super.onTouchEvent(evt)

                    } else {
                        return super.onTouchEvent(evt)
                    }
                }

                // Only the direct parent is updated here; the grandparent keeps whatever the last
                // move set.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> return if (isScroll) {
                    parent.requestDisallowInterceptTouchEvent(false)
                    true
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                    super.onTouchEvent(evt)
                }
            }
        }
        return super.onTouchEvent(evt)
    }

}
