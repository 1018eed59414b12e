package com.velviria.almanac.config

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.velviria.almanac.base.util.StatusBarUtils

/**
 * Status bar handling of an activity whose content reaches under a transparent status bar. Only
 * for Activity classes.
 */
interface StatusBarConfig {
    /**
     * Moves view down by the status bar height with its top margin.
     */
    fun initMarginStatusBarHeight(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = StatusBarUtils.getStatusBarHeight(this as Activity)
        view.layoutParams = params
    }

    /**
     * Pads the bar at the top by the status bar height, so its content sits below the status bar.
     */
    fun initStatusBarHeight(linearLayout: ViewGroup) {
        val height = StatusBarUtils.getStatusBarHeight(this as Activity)
        linearLayout.setPadding(linearLayout.paddingLeft, linearLayout.paddingTop + height,
            linearLayout.paddingRight, linearLayout.paddingBottom)
    }

    fun setApi19TransparentStatusBar() {
        val window = (this as Activity).window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Light status bar icons.
     */
    fun setDayStatus() {
        val decorView = (this as Activity).window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * Dark status bar icons.
     */
    fun setNightStatus() {
        val decorView = (this as Activity).window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
