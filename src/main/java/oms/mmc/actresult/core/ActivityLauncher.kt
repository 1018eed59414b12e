/*
 * Wraps an AndroidX activity-result registration so each launch can supply its own callback. The
 * contract is registered once at construction, and each result is forwarded to whichever callback
 * the latest launch stored.
 */
package oms.mmc.actresult.core

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import kotlin.jvm.JvmOverloads

class ActivityLauncher<I, O>(
        activityResultCaller: ActivityResultCaller,
        activityResultContract: ActivityResultContract<I, O>
) {

    private var resultCallback: ActivityResultCallback<O>? = null

    private val launcher: ActivityResultLauncher<I>?

    init {
        // Registration runs in the constructor, so this object must be created while the caller
        // still accepts registrations.
        launcher = activityResultCaller.registerForActivityResult(activityResultContract)
        { dispatchResult(it) }
    }

    private fun dispatchResult(output: O) {
        resultCallback?.onActivityResult(output)
    }

    @JvmOverloads
    fun launch(input: I, activityResultCallback: ActivityResultCallback<O>? = null) {
        // This replaces any earlier callback, so a pending result goes to the newest one; passing
        // null means the result is ignored.
        resultCallback = activityResultCallback
        launcher?.launch(input)
    }

    fun unregister() {
        launcher?.unregister()
    }

}
