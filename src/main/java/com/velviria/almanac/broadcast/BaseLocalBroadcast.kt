/*
 * Forwards each non-null received intent to receiveCallback with its action, using an empty string
 * when the action is null.
 */
package com.velviria.almanac.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 广播广播接收
 */
class BaseLocalBroadcast(
    var receiveCallback: (String, Intent) -> Unit = { action, intent -> }
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let { receiveCallback(it.action?:"", it) }
    }
}
