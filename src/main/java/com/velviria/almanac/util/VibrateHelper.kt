/*
 * Vibrates the device for a given number of milliseconds through the system vibrator service.
 */
package com.velviria.almanac.util

import android.app.Activity
import android.content.Context
import android.os.Vibrator

object VibrateHelper {

    /**
     * 手机震动
     * @param milliseconds 震动的时长
     */
    fun vibrate(activity: Activity, milliseconds: Long) {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds)
    }
}
