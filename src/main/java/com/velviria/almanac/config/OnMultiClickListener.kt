/*
 * Drops clicks arriving within 300 ms of the last accepted one; lastClickTime lives in the
 * companion, so all instances share one window.
 */
package com.velviria.almanac.config

import android.view.View
import java.util.Calendar

/**
 * Description: 防重复点击事件
 */
class OnMultiClickListener(click: (v: View) -> Unit) : View.OnClickListener {

    private val clickAction: (v: View) -> Unit = click

    companion object {
        private var lastClickTime: Long = 0
        private const val clickInterval = 300
    }

    constructor(clickListener: View.OnClickListener) : this(click = { v -> clickListener.onClick(v) })

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        // Example: after a click accepted at 1000 ms, one at 1300 is dropped and one at 1301 runs.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime
            clickAction(v)
        }
    }
}
