/*
 * Wraps the result of a multiple-permission request as a map from permission to granted flag. It
 * checks whether every permission was granted; an empty map counts as all granted. It also checks
 * whether a denied permission will no longer be prompted for. A dialog can send the user to this
 * app's system settings page. PermissionLauncher builds the state from the map that the request
 * returns.
 */
package com.velviria.almanac.system

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.velviria.almanac.base.R

/**
 * 多个权限的申请结果
 */
object MultiplePermissionsCheck {

    /**
     * grants 为每个权限是否已授予
     */
    class PermissionState(val grants: Map<String, Boolean>) {

        /** 全部已授予 */
        val isPermissionOpen: Boolean
            get() = grants.values.all { it }

        /**
         * 有被拒绝且勾选了“不再询问”的权限（系统不会再弹出申请框）
         */
        fun isNeverDenied(activity: Activity): Boolean = grants.any { (permission, granted) ->
            !granted && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        }

        /**
         * 提示去系统设置里打开权限
         */
        @JvmOverloads
        fun showDeniedDialog(activity: Activity, message: String? = null) {
            // The positive button opens the app details settings screen through a package: URI
            // built from the app's own package name. The negative button only dismisses the
            // dialog.
            AlertDialog.Builder(activity)
                .setMessage(message ?: activity.getString(R.string.base_permission_denied_tip))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.base_permission_go_setting) { _, _ ->
                    activity.startActivity(
                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                    )
                }
                .show()
        }
    }
}
