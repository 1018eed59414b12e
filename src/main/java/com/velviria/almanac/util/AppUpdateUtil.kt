/*
 * Asks Google Play whether an update is available and, if one is and the immediate type is
 * allowed, starts the immediate update flow through the given launcher. The check runs
 * asynchronously: checkUpdate returns at once. Nothing happens if no update is available, the
 * immediate type is not allowed, or the info request fails.
 */
package com.velviria.almanac.util

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * 应用内更新工具类
 */
object AppUpdateUtil {
    fun checkUpdate(
        context: Context,
        launcher: ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>
    ) {
        val manager = AppUpdateManagerFactory.create(context)
        val infoTask = manager.appUpdateInfo
        infoTask.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                // The flow's result is delivered to launcher, so the caller handles the outcome
                // there.
                manager.startUpdateFlowForResult(
                    info,
                    launcher,
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }
        }
    }
}
