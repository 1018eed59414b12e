/*
 * Lets a TextView using link movement still pass plain taps on: when link handling does not
 * consume an ACTION_UP, the parent ViewGroup's click runs, and when it does, the TextView's
 * selected state toggles. One shared instance is exposed through the companion.
 */
package com.velviria.almanac.config

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

/**
 * Description: 融合 自定义的 [LinkMovementMethod] ,
 * 使得 [TextView] 在设置了 $[LinkMovementMethod] 之后，同时也能响应 $[OnClickListener]
 */
class ClickableLinkMovement : LinkMovementMethod() {

    companion object {

        private var instance: ClickableLinkMovement? = ClickableLinkMovement()

        /**
         * Recreates the shared instance if it has been cleared to null.
         */
        fun getInstance(): ClickableLinkMovement {
            if (instance == null) {
                instance = ClickableLinkMovement()
            }
            return instance!!
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // super returns true when LinkMovementMethod consumed the event, such as a tap on a link
        // span.
        var (handled, action) = super.onTouchEvent(widget, buffer, event) to event.action
        if (!handled && action == MotionEvent.ACTION_UP) {
            val p = widget.parent
            if (p is ViewGroup) {
                p.performClick()
            }
        }

        if (handled && action == MotionEvent.ACTION_UP) {
            widget.isSelected = !widget.isSelected
        }
        return handled
    }
}
