/*
 * Wraps an ActivityResultLauncher so that each launch can carry its own callback. The constructor
 * registers the contract with the caller, and every result then goes through dispatchResult to
 * whichever callback the latest launch stored. Because registration happens at construction,
 * instances must be created while the caller still accepts registrations.
 */
package oms.mmc.actresult.launcher

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * ActivityResultLauncher 的包装类
 */
open class ActivityResultWrapper<I, O> constructor(
    caller: ActivityResultCaller, contract: ActivityResultContract<I, O>
) {
    private val context = LauncherContextProvider.getContext(caller)

    private val launcher: ActivityResultLauncher<I> =
        caller.registerForActivityResult(contract) { dispatchResult(it) }

    /**
     * Only one callback is held at a time. A second launch made before the first result arrives
     * replaces it, so the earlier result reaches the newer callback.
     */
    private var callback: ActivityResultCallback<O>? = null

    private fun dispatchResult(output: O) {
        callback?.onActivityResult(output)
    }

    protected fun getContext(): Context {
        return context
    }

    open fun launch(callback: ActivityResultCallback<O>? = null) {
        launch(null, null, callback)
    }

    open fun unregister() {
        launcher.unregister()
    }

    open fun launch(input: I?, callback: ActivityResultCallback<O>? = null) {
        launch(input, null, callback)
    }

    open fun launch(input: I?, options: ActivityOptionsCompat?, callback: ActivityResultCallback<O>? = null) {
        this.callback = callback
        @Suppress("UNCHECKED_CAST")
        launcher.launch(input as I, options)
    }
}
