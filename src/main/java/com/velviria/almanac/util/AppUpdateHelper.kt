/*
 * Starts an in-app update through the Play Core update API. It asks the update manager for the
 * current update info and starts the flow only when an update is available and the immediate type
 * is allowed. The result of the flow is delivered to the caller's launcher.
 */
package com.velviria.almanac.util

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

object AppUpdateHelper {

    /**
     * 检查更新
     */
    fun checkUpdate(context: Context,launcher:ActivityResultLauncher<IntentSenderRequest>){
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        // The info arrives asynchronously, so the decision below runs in the success listener and
        // not right after this call.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE){
                // Flexible updates are never started here: if only that type is allowed, nothing
                // happens.
                if (it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    appUpdateManager.startUpdateFlowForResult(it, launcher,AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
                }
            }
        }
    }
}
