/*
 * Tracks open activities as a process-wide stack: callers add on creation and remove on
 * destruction, and currentActivity reads the most recently added one still listed. A single
 * instance is created lazily under synchronization.
 */
package oms.mmc.gmad

import android.app.Activity

import kotlin.LazyThreadSafetyMode

class ActivityRecordManager private constructor() {

    private val activities: ArrayList<Activity> = ArrayList(1)

    val currentActivity: Activity?
        get() = if (activities.size > 0) {
            activities[activities.size - 1]
        } else null

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        private val sInstance: ActivityRecordManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityRecordManager()
        }

        fun getInstance(): ActivityRecordManager = sInstance
    }
}
