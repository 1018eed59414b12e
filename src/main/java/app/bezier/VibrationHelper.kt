/*
 * Vibrates the device once for the given number of milliseconds through the system vibrator
 * service.
 */
package app.bezier

import android.app.Activity
import android.content.Context
import android.os.Vibrator

object VibrationHelper {
    fun vibrate(activity: Activity, milliseconds: Long) {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds)
    }
}
