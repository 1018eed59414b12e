/*
 * Requests several runtime permissions at once and passes the grants, wrapped in a
 * PermissionState, to the callback given with that request. The callback is cleared before it
 * runs, so a later launch replaces any request still pending.
 */
package com.velviria.almanac.system

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 申请多个权限并回调结果。须在宿主（Fragment 或 Activity）STARTED 之前创建
 */
class PermissionLauncher(caller: ActivityResultCaller) {

    private var callback: ActivityResultCallback<MultiplePermissionsCheck.PermissionState?>? = null

    /**
     * Registration runs in the initializer, so it takes place when the launcher is constructed.
     */
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        val current = callback
        callback = null
        current?.onActivityResult(MultiplePermissionsCheck.PermissionState(grants))
    }

    fun launch(permissions: Array<String>, callback: ActivityResultCallback<MultiplePermissionsCheck.PermissionState?>) {
        this.callback = callback
        launcher.launch(permissions)
    }
}
