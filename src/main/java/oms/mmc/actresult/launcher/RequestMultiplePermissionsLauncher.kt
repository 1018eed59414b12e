package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for several permissions at once. launchByTip first shows the tip (its "%s" takes the
 * permissions' names), then requests them; onGranted runs once all are granted, at once if they
 * already are.
 */
class RequestMultiplePermissionsLauncher(caller: ActivityResultCaller) :
    BaseRequestPermissionLauncher<Array<String>, Map<String, Boolean>>(caller, ActivityResultContracts.RequestMultiplePermissions()) {

    fun launchByTip(vararg permissions: String, msg: String, onGranted: () -> Unit) {
        if (checkSelfPermission(*permissions)) {
            onGranted()
            return
        }
        showRemindDialog(arrayOf(*permissions), msg) {
            launch(arrayOf(*permissions)) { result ->
                if (result != null && permissions.all { result[it] == true }) onGranted()
            }
        }
    }
}
