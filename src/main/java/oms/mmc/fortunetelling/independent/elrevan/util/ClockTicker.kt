/*
 * A process-wide singleton that, after start, calls the listener about once a second with the
 * seconds since start. The tick runnable reposts itself on the handler, and stop removes it and
 * drops the handler.
 */
package oms.mmc.fortunetelling.independent.elrevan.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A clock that ticks once a second on a looper while started: the listener gets the seconds
 * since start.
 */
class ClockTicker private constructor() {

    fun interface OnTimeListener {
        fun onTime(seconds: Double)
    }

    private var handler: Handler? = null
    private var startTime = 0L
    private var listener: OnTimeListener? = null

    private val tick = object : Runnable {
        override fun run() {
            // The elapsed time comes from the clock rather than from a tick count, so looper
            // delays don't add up; for example, 2500 ms gives 2.5.
            listener?.onTime((SystemClock.elapsedRealtime() - startTime) / 1000.0)
            handler?.postDelayed(this, INTERVAL)
        }
    }

    fun start(looper: Looper) {
        // Stopping first keeps a second start from leaving the old handler ticking alongside the
        // new one.
        stop()
        startTime = SystemClock.elapsedRealtime()
        handler = Handler(looper).also { it.postDelayed(tick, INTERVAL) }
    }

    fun stop() {
        handler?.removeCallbacks(tick)
        // With the handler null, a tick already running can't repost itself.
        handler = null
    }

    fun setOnTimeListener(listener: OnTimeListener?) {
        this.listener = listener
    }

    companion object {
        private const val INTERVAL = 1000L
        private val sInstance by lazy { ClockTicker() }

        fun getInstance(): ClockTicker = sInstance
    }
}
