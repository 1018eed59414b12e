/*
 * Wraps android.util.Log for the ad module: each method checks isDebug first, so nothing prints
 * until a caller turns it on.
 */
package oms.mmc.gmad.utils

import android.util.Log

/** Logging of the ad module: prints only while [isDebug] is on. */
object GMLog {

    private const val TAG = "GM_AD_SDK"

    var isDebug = false

    fun i(msg: String?) = i(TAG, msg)

    fun i(tag: String, msg: String?) {
        // A null msg prints as the text "null".
        if (isDebug) Log.i(tag, msg.toString())
    }

    fun d(tag: String, msg: String?) {
        if (isDebug) Log.d(tag, msg.toString())
    }

    fun w(tag: String, msg: String?) {
        if (isDebug) Log.w(tag, msg.toString())
    }

    fun e(tag: String, msg: String?) {
        if (isDebug) Log.e(tag, msg.toString())
    }
}
