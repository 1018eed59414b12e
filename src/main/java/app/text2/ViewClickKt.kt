package app.text2

import android.os.SystemClock
import android.view.View

/**
 * Click listener that drops a second click arriving within [interval] ms of the last one taken.
 */
fun View.setOnClickDebouncing(interval: Long = 500L, listener: View.OnClickListener) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            listener.onClick(it)
        }
    }
}
