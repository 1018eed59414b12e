/*
 * Turns views into bitmaps and writes bitmaps to disk. A capture either draws a laid-out view or
 * scroll container onto one canvas sized to its content or, for RecyclerView, binds and measures
 * every adapter item offscreen and stacks the results. Saving runs in the background:
 * saveImageToGallery hands off to saveBitmapToFile, which writes into the given folder or the app
 * pictures folder and posts listener callbacks to the UI thread. When isPublic is set,
 * notifyFileSaved also queues a MediaStore insert on the cached pool. Listeners see startSave,
 * then saveSuccess or saveFail, then finishSave.
 */
package oms.mmc.fu.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.LruCache
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import oms.mmc.fu.FortuneApp
import oms.mmc.util.AlbumUtils

object ShotUtils {

    private fun isExternalStorageMounted(): Boolean {
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            true
        } else {
            false
        }
    }

    /**
     * Inserts a new row into the shared external images collection and streams the bitmap into it
     * as JPEG at quality 90. RELATIVE_PATH exists only from Android Q on, so older devices get the
     * provider's default location.
     */
    private fun saveBitmapToMediaStore(fileName: String, bitmap: Bitmap?) {
        val contentValues = ContentValues()
        try {
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)  // 文件名
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, fileName)    // 描述
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES) // 相对路径
            }
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") // 媒体文件类型
            var uri: Uri? = null                                                //待插入的数据
            FortuneApp.getInstance().application.contentResolver?.let {
                uri = it.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
            }// 根据URI，数据库新字段来插入数据
            // If the insert returned no URI, nothing is written and no error is raised.
            uri?.let {
                val output = FortuneApp.getInstance().application.contentResolver?.openOutputStream(it)
                output?.use {
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    it.flush()
                    it.close() //关闭流
                }
            }
        } catch (e: Exception) {
            // Errors are only printed, and this path has no listener, so a failed gallery copy is
            // invisible to callers.
            e.printStackTrace()
        }
    }

    /**
     * Runs on a worker thread. The success or failure callback is posted through
     * TaskExecutor.runOnUiThread first, and finishSave is posted from the finally block after it.
     */
    private fun saveBitmapToFile(
        folderPath: String?, context: Context?, fileName: String?, bitmap: Bitmap,
        isPublic: Boolean, saveImageListener: SaveImageListener
    ) {
        try {
            var folderPathNow = folderPath
            if (folderPathNow.isNullOrEmpty()) {
                //默认路径
                folderPathNow = getPublicFolderPhoto(context)
            }
            val file = File(folderPathNow)
            // 目录不存在 创建目录
            if (!file.exists() && !file.isDirectory) {
                file.mkdirs()
            }
            var fileNameNow = "$fileName.jpg"
            // A null or empty name falls back to the current time in milliseconds, giving
            // "<millis>.jpg"; otherwise "card" becomes "card.jpg".
            if (fileName.isNullOrEmpty()) {
                fileNameNow = "${System.currentTimeMillis()}.jpg"
            }
            val imageFile = File(file, fileNameNow)
            // An existing file with the same name is deleted first, so repeated saves under one
            // name overwrite each other.
            if (imageFile.exists()) {
                imageFile.delete()
            }
            imageFile.createNewFile()
            val fos = FileOutputStream(imageFile)
            fos.use {
                // PNG is lossless, so Bitmap.compress ignores the quality value 90 here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)
                fos.flush()
                fos.close() //关闭流
            }
            TaskExecutor.runOnUiThread(context) {
                notifyFileSaved(isPublic, fileNameNow, bitmap, saveImageListener, imageFile)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            TaskExecutor.runOnUiThread(context) {
                notifySaveFailed(saveImageListener, e)
            }
        } finally {
            TaskExecutor.runOnUiThread(context) {
                notifyFinishSave(saveImageListener)
            }
        }
    }

    private fun notifyFileSaved(
        isPublic: Boolean, imageName: String, bitmap: Bitmap,
        saveImageListener: SaveImageListener, imageFile: File
    ) {
        // The gallery copy is only started here and runs on the cached pool, so saveSuccess
        // reports the app-folder path without waiting for it.
        if (isPublic) {
            //写入公共目录
            saveExternalStorageImage(imageName, bitmap)
        }
        saveImageListener.saveSuccess(imageFile.absolutePath)
    }

    private fun notifySaveFailed(saveImageListener: SaveImageListener, e: Exception) {
        // A null exception message arrives as the text "null".
        saveImageListener.saveFail(e.message.toString())
    }

    private fun notifyFinishSave(saveImageListener: SaveImageListener) {
        saveImageListener.finishSave()
    }

    /**
     * 私有公共照片文件夹路径(由app管理)
     */
    fun getPublicFolderPhoto(mContext: Context?): String {
        // Returns an empty string when external storage is not mounted, the context is null or the
        // pictures directory is unavailable.
        var folderPath: String? = ""
        if (isExternalStorageMounted() && mContext != null) {
            val file = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            if (file != null) {
                folderPath = file.absolutePath
            }
        }
        return folderPath ?: ""
    }

    /**
     * 把图片写入到用户相册中
     */
    fun saveExternalStorageImage(fileName: String, bitmap: Bitmap?) {
        // A null bitmap is dropped without notice; otherwise the MediaStore insert runs off the
        // calling thread.
        bitmap ?: return
        TaskExecutor.getInstance().cachedThreadPool.execute {
            saveBitmapToMediaStore(fileName, bitmap)
        }
    }

    /**
     * 保存到指定位置
     */
    fun saveImageToGallery(
        context: Context?, bitmap: Bitmap?,
        mSaveImageListener: SaveImageListener, folderPath: String? = null,
        fileName: String? = null, isPublic: Boolean = false,
    ) {
        // startSave fires on the calling thread before any check, so listeners always receive it
        // first.
        mSaveImageListener.startSave()
        try {
            // For a null bitmap, saveFail and finishSave are delivered synchronously on the
            // calling thread rather than posted.
            if (null == bitmap) {
                mSaveImageListener.saveFail("图片保存失败")
                mSaveImageListener.finishSave()
                return
            }
            // The catch below only covers handing the task to the executor; failures inside the
            // task are reported by saveBitmapToFile itself.
            TaskExecutor.getInstance().execute(3) {
                saveBitmapToFile(
                    folderPath,
                    context,
                    fileName,
                    bitmap!!,
                    isPublic,
                    mSaveImageListener
                )
            }

        } catch (e: Exception) {
            mSaveImageListener.saveFail("图片保存失败")
            mSaveImageListener.finishSave()
            e.printStackTrace()
        }
    }

    /**
     * 截取View为图片
     */
    fun shotMultiView(view: View?): Bitmap? {
        if (view == null) {
            return null
        }
        return ViewBitmapHelper.getBitmapByView(view) {
        }
    }

    /**
     * 截取View并保存
     */
    fun shotMultiViewAndSave(
        context: Context?, view: View?,
        folderPath: String? = null, saveImageListener: SaveImageListener,
        fileName: String? = null
    ) {
        // A non-null folderPath turns on the extra gallery copy. With null, the image goes only to
        // the default app folder. The two branches differ only in that flag.
        val isPublic: Boolean = folderPath != null
        if (isPublic) {
            saveImageToGallery(
                context,
                shotMultiView(view),
                saveImageListener,
                folderPath,
                fileName,
                true
            )
        } else {
            saveImageToGallery(
                context,
                shotMultiView(view),
                saveImageListener,
                folderPath,
                fileName,
                false
            )
        }
    }

    /**
     * 截取NestedScrollView长图
     */
    fun shotNestedScrollView(scrollView: NestedScrollView?): Bitmap? {
        var bitmap: Bitmap? = null
        if (scrollView == null) {
            return bitmap
        }
        // The height is the sum of the child heights, not the visible height, so a 1080-wide view
        // with 5000 px of content yields a 1080x5000 ARGB_8888 bitmap of about 21.6 MB.
        var h = 0
        // 获取nestedScrollView的真实长度
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
        }
        // 创建bitmap
        if (h > 0) {
            bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
            // 每个view上画nestedScrollview
            val canvas = Canvas(bitmap)
            scrollView.draw(canvas)
        }
        // Null when there are no children or their heights sum to 0.
        return bitmap
    }

    /**
     * 截取RecyclerView长图
     */
    fun shotRecyclerView(recyclerView: RecyclerView): Bitmap? {
        try {
            val adapter = recyclerView.adapter ?: return null
            val size = adapter.itemCount
            var height = 0
            val paint = Paint()

            //计算可用的最大内存
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            //取可用内存的1/8给图片
            val cacheSize = maxMemory / 8
            // LruCache's default sizeOf counts each entry as 1, so cacheSize limits the number of
            // item bitmaps rather than kilobytes: a 512 MB heap gives 524288 / 8 = 65536 entries.
            val bitmapCache = LruCache<String, Bitmap>(cacheSize)

            for (i in 0 until size) {
                // Each position gets a fresh holder, bound and laid out offscreen at the list's
                // exact width and an unbounded height, so off-screen items are captured at their
                // full natural size.
                val viewHolder = adapter.createViewHolder(
                    recyclerView,
                    adapter.getItemViewType(i)
                )
                adapter.onBindViewHolder(viewHolder, i)
                viewHolder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        recyclerView.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                viewHolder.itemView.layout(
                    0,
                    0,
                    viewHolder.itemView.measuredWidth,
                    viewHolder.itemView.measuredHeight
                )
                viewHolder.itemView.isDrawingCacheEnabled = true
                viewHolder.itemView.buildDrawingCache()
                val drawingCahce = viewHolder.itemView.drawingCache
                // An item whose drawing cache comes back null is not stored, but its height is
                // still added, which leaves blank space in its slot.
                if (drawingCahce != null) {
                    bitmapCache.put(i.toString(), drawingCahce)
                }
                height += viewHolder.itemView.measuredHeight
            }

            // An empty adapter gives height 0, which makes createBitmap throw
            // IllegalArgumentException; the catch then returns null.
            val bigBitmap = Bitmap.createBitmap(
                recyclerView.measuredWidth,
                height, Bitmap.Config.ARGB_8888
            )
            val bigCanvas = Canvas(bigBitmap)

            //设置背景色
            val lBackground = recyclerView.background
            // Only a plain ColorDrawable background is painted; any other background leaves the
            // canvas transparent.
            if (lBackground is ColorDrawable) {
                val lColor = lBackground.color
                bigCanvas.drawColor(lColor)
            }
            var top = 0f
            for (i in 0 until size) {
                //获取Cache
                val bitmap = bitmapCache[i.toString()] ?: continue
                bigCanvas.drawBitmap(bitmap, 0f, top, paint)
                top += bitmap.height.toFloat()

                bitmap.recycle()
            }
            return bigBitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 截取ScrollView长图
     */
    fun shotScrollView(scrollView: ScrollView?): Bitmap? {
        try {
            var bitmap: Bitmap? = null
            if (scrollView == null) {
                return bitmap
            }
            // Uses the same height summing as shotNestedScrollView, but exceptions from creating
            // or drawing the bitmap yield null instead of propagating.
            var h = 0
            // 获取ScrollView的真实长度
            for (i in 0 until scrollView.childCount) {
                h += scrollView.getChildAt(i).height
            }
            // 创建bitmap
            if (h > 0) {
                bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)
                // 每个view上画ScrollView
                val canvas = Canvas(bitmap)
                scrollView.draw(canvas)
            }
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 截屏
     */
    fun shotView(view: View): Bitmap? {
        try {
            var bitmap: Bitmap? = null
            // A view that has not been laid out yet has zero width or height, which makes
            // createBitmap throw; that case returns null.
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 保存图片到相册
     */
    fun shotViewAndSave(context: Context?, view: View?, fileName: String) {
        // The bitmap is null when view is null and is passed to AlbumUtils unchanged.
        AlbumUtils.addPictureToAlbum(context, shotMultiView(view), fileName)
    }


    /**
     * 保存监听
     */
    interface SaveImageListener {
        /**
         * Called in the order startSave, then saveSuccess or saveFail, then finishSave. Only
         * startSave and the null-bitmap failure run on the caller's thread.
         */
        fun startSave()

        fun saveSuccess(filePath: String)

        fun saveFail(error: String)

        fun finishSave()
    }
}
