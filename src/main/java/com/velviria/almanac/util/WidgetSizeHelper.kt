/*
 * Gives a home-screen widget's current size in pixels. It reads the width and height options that
 * AppWidgetManager stores in dp for the widget id and picks them by orientation. Portrait uses
 * minimum width and maximum height, and landscape uses maximum width and minimum height. The
 * result is then scaled by the screen density.
 */
package com.velviria.almanac.util

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration

/**
 * 小部件
 */
class WidgetSizeHelper(private val context: Context) {

    private val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)

    /**
     * 获取宽度、高度
     */
    fun getWidgetsSize(widgetId: Int): Pair<Int, Int> {
        val newConfig = context.resources.configuration
        // Only portrait counts as portrait; landscape and undefined orientations both take the
        // landscape options.
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        val innerWidth = dpToPx(context, getWidgetWidth(isPortrait, widgetId))
        val innerHeight = dpToPx(context, getWidgetHeight(isPortrait, widgetId))
        return Pair(innerWidth, innerHeight)
    }

    /**
     * 根据横竖屏获取对应widget的宽度
     */
    fun getWidgetWidth(isPortrait: Boolean, widgetId: Int): Int {
        return if (isPortrait) {
            getAppWidgetOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        } else
            getAppWidgetOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
    }

    fun getWidgetsWidth(widgetId: Int): Int {
        val newConfig = context.resources.configuration
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        return dpToPx(context, getWidgetWidth(isPortrait, widgetId))
    }
    /**
     * 根据横竖屏获取对应widget的高度
     */
    fun getWidgetHeight(isPortrait: Boolean, widgetId: Int): Int {
        return if (isPortrait) {
            getAppWidgetOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        } else
            getAppWidgetOption(widgetId, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
    }

    fun getWidgetHeight(widgetId: Int): Int {
        val newConfig = context.resources.configuration
        val isPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        return dpToPx(context, getWidgetHeight(isPortrait, widgetId))
    }

    /**
     * 获取对应的宽度、高度
     */
    private fun getAppWidgetOption(widgetId: Int, key: String): Int {
        // A missing option reads as 0, which gives a size of 0 px.
        return appWidgetManager.getAppWidgetOptions(widgetId).getInt(key, 0)
    }

    /**
     * 将Dp转化为像素
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        val density = context.resources.displayMetrics.density
        // The fraction is dropped: 110 dp at density 2.75 is 302.5, which becomes 302 px.
        return (dp * density).toInt()
    }
}
