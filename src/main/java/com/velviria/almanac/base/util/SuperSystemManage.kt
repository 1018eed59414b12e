package com.velviria.almanac.base.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.velviria.almanac.utils.Utils
import java.io.File

/**
 * The application and the name of the process this code runs in.
 */
object SuperSystemManage {

    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    /** The running process's name; the package name when it cannot be read. */
    @JvmStatic
    fun getCurrentProcessName(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()?.let { return it }
        }
        val app = getApp()
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.let { return it.processName }
        val cmdline = runCatching { File("/proc/self/cmdline").readText().trim('\u0000', ' ') }.getOrNull()
        return if (cmdline.isNullOrEmpty()) app.packageName else cmdline
    }
}
