/*
 * Saves a base64-encoded image to the album behind a permission request. savePicture ignores empty
 * input and asks through the launcher for the image permission with an explanatory prompt. In the
 * block it passes to launchByTip, it decodes the string with decodeBitmap, hands the bitmap and a
 * display name to AlbumUtils, and reports the result through callback.
 */
package oms.mmc.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import oms.mmc.actresult.launcher.BaseContentLauncher
import oms.mmc.actresult.launcher.LauncherContextProvider
import oms.mmc.actresult.launcher.RequestPermissionLauncher

/**
 * 图片保存图库
 */
object SavePictureManager {

    private fun decodeBitmap(base64: String?): Bitmap? {
        if (base64 == null) return null
        var bitmap: Bitmap? = null
        try {
            // Data URLs carry a header before the comma, so only the text after the first comma is
            // decoded.
            if (base64.startsWith("data:image/")) {
                val imageBytes = android.util.Base64.decode(base64.split(",")[1], android.util.Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            } else {
                val imageBytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
        } catch (e: Exception) {
        }
        // Any exception from splitting or decoding leaves bitmap null, as does undecodable data.
        return bitmap
    }

    /**
     * 保存图片
     * @param base64: base64格式的图片流
     * @param name: 图库显示的图片名字
     * @param callback: 保存结果回调
     */
    @JvmStatic
    fun FragmentActivity.savePicture(
        launcher: RequestPermissionLauncher?,
        base64: String?,
        name: String?,
        callback: (Boolean) -> Unit,
    ) {
        // Empty or null input returns without invoking callback; a null launcher likewise skips
        // everything.
        if (TextUtils.isEmpty(base64)) {
            return
        }
        launcher?.launchByTip(
            BaseContentLauncher.getImagePermission(),
            "具体功能：截图保存\n权限：%s权限\n用途：截取当前手机屏幕，保存到图库。"
        ) {
            // A null or empty name falls back to a timestamped compass_picture_….png name.
            val displayName = if (name == null || TextUtils.isEmpty(name)) "compass_picture_${System.currentTimeMillis()}.png" else name
            val bitmap = decodeBitmap(base64)
            // A failed decode reports false to the callback.
            if (bitmap != null) {
                callback(AlbumUtils.addPictureToAlbum(LauncherContextProvider.getContext(this@savePicture), bitmap, displayName))
            } else {
                callback(false)
            }
        }
    }
}
