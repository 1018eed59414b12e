/*
 * On a received broadcast with a non-null context, starts RemindService, but only when
 * NotificationHelper.hasNotify() reports true.
 */
package com.velviria.almanac.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velviria.almanac.service.RemindService
import com.velviria.almanac.util.NotificationHelper

/**
 * @desc 开机启动广播
 */
class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context makes the whole call a no-op.
        context?.run {
            if (NotificationHelper.hasNotify()) {
                RemindService.start(this)
            }
        }
    }
}
