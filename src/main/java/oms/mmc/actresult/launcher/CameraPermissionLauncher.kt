/*
 * Adds a camera permission request to the result wrapper. It passes CAMERA, msg and onGranted to a
 * RequestPermissionLauncher registered on the same caller, next to the wrapper's own launcher.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

open class CameraPermissionLauncher<I, O> constructor(
    caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) : ActivityResultWrapper<I, O>(caller, contract) {

    private val permissionLauncher = RequestPermissionLauncher(caller)

    fun requireCameraPermission(msg: String, onGranted: () -> Unit) {
        permissionLauncher.launchByTip(android.Manifest.permission.CAMERA, msg, onGranted)
    }
}
