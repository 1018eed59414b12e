/*
 * Reads and writes the file named after the package plus _preferences, the name PreferenceManager
 * uses for default preferences; writes go through apply and finish asynchronously.
 */
package com.velviria.almanac.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 默认 SharedPreferences 的读写
 */
object SharedPrefs {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @JvmStatic
    fun getPrefBoolean(context: Context, key: String, defValue: Boolean): Boolean = prefs(context).getBoolean(key, defValue)

    @JvmStatic
    fun setPrefBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getPrefString(context: Context, key: String): String? = prefs(context).getString(key, null)

    @JvmStatic
    fun setPrefString(context: Context, key: String, value: String?) {
        // Putting null removes the key, so getPrefString afterwards returns null.
        prefs(context).edit().putString(key, value).apply()
    }
}
