package com.talvavan.elrevan.lib.system.utils

import android.app.Activity
import android.content.pm.ApplicationInfo
import oms.mmc.util.LogUtil

/**
 * A build that can be debugged but does not run in debug mode has been tampered with: the screen
 * is closed.
 */
fun checkDebuggableInNotDebugModel(activity: Activity) {
    val debuggable = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    if (debuggable && !LogUtil.Debug) {
        activity.finish()
    }
}
