/*
 * Launches a content contract whose input is a MIME type string, and first passes the permissions
 * that type needs to a multiple-permissions launcher. Each launchFor method fixes one of the four
 * type constants. permissionsFor maps that constant to permission names according to the API
 * level, and the static getters expose one permission name for each media kind.
 */
package oms.mmc.actresult.launcher

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract
import kotlin.jvm.JvmStatic

open class BaseContentLauncher<O>(
        caller: ActivityResultCaller,
        contract: ActivityResultContract<String, O>
) : ActivityResultWrapper<String, O>(caller, contract) {

    private val permissionLauncher = RequestMultiplePermissionsLauncher(caller)

    companion object {

        const val ALL = "*/*"
        const val AUDIO_ONLY = "audio/*"
        const val IMAGE_ONLY = "image/*"
        const val VIDEO_ONLY = "video/*"

        // Permissions needed to read content of the given MIME type
        private fun permissionsFor(input: String): Array<String> {
            // From API 33 (Tiramisu) onward, each media kind has its own permission: IMAGE_ONLY
            // yields only READ_MEDIA_IMAGES, while ALL or any unlisted string yields all three.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when (input) {
                    AUDIO_ONLY -> arrayOf("android.permission.READ_MEDIA_AUDIO")
                    IMAGE_ONLY -> arrayOf("android.permission.READ_MEDIA_IMAGES")
                    VIDEO_ONLY -> arrayOf("android.permission.READ_MEDIA_VIDEO")
                    else -> arrayOf(
                            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"
                    )
                }
            } else {
                // Below API 33, every type, including ALL, maps to this single storage-read
                // permission.
                arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            }
        }

        @JvmStatic
        fun getAudioPermission(): String {
            // Takes the first element; below API 33 all three getters return the same storage
            // permission.
            return permissionsFor(AUDIO_ONLY)[0]
        }

        @JvmStatic
        fun getImagePermission(): String {
            return permissionsFor(IMAGE_ONLY)[0]
        }

        @JvmStatic
        fun getVideoPermission(): String {
            return permissionsFor(VIDEO_ONLY)[0]
        }

    }

    private fun launchWithRationale(
            type: String, msg: String, callback: ActivityResultCallback<O>
    ) {
        val permissions = permissionsFor(type)
        // The permissions are spread into launchByTip's vararg, so msg has to be passed by name.
        // The block calls the inherited launch with the same MIME type, which keeps the picker
        // filter matched to the permissions passed.
        permissionLauncher.launchByTip(*permissions, msg = msg) {
            launch(type, callback)
        }
    }

    fun launchForAll(msg: String, callback: ActivityResultCallback<O>) {
        launchWithRationale(ALL, msg, callback)
    }

    fun launchForAudio(msg: String, callback: ActivityResultCallback<O>) {
        launchWithRationale(AUDIO_ONLY, msg, callback)
    }

    fun launchForImage(msg: String, callback: ActivityResultCallback<O>) {
        launchWithRationale(IMAGE_ONLY, msg, callback)
    }

    fun launchForVideo(msg: String, callback: ActivityResultCallback<O>) {
        launchWithRationale(VIDEO_ONLY, msg, callback)
    }

}
