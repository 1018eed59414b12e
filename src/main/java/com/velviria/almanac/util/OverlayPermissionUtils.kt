/*
 * Reports whether the app may draw over other apps and can send the user to the system page that
 * grants this. canDrawOverlays returns the state it read before any settings page opens, so a
 * caller that asked for the page must check again after the user comes back.
 */
package com.velviria.almanac.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * 悬浮窗（显示在其他应用上层）权限
 */
object OverlayPermissionUtils {

    /**
     * 是否已有悬浮窗权限；request 为 true 且没有权限时打开系统设置页去开启
     */
    @JvmStatic
    fun canDrawOverlays(context: Context, request: Boolean): Boolean {
        val granted = Settings.canDrawOverlays(context)
        if (!granted && request) {
            manageDrawOverlays(context)
        }
        return granted
    }

    /**
     * 打开本应用的悬浮窗权限设置页
     */
    @JvmStatic
    fun manageDrawOverlays(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
        // Starting an activity from a context that is not an Activity needs a new task, or the
        // platform throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).addFlags(intent.flags))
        }
    }
}
