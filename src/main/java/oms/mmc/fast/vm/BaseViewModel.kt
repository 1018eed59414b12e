package oms.mmc.fast.vm

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import oms.mmc.fast.vm.util.CoroutineUtil

/**
 * ViewModel of the fast screens. The screen hands itself over (DataBindingConfig or setActivity);
 * it is held weakly, so a finished screen is not kept.
 */
open class BaseViewModel : ViewModel() {
    private var activityRef: WeakReference<Activity>? = null

    @get:JvmName("activity")
    @set:JvmName("activity")
    var activity: Activity?
        get() = activityRef?.get()
        set(value) {
            activityRef = value?.let { WeakReference(it) }
        }

    fun getActivity(): Activity? = activity

    /** The screen as an AppCompatActivity, or null when it is none. */
    val appCompatActivity: AppCompatActivity?
        get() = activity as? AppCompatActivity

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    /**
     * Runs block on the main thread in the ViewModel's scope; it is cancelled with the ViewModel,
     * and an exception is only printed.
     */
    fun doUILaunch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(CoroutineUtil.instance.exceptionHandler) {
            block()
        }
    }

    /**
     * Runs block on the IO dispatcher in the ViewModel's scope; await() gives its result.
     */
    fun <T> doAsync(block: suspend CoroutineScope.() -> T?): Deferred<T?> {
        return viewModelScope.async(Dispatchers.IO) {
            block()
        }
    }
}
