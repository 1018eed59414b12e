package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for one permission. launchByTip first shows the tip (its "%s" takes the permission's name),
 * then requests the permission; onGranted runs once it is granted, at once if it already is.
 */
class RequestPermissionLauncher(caller: ActivityResultCaller) :
    BaseRequestPermissionLauncher<String, Boolean>(caller, ActivityResultContracts.RequestPermission()) {

    fun launchByTip(permission: String, tip: String, onGranted: () -> Unit) {
        if (checkSelfPermission(permission)) {
            onGranted()
            return
        }
        showRemindDialog(arrayOf(permission), tip) {
            launch(permission) { granted -> if (granted == true) onGranted() }
        }
    }
}
