/*
 * Previews a wallpaper received as a serializable "Data" extra and lets the user save it to the
 * photo album or set it as a lock-screen or home wallpaper. The image is loaded asynchronously
 * into currentBitmap, and all three actions read that field. A save before loading finishes does
 * nothing, and a wallpaper set before then fails into the error toast. From Android Q the album
 * save runs at once. Below Q it waits for the storage permission through PermissionsUtils, which
 * only sees the result because onRequestPermissionsResult forwards it.
 */
package com.velviria.almanac.widget.activity

import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import app.analytics2.EventTracker
import com.velviria.almanac.util.ImageUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.WallPaper
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.widget.R
import com.velviria.almanac.widget.databinding.AlcActivityWallpaperPreviewBinding
import com.velviria.almanac.widget.databinding.AlcDialogWallpaperSettingsBinding
import com.velviria.talvavan.login.base.LoginBaseUtil
import permissions.PermissionsListener
import oms.mmc.permissionshelper.PermissionsUtils
import oms.mmc.util.ImageLoader2

class WallPaperPreviewActivity : BindingBaseUI<AlcActivityWallpaperPreviewBinding>() {

    /**
     * Read from the intent in initViews; a null value makes the image load use a null URL and the
     * saved file name "null".
     */
    private var currentWallPaper: WallPaper? = null

    /**
     * Null until onLoadSuccess runs; every save and set action depends on it.
     */
    var currentBitmap: Bitmap? = null

    private var permissionUtils: PermissionsUtils? = null

    companion object {

        /**
         * A null context returns before an intent is built, so nothing starts.
         */
        fun startUI(context: Context?, wallPaper: WallPaper) {
            if (context == null) return
            val intent = Intent(context, WallPaperPreviewActivity::class.java)
            intent.putExtra("Data", wallPaper)
            context?.startActivity(intent)

        }
    }

    override fun initBinding(binding: AlcActivityWallpaperPreviewBinding) {
    }

    override fun initViews() {

        permissionUtils = PermissionsUtils()
        currentWallPaper = intent.getSerializableExtra("Data") as WallPaper?

        ImageLoader2.getInstance()
            .loadImage2Bitmap(this,
                currentWallPaper?.img,
                object : ImageLoader2.ImageLoadCallback {
                    override fun onLoadSuccess(bitmap: Bitmap?) {
                        currentBitmap = bitmap
                        viewBinding.ivPreview.setImageBitmap(bitmap)
                    }

                    // On failure the preview stays empty and currentBitmap stays null.
                    override fun onLoadImageFail() {
                    }

                })

        // Tapping the image closes the preview.
        viewBinding.ivPreview.setOnClickListener {
            finish()
        }

        viewBinding.btnDownload.setMultipleClick {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                currentBitmap?.let {
                    ToastUtils.makeText(
                        this,
                        if (ImageUtils.saveBitmapToAlbum(
                                this,
                                it,
                                currentWallPaper?.id.toString()
                            ) != null
                        ) "已保存至手機相冊" else "保存圖片失敗"
                    )
                    // Logged whenever a bitmap exists, whether or not the save succeeded.
                    EventTracker.onEvent(this, "V219_wallpaperDetails_download")

                }

            } else {
                // The listener must be set before the request below, because dealResult reports
                // the outcome through it.
                permissionUtils?.setPermissionsListener(object : PermissionsListener {
                    // Repeats the Q-path save once permission is granted; with no bitmap loaded it
                    // does nothing.
                    override fun onGranted() {
                        currentBitmap?.let {
                            val uri = ImageUtils.saveBitmapToAlbum(
                                this@WallPaperPreviewActivity,
                                it,
                                currentWallPaper?.id.toString()
                            )
                            ToastUtils.makeText(
                                this@WallPaperPreviewActivity,
                                if (uri != null) "已保存至手機相冊" else "保存圖片失敗"
                            )
                            EventTracker.onEvent(this@WallPaperPreviewActivity, "V219_wallpaperDetails_download")

                        }
                    }

                    override fun onDenied(strings: Array<out String>) {
                        LoginBaseUtil.getTipUtil()
                            .showMsg(this@WallPaperPreviewActivity, "未開啓存儲權限，無法下載")
                    }
                })

                permissionUtils?.withActivity(this)

                // Request code 105 comes back through onRequestPermissionsResult and is handed to
                // dealResult.
                permissionUtils?.getPermissionsWithTips(
                    this@WallPaperPreviewActivity, 105,
                    arrayOf("存儲文件權限"), Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }

        viewBinding.btnSetting.setMultipleClick {
            showBottomDialog()
        }
    }


    private fun showBottomDialog() {
        // A new sheet is built on every tap. Its views are looked up through the dialog, which
        // works only after setContentView.
        val dialog = BottomSheetDialog(this)
        val bind = AlcDialogWallpaperSettingsBinding.inflate(layoutInflater)
        dialog.setContentView(bind.root)
        dialog.findViewById<TextView>(R.id.tvSetLock)?.apply {
            setOnClickListener {
                // The lock-screen and home options log the same event name, so the two are not
                // told apart.
                EventTracker.onEvent(this@WallPaperPreviewActivity, "V219_wallpaperDetails_set")
                setLockWallPaper()
                dialog.dismiss()
            }
        }
        // Forces the lock-screen option visible whatever its visibility is in the layout.
        dialog.findViewById<TextView>(R.id.tvSetLock)?.visibility = View.VISIBLE


        dialog.findViewById<TextView>(R.id.tvSetDesk)?.apply {
            setOnClickListener {
                EventTracker.onEvent(this@WallPaperPreviewActivity, "V219_wallpaperDetails_set")
                setWallpaper()
                dialog.dismiss()
            }
        }
        dialog.findViewById<TextView>(R.id.tvCancel)?.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * This four-argument setBitmap overload and FLAG_LOCK exist only from API 24. Any exception it
     * throws is caught and shown as the failure toast "设置失败".
     */
    @RequiresApi(Build.VERSION_CODES.N)
    private fun setLockWallPaper() {
        val wallpaperManager = WallpaperManager.getInstance(this)
        try {
            // allowBackup is true and there is no crop hint (null), so the whole bitmap is used.
            wallpaperManager.setBitmap(currentBitmap, null, true, WallpaperManager.FLAG_LOCK)
            Toast.makeText(this, "设置成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "设置失败", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setWallpaper() {
        try {
            // A missing bitmap is turned into an exception, so it reaches the same failure toast
            // as a wallpaper error.
            val bitmap = currentBitmap ?: throw IllegalStateException("Bitmap not loaded")
            WallpaperManager.getInstance(this).setBitmap(bitmap)

            Toast.makeText(this@WallPaperPreviewActivity, "设置成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this@WallPaperPreviewActivity, "设置失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, the PermissionsListener set in initViews would never receive
        // the grant or the denial.
        permissionUtils?.dealResult(requestCode, permissions, grantResults)
    }


}
