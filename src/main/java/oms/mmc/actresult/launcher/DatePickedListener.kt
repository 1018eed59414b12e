package oms.mmc.actresult.launcher

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Opens this app's page in the system settings, where the user can grant the permissions denied.
 */
class DatePickedListener(caller: ActivityResultCaller) :
    ActivityResultWrapper<Intent, ActivityResult>(caller, ActivityResultContracts.StartActivityForResult()) {

    fun launch() {
        launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getContext().packageName, null)))
    }
}
