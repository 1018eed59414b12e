/*
 * Keeps one child visible and switches pages by lifting the target above its siblings and
 * animating it up from one layout height below. SLIDING is reported when the slide starts. Only
 * when that animation ends are the other children hidden, currentIndex updated and IDLE reported.
 */
package com.velviria.almanac.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A stack of pages, its children, of which one shows at a time. switchIndex slides the page at
 * that index up over the current one.
 */
class SlidingBehindLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class State { IDLE, SLIDING }

    interface StatueChangedListener {
        fun onStatueChanged(state: State)
    }

    var statueChangedListener: StatueChangedListener? = null

    var currentIndex = 0
        private set

    fun switchIndex(index: Int) {
        // getChildAt returns null outside the child range, so e.g. switchIndex(3) with three
        // children does nothing.
        val target = getChildAt(index) ?: return
        if (index == currentIndex) return
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Cancelling skips the end action of any slide in progress, so that slide never sets
            // currentIndex or reports IDLE.
            child.animate().cancel()
            child.translationZ = 0f
        }
        statueChangedListener?.onStatueChanged(State.SLIDING)
        target.visibility = View.VISIBLE
        target.translationZ = 1f
        target.translationY = height.toFloat()
        target.animate().translationY(0f).withEndAction {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child !== target) child.visibility = View.GONE
            }
            target.translationZ = 0f
            currentIndex = index
            statueChangedListener?.onStatueChanged(State.IDLE)
        }.start()
    }
}
