/*
 * Handles a tap on a notification. It logs an analytics event chosen by the TYPE extra, then
 * starts the Intent carried in the realIntent extra.
 */
package com.velviria.almanac.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics2.EventTracker

/**
 * @desc 文件描述: 处理通知点击事件
 */
class NotificationClickReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val type = intent?.getStringExtra("TYPE")
        // Any other or missing TYPE logs no event, but the wrapped intent is still started.
        if(type == "callerel"){
            EventTracker.onEvent(context,"V590_push_cbg_click")
        } else if(type == "dalroza"){
            EventTracker.onEvent(context,"V590_push_dade_click")
        }
        val realIntent = intent?.getParcelableExtra<Intent>("realIntent")
        // A receiver's context is not an Activity, so the new-task flag is needed to start an
        // activity from it.
        realIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(realIntent)
    }
}
