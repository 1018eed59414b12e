/*
 * Turns permission names into readable labels and shows confirm dialogs that explain a request or
 * report denied permissions, on top of ActivityResultWrapper. The dialog lambdas get defaults in
 * init, built on confirmDialog, and each can be replaced through its setter. The explain and
 * denied handlers are protected, so subclasses can call them with the action to run when the user
 * confirms. Labels are looked up per permission and joined into the message's %s placeholder.
 * Grant checks go through ContextCompat, and the vararg check needs every listed permission to be
 * granted.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import oms.mmc.actresult.R

open class BaseRequestPermissionLauncher<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) : ActivityResultWrapper<I, O>(caller, contract) {
    /**
     * Storage read and write share one label, as do fine and coarse location, so either permission
     * of a pair shows the same name.
     */
    private val permissionStringIds = hashMapOf(
        Manifest.permission.CAMERA to R.string.actresult_camera,
        Manifest.permission.READ_EXTERNAL_STORAGE to R.string.actresult_external_storage,
        Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.actresult_external_storage,
        Manifest.permission.BLUETOOTH to R.string.actresult_bluetooth,
        Manifest.permission.ACCESS_FINE_LOCATION to R.string.actresult_location,
        Manifest.permission.ACCESS_COARSE_LOCATION to R.string.actresult_location,
        Manifest.permission.RECORD_AUDIO to R.string.actresult_record_audio,
    )

    /**
     * Read only on Android 13 or later, where it is checked before permissionStringIds.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val mediaPermissionStringIds = hashMapOf(
        Manifest.permission.READ_MEDIA_IMAGES to R.string.actresult_images,
        Manifest.permission.READ_MEDIA_AUDIO to R.string.actresult_audio,
        Manifest.permission.READ_MEDIA_VIDEO to R.string.actresult_video,
    )

    /**
     * Takes the permissions to explain and the request action; the default dialog runs that action
     * only on the positive button.
     */
    protected var onDefaultExplainRequest: (List<String>, () -> Unit) -> Unit

    /**
     * Takes the denied permissions and a DatePickedListener; the default dialog calls its launch()
     * only on the positive button.
     */
    protected var onDefaultDenied: (List<String>, DatePickedListener) -> Unit

    /**
     * Takes a title, a message and the positive action. Both default handlers and showRemindDialog
     * use it, so replacing it through setConfirmDialog changes all of their dialogs.
     */
    private var confirmDialog: (String, String, () -> Unit) -> Unit

    init {
        // The negative button only dismisses, so the action never runs on cancel.
        confirmDialog = { title: String, message: String, onClick: () -> Unit ->
            AlertDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(getContext().getString(R.string.actresult_cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getContext().getString(R.string.actresult_confirm)) { dialog, _ ->
                    onClick()
                    dialog.dismiss()
                }.create().show()
        }
        onDefaultDenied = { deniedPermissions: List<String>, settingsLauncher: DatePickedListener ->
            val msg = getContext().getString(R.string.actresult_denied_msg)
            val message = formatPermissionNames(deniedPermissions, msg)
            confirmDialog(getContext().getString(R.string.actresult_denied_permission), message) {
                settingsLauncher.launch()
            }
        }
        onDefaultExplainRequest = { rationales: List<String>, requestMultiplePermissions: () -> Unit ->
            val msg = getContext().getString(R.string.actresult_explain_msg)
            val message = formatPermissionNames(rationales, msg)
            confirmDialog(getContext().getString(R.string.actresult_remind), message) {
                requestMultiplePermissions()
            }
        }
    }

    /**
     * Walks the list backwards so "and" joins the last two labels and earlier ones are prefixed:
     * for [A, B, C] the steps give C, then "B and C", then "A、B and C". One permission gives its
     * bare label, and an empty list gives "".
     */
    private fun formatPermissionNames(permissions: List<String>, msg: String): String {
        var value = ""
        permissions.reversed().forEachIndexed { index, permission ->
            val permissionName = permissionLabel(permission)
            value = when (index) {
                0 -> {
                    value + permissionName
                }
                1 -> {
                    permissionName + getContext().getString(R.string.actresult_and) + value
                }
                else -> {
                    "$permissionName、$value"
                }
            }
        }
        // A plain text replace of every "%s", not a format call, so any other placeholders stay as
        // written.
        return msg.replace("%s", value, false)
    }

    private fun permissionLabel(permission: String): String {
        // From Android 13 on, media permissions have their own labels; other permissions keep the common ones
        val permissionName = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionStringIds[permission]
        } else {
            mediaPermissionStringIds[permission] ?: permissionStringIds[permission]
        } ?: R.string.actresult_system
        return getContext().getString(permissionName)
    }

    open fun checkSelfPermission(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun setConfirmDialog(confirmDialog: (String, String, () -> Unit) -> Unit) {
        this.confirmDialog = confirmDialog
    }

    fun setOnDenied(onDenied: (List<String>, DatePickedListener) -> Unit) {
        onDefaultDenied = onDenied
    }

    fun setOnExplainRequest(onExplainRequest: (List<String>, () -> Unit) -> Unit) {
        onDefaultExplainRequest = onExplainRequest
    }

    /**
     * Formats the caller's own msg template and shows it under the remind title.
     */
    fun showRemindDialog(permissions: Array<String>, msg: String, callback: () -> Unit) {
        val message = formatPermissionNames(permissions.toList(), msg)
        confirmDialog(getContext().getString(R.string.actresult_remind), message) {
            callback()
        }
    }

    /**
     * Empty input returns false, so zero permissions never count as granted. Otherwise every
     * permission is checked with no early exit, and the result is true only if all are granted.
     */
    open fun checkSelfPermission(vararg permission: String): Boolean {
        if (permission.isEmpty()) return false
        var has = true
        permission.forEach {
            if (!checkSelfPermission(getContext(), it)) has = false
        }
        return has
    }

    companion object
}
