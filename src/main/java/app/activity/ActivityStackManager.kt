/*
 * Keeps an ordered record of live activities, with ways to look up, finish or trim them and to
 * exit the app. The eager companion instance registers lifecycle callbacks when it is built. These
 * push each created activity onto activityStack and remove it when it is destroyed, so
 * AppContextHolder must hold a context before get() is first called. The finish helpers remove
 * entries themselves, so the later destroy callback finds nothing left to remove.
 */
package app.activity

import app.adapt.AppContextHolder
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Process
import java.util.Stack

class ActivityStackManager {
    /**
     * The bottom is the oldest created activity and the top the newest; entries may be null
     * because addActivity accepts null.
     */
    val activityStack = Stack<Activity?>()

    init {
        val application = AppContextHolder.instance.context.applicationContext as Application?
        application?.registerActivityLifecycleCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                removeActivity(activity)
            }
        }
        )
    }

    fun getCurrentActivity(): Activity? {
        var activity: Activity? = null
        try {
            // lastElement throws on an empty stack; the catch turns that into a null return.
            activity = activityStack.lastElement()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return activity
    }

    fun addActivity(activity: Activity?) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity?) {
        if (activity == null) return
        activityStack.remove(activity)
    }

    fun finishAllActivity() {
        var i = 0
        val size = activityStack.size
        // The loop runs to the starting size. finish() only requests destruction, so the stack
        // does not shrink mid-loop, and clear() then empties it.
        while (i < size) {
            if (null != activityStack[i]) {
                activityStack[i]?.finish()
            }
            i++
        }
        activityStack.clear()
    }

    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            activity.finish()
        }
    }

    fun finishCurrentActivity() {
        try {
            finishActivity(activityStack.lastElement())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun appExit(activity: Context, isKillProcess: Boolean) {
        finishAllActivity()
        if (isKillProcess) {
            killAppProcess(activity)
        }
    }

    fun killAppProcess(activity: Context) {
        // If the manager or process list is unavailable, this returns without killing anything,
        // including its own process.
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val list = manager?.runningAppProcesses ?: return

        for (appProcess in list) {
            if (appProcess.pid != Process.myPid()) {
                Process.killProcess(appProcess.pid)
            }
        }

        // Its own process is killed last, after every other listed process, and exitProcess(0)
        // follows.
        Process.killProcess(Process.myPid())
        kotlin.system.exitProcess(0)

    }

    fun getActivity(cls: Class<*>): Activity? {
        var i = activityStack.size - 1
        while (i >= 0) {
            val activity = activityStack[i]
            // Exact class match from the top down: this returns the newest instance, and
            // subclasses do not match.
            if (activity?.javaClass == cls) {
                return activity
            }
            i--
        }
        return null
    }

    fun finishActivity(cls: Class<*>) {
        var i = activityStack.size - 1
        while (i >= 0) {
            val activity = activityStack[i]
            if (activity?.javaClass == cls) {
                finishActivity(activity)
                return
            }
            i--
        }
    }

    fun clearTopActivity(cls: Class<*>) {
        if (getActivity(cls) == null
        ) {
            return
        }

        // Finishes everything above the newest instance of cls. For example, [A,B,C,D] with cls B
        // finishes D and then C, leaving [A,B]. Each finish removes its entry, so the falling
        // index stays aligned.
        var i = activityStack.size - 1
        while (i >= 0) {
            val activity = activityStack[i]
            if (activity?.javaClass == cls) {
                return
            }

            finishActivity(activity)
            i--
        }
    }

    fun clearBottomActivity(cls: Class<*>) {
        if (getActivity(cls) == null
        ) {
            return
        }

        // The presence check guarantees a match. The oldest entries are finished one by one, e.g.
        // [A,B,C] with cls B finishes A and leaves [B,C].
        while (true) {
            val firstActivity = activityStack.firstOrNull()
            if (firstActivity?.javaClass == cls) {
                return
            }
            finishActivity(activityStack.firstOrNull())
        }
    }

    companion object {
        /**
         * Built when the companion is first touched, so the callback registration in init runs
         * once.
         */
        private val instance: ActivityStackManager = ActivityStackManager()

        @JvmStatic
        fun get(): ActivityStackManager {
            return instance
        }
    }
}
