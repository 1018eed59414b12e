/*
 * Holds one shared Context in a single instance reachable from Kotlin and Java; context must be
 * assigned before any read.
 */
package app.adapt

import android.content.Context

/**
 * 应用 Context 的单例持有者。
 */
class AppContextHolder {
    lateinit var context: Context

    companion object {
        @JvmField
        val instance: AppContextHolder = AppContextHolder()

        @JvmStatic
        fun getInstance(): AppContextHolder {
            return instance
        }
    }
}
