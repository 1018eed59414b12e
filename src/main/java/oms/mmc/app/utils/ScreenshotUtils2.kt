/*
 * Captures views as bitmaps and writes them out as JPEG files, optionally also into the shared
 * image collection. shotMultiView picks a capture routine by the view's runtime type, and
 * shotMultiViewAndSave hands the result to saveImageToGallery. That method calls startSave on the
 * caller's thread and runs saveBitmapToFile on a pool thread. saveBitmapToFile writes to the given
 * folder or the app's pictures folder, then posts the listener results back to the UI thread:
 * saveSuccess or saveFail, then finishSave.
 */
package oms.mmc.app.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.LruCache
import android.view.View
import android.widget.ScrollView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import oms.mmc.fu.FuPlugin
import oms.mmc.util.AlbumUtils

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ScreenshotUtils2 {
    /**
     * Compares with the "mounted" state string; every other storage state yields false.
     */
    private fun isExternalStorageMounted(): Boolean {
        return "mounted" == Environment.getExternalStorageState()
    }

    /**
     * Inserts a new row into the external images collection and writes the bitmap as JPEG at
     * quality 90 into the stream the resolver opens for it. The name fills both the display name
     * and the description. Exceptions are printed and swallowed, so callers get no failure signal.
     */
    private fun saveBitmapToMediaStore(name: String?, bmp: Bitmap) {
        val values = ContentValues()
        var os: OutputStream?
        try {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Images.Media.DESCRIPTION, name)
            // RELATIVE_PATH exists only from Android 10 (Q); on older versions the column is left
            // out and the store chooses the location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES
                );
            }
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            var uri =
                FuPlugin.getInstance().application.contentResolver?.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            // A null uri or a null stream skips the write with no error.
            if (uri != null) {
                os = FuPlugin.getInstance().application.contentResolver?.openOutputStream(uri);
                if (os != null) {
                    // use closes the stream even when compress throws.
                    os.use { stream ->
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                        stream.flush()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on a pool thread started by saveImageToGallery; each listener callback is posted to the
     * UI thread through ThreadPoolManager.
     */
    private fun saveBitmapToFile(
        path: String?,
        context: Context?,
        name: String?,
        bmp: Bitmap,
        notify: Boolean,
        saveImageListener: SaveImageListener
    ) {
        try {
            try {
                var p: String
                // A null or empty path falls back to the app-specific pictures folder.
                p = if (path.isNullOrEmpty()) {
                    getPublicFolderPhoto(context)
                } else {
                    path
                }
                val dir =
                    File(p)
                // Only the last directory level is created; if a parent is missing, createNewFile
                // below throws and the catch reports saveFail.
                if (!dir.exists()) {
                    if (!dir.isDirectory) {
                        dir.mkdir()
                    }
                }

                val fileName: String
                // For example, name "card" gives "card.jpg", while a null or empty name gives the
                // current milliseconds plus ".jpg".
                fileName = if ((name != null) && (name.isNotEmpty())) {
                    "$name.jpg"
                } else {
                    System.currentTimeMillis().toString() + ".jpg"
                }

                val save = File(dir, fileName)
                // An existing file with the same name is replaced rather than written over in
                // place.
                if (save.exists()) {
                    save.delete()
                }
                save.createNewFile()
                FileOutputStream(save).use { fileOutputStream ->
                    bmp.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
                    fileOutputStream.flush()
                }

                // Reached only after the file is fully written; with notify set, a second copy
                // under the same file name is queued for the media store before saveSuccess
                // reports the local absolute path.
                ThreadPoolManager.runOnUiThread(context) {
                    if (notify) {
                        saveExternalStorageImage(
                            fileName,
                            bmp
                        )
                    }
                    saveImageListener.saveSuccess(save.absolutePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ThreadPoolManager.runOnUiThread(context) {
                    saveImageListener.saveFail(e.message.toString())
                }
            }
        } finally {
            // Posted whether the write succeeded or failed, after the success or failure post.
            ThreadPoolManager.runOnUiThread(context) { saveImageListener.finishSave() }
        }

    }

    /**
     * Returns "" when storage is not mounted, when context is null or when the system returns no
     * folder.
     */
    fun getPublicFolderPhoto(context: Context?): String {
        return if (isExternalStorageMounted() && context != null) {
            val file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            file?.absolutePath ?: ""
        } else {
            ""
        }

    }

    /**
     * A null bitmap does nothing; otherwise the media-store write runs on the cached pool, keeping
     * JPEG compression off the calling thread.
     */
    fun saveExternalStorageImage(fileName: String, bmp: Bitmap?) {
        if (bmp == null) return
        ThreadPoolManager.getInstance().cachedThreadPool.execute {
            saveBitmapToMediaStore(
                fileName,
                bmp
            )
        }
    }

    /**
     * With a null bitmap, saveFail and finishSave are called at once on the caller's thread;
     * nothing is posted.
     */
    fun saveImageToGallery(
        context: Context?,
        bmp: Bitmap?,
        mSaveImageListener: SaveImageListener,
        path: String? = null,
        name: String? = null,
        notify: Boolean = false
    ) {
        mSaveImageListener.startSave()
        try {
            if (null == bmp) {
                mSaveImageListener.saveFail("图片保存失败")
                mSaveImageListener.finishSave()
                return
            }
            ThreadPoolManager.getInstance().execute(3) {
                saveBitmapToFile(
                    path,
                    context,
                    name,
                    bmp,
                    notify,
                    mSaveImageListener
                )
            }
        } catch (e: Exception) {
            // If scheduling itself throws, the listener gets the same direct saveFail and
            // finishSave as for a null bitmap.
            mSaveImageListener.saveFail("图片保存失败")
            mSaveImageListener.finishSave()
            e.printStackTrace()
        }
    }

    /**
     * ScrollView and NestedScrollView are matched before the general View case. A RecyclerView has
     * no branch here and goes to shotView, so only its visible area is captured.
     */
    fun shotMultiView(view: View?): Bitmap? {
        // A null view gives null without capturing anything. Nothing is saved here.
        return when (view) {
            null -> null
            is ScrollView -> shotScrollView(view)
            is NestedScrollView -> shotNestedScrollView(view)
            else -> shotView(view)
        }
    }

    fun shotMultiViewAndSave(
        context: Context?,
        view: View?,
        path: String? = null,
        saveImageListener: SaveImageListener,
        name: String? = null
    ) {
        // The notify flag follows the path. A null path saves into the default folder only, while
        // an explicit path also copies the image into the media store.
        if (path == null) {
            saveImageToGallery(
                context, shotMultiView(view),
                saveImageListener,
                path,
                name,
                false
            )
        } else {
            saveImageToGallery(
                context, shotMultiView(view),
                saveImageListener,
                path,
                name,
                true
            )
        }
    }

    /**
     * The height is the sum of the direct children's heights, so the bitmap covers the full
     * scrollable content. For example, a 3000px child in a 1000px-tall view gives a bitmap 3000px
     * tall. A zero height, as before layout, returns null, and exceptions are not caught here.
     */
    fun shotNestedScrollView(view: NestedScrollView?): Bitmap? {
        if (null == view) return null
        val count: Int = view.childCount
        var h = 0
        for (i in 0 until count) {
            h += view.getChildAt(i).height
        }
        return if (h > 0) {
            val bitmap = Bitmap.createBitmap(view.width, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } else {
            null
        }
    }

    // Renders every adapter item off-screen and stitches the results into one bitmap
    fun shotRecyclerView(view: RecyclerView): Bitmap? {
        // Each item is bound into a fresh holder and measured at the list's width with unbounded
        // height, so its full content height is used.
        try {
            val adapter = view.adapter
            if (adapter != null) {
                val size = adapter.itemCount
                var height = 0
                val paint = Paint()
                val maxMemory =
                    (Runtime.getRuntime().maxMemory() / 1024).toInt()
                // LruCache's default sizeOf counts each entry as 1, so this limit is an entry
                // count equal to one eighth of the heap size in KB.
                val cacheSize = maxMemory / 8
                val cache =
                    LruCache<String, Bitmap>(cacheSize)
                for (i in 0 until size) {
                    val holder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(holder, i)
                    holder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            view.width,
                            View.MeasureSpec.EXACTLY
                        ), View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    holder.itemView.layout(
                        0,
                        0,
                        holder.itemView.measuredWidth,
                        holder.itemView.measuredHeight
                    )
                    holder.itemView.isDrawingCacheEnabled = true
                    holder.itemView.buildDrawingCache()
                    val drawingCache = holder.itemView.drawingCache
                    // A null drawing cache skips the item's image, but its height is still added
                    // below, leaving a blank band of that height.
                    if (drawingCache != null) {
                        cache.put(i.toString(), drawingCache)
                    }
                    height += holder.itemView.measuredHeight
                }
                val bigBitmap =
                    Bitmap.createBitmap(view.measuredWidth, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bigBitmap)
                val lBackground = view.background
                // Only a solid ColorDrawable background is painted; any other background leaves
                // transparent areas.
                if (lBackground is ColorDrawable) {
                    val lColor = lBackground.color
                    canvas.drawColor(lColor)
                }
                var top = 0f
                // Items are stacked in adapter order. For example, heights 200 and 150 are drawn
                // at tops 0 and 200 on a 350px-tall bitmap.
                for (i in 0 until size) {
                    val bitmap = cache[i.toString()] ?: continue
                    canvas.drawBitmap(bitmap, 0f, top, paint)
                    top += bitmap.height.toFloat()
                    // Each item bitmap is recycled once it has been copied onto the large bitmap.
                    bitmap.recycle()
                }
                return bigBitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when the adapter is null or any step threw.
        return null
    }

    /**
     * Same height-summing capture as shotNestedScrollView, but here exceptions are caught and give
     * null.
     */
    fun shotScrollView(view: ScrollView?): Bitmap? {
        try {
            if (view == null) {
                return null
            }
            val count: Int = view.childCount
            var h = 0
            for (i in 0 until count) {
                h += view.getChildAt(i).height
            }
            return if (h > 0) {
                val bitmap = Bitmap.createBitmap(view.width, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                bitmap
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Captures only the current on-screen size; a zero width or height makes createBitmap throw,
     * which returns null.
     */
    fun shotView(view: View): Bitmap? {
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun shotViewAndSave(context: Context?, view: View?, fileName: String) {
        // No listener is involved; storing is left entirely to AlbumUtils.
        AlbumUtils.addPictureToAlbum(context, shotMultiView(view), fileName)
    }

    /**
     * Callbacks come in order: startSave, then saveSuccess or saveFail, then finishSave.
     */
    interface SaveImageListener {
        fun startSave()
        fun saveSuccess(path: String)

        fun saveFail(errMsg: String)

        fun finishSave()
    }
}
