package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Starts activities with their values in one bundle, the extra "intentValueKey", and reads them
 * back: sendToActivity(context, X::class.java).put("id", 1).go(), then get(bundle, "id", 0).
 */
object ActivityRequest {
    const val INTENT_VALUE_KEY = "intentValueKey"

    /**
     * The value under key, or defaultValue when the bundle or the key is missing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> get(bundle: Bundle?, key: String, defaultValue: T): T {
        if (bundle == null || !bundle.containsKey(key)) {
            return defaultValue
        }
        return bundle.get(key) as T
    }

    @JvmStatic
    fun sendToActivity(context: Context?, clazz: Class<*>, requestCode: Int = -1, flags: Int = -1): ActivityRequestParams {
        return ActivityRequestParams(context, Intent().apply {
            if (context != null) setClass(context, clazz)
        }, requestCode, flags)
    }

    @JvmStatic
    fun sendToActivity(context: Context?, clazzName: String, requestCode: Int = -1, flags: Int = -1): ActivityRequestParams {
        return ActivityRequestParams(context, Intent().apply {
            if (context != null) setClassName(context, clazzName)
        }, requestCode, flags)
    }

    class ActivityRequestParams(
        private val context: Context?,
        val intent: Intent,
        private val requestCode: Int,
        flags: Int
    ) {
        private val values = Bundle()

        init {
            if (flags != -1) intent.addFlags(flags)
        }

        fun put(key: String, value: Any?): ActivityRequestParams {
            values.putAll(bundleOf(key to value))
            return this
        }

        /**
         * Starts the activity; for a result when a request code was given and the context is an
         * activity. Nothing happens without a context.
         */
        fun go() {
            val context = context ?: return
            intent.putExtra(INTENT_VALUE_KEY, values)
            if (context is Activity) {
                if (requestCode != -1) {
                    context.startActivityForResult(intent, requestCode)
                } else {
                    context.startActivity(intent)
                }
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }
}
