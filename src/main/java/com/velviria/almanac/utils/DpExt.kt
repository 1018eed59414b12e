/*
 * Converts dp to pixels with the system display density, without any Context, and reads the
 * default display's height in pixels.
 */
package com.velviria.almanac.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * dp 转像素（四舍五入）
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Unlike the Int version, this returns the unrounded product.
 */
fun Float.getDp(): Float = this * Resources.getSystem().displayMetrics.density

fun Float.dp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

@Suppress("DEPRECATION")
fun Context.getWindowHeight(): Int {
    val dm = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
    return dm.heightPixels
}
