/*
 * Finds or creates the app's storage folders, turns files and resources into URIs, and handles
 * sizes, deletion and stream copies. Callers must call init first, because the folder helpers read
 * the stored application context and app name. On Android Q and later, folders come from the
 * app-specific external files directory. Below Q, they sit under a root folder named after the
 * app, placed on external storage when it is mounted and in internal files otherwise. getSdCache,
 * getSdCacheFilePath and getSdCacheFile all build on that root, and getPicturesUri picks a
 * MediaStore or FileProvider URI by SDK level.
 */
package com.velviria.almanac.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import com.velviria.almanac.base.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.math.BigDecimal
import java.net.URLConnection

@SuppressLint("StaticFieldLeak")
object FileUtils {

    /**
     * Set only by init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Default folder name for the below-Q root; init replaces it with the app_name string
     * resource.
     */
    private var appName = "万年历"

    /** 图片目录名  */
    var PHOTO = Environment.DIRECTORY_DCIM

    /** 缓存图片目录名  */
    var THUMB = "Thumb"

    /** 临时文件目录名  */
    var Temp = "Temp"

    /** 文件缓存目录名  */
    var FILES = "files"

    /** 视频目录名  */
    var video = "video"

    /** 下载的文件存放目录  */
    var DownLoads = "DownLoads"

    /**
     * Stores the application context, not the one passed in, so this singleton does not hold on to
     * an Activity.
     */
    fun init(context: Context) {
        this.context = context.applicationContext
        this.appName = context.resources.getString(R.string.app_name)
    }

    /**
     * The type comes from the file extension alone, through the JDK's file name map, so "a.mp3"
     * can match but a file with no extension never does.
     */
    fun isAudioFile(fileName: String): Boolean {
        val mineType = getMimeType(fileName)
        return !TextUtils.isEmpty(fileName) && mineType.contains("audio/")
    }

    fun isVideoFile(fileName: String): Boolean {
        val mineType = getMimeType(fileName)
        return !TextUtils.isEmpty(fileName) && mineType.contains("video/")
    }

    fun isImageFile(fileName: String): Boolean {
        val mineType = getMimeType(fileName)
        return !TextUtils.isEmpty(fileName) && mineType.contains("image/")
    }


    /**
     * Returns "" when the extension is unknown, so the isXxxFile checks then return false instead
     * of failing.
     */
    fun getMimeType(fileName: String): String {
        return URLConnection.getFileNameMap().getContentTypeFor(fileName) ?: ""
    }


    /**
     * #### 获取某个目录的缓存路径
     * @return 该目录全路径
     */
    fun getSdCachePath(folderName: String): String {
        // From Q on, the directory comes from getExternalFilesDir, and the !! throws if that
        // returns null. Below Q, the folder itself is not created here; only the root is.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(folderName)!!.path
        } else {
            getSdRoot().path + File.separator + folderName
        }
    }

    /**
     * #### 获取某个目录缓存文件的路径
     * @param fileName
     * @return 文件全路径
     */
    fun getSdCacheFilePath(folderName: String, fileName: String): String {
        // Builds the path only and does not create the file, but going through getSdCache makes
        // sure the parent folder exists.
        return getSdCache(folderName).path + File.separator + fileName
    }


    /**
     * #### 获取某个目录缓存文件
     * @param fileName
     * @return 文件
     */
    fun getSdCacheFile(folderName: String, fileName: String): File {
        val filePath = getSdCache(folderName).path + File.separator + fileName
        return File(filePath)
    }

    /**
     * #### 获取某个目录
     * @return 目录
     */
    fun getSdCache(folder: String): File {
        // Both branches return an existing directory: getExternalFilesDir creates its folder, and
        // below Q mkdirs creates any missing levels.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.getExternalFilesDir(folder)!!
        } else {
            val rootPath = getSdRoot().path + File.separator + folder
            val dir = File(rootPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            dir
        }
    }

    /**
     * #### 获取程序的根目录
     *
     * 存在SD卡时为SD卡，没有则为手机内部存储
     *
     * @return
     */
    private fun getSdRoot(): File {
        // 设置路径，没有则自创建
        val rootPath = when (hasSdCard()) {
            // With external storage mounted, the root is <external storage>/<appName>, for example
            // /storage/emulated/0/<app name>; otherwise it falls back to <filesDir>/<appName>.
            true -> Environment.getExternalStorageDirectory().toString() + File.separator + appName
            false -> context.filesDir.toString() + File.separator + appName
        }
        val dir = File(rootPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }


    /**
     * From Q on, inserts a MediaStore image row under Pictures/<app name>/ and returns its content
     * URI, which is null if the insert fails. Below Q, returns a FileProvider URI for a Pictures
     * file that is not created here. The authority packageName + ".provider" must match a provider
     * declared in the manifest.
     */
    fun getPicturesUri(fileName: String = "IMG_${System.currentTimeMillis()}.jpg", mine: String = "image/jpg"): Uri? {
        val application = Utils.getApp().applicationContext
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
            contentValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, String.format("Pictures/%s/", application.getString(R.string.app_name)))
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mine)
            contentValues.put(MediaStore.MediaColumns.TITLE, "Image")
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "this is an image")
            uri = application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            val picturesDir =
                File(getSdCachePath(Environment.DIRECTORY_PICTURES))
            if (!picturesDir.exists()) {
                // mkdir creates only the last level; the below-Q root it sits in was already made
                // by getSdRoot.
                picturesDir.mkdir()
            }
            // With the default name this gives, for example,
            // <root>/Pictures/IMG_1700000000000.jpg.
            val path = String.format("%s/${fileName}", picturesDir.path, System.currentTimeMillis())
            uri = FileProvider.getUriForFile(
                application,
                application.packageName + ".provider",
                File(path)
            )
        }
        return uri
    }

    fun getPicturesUriJava(): Uri? {
        return getPicturesUri()
    }


    /**
     * #### 图片转URI
     * @param path 绝对路径
     * @return
     */
    fun getUri(context: Context, path: String): Uri {
        // FileProvider throws IllegalArgumentException if the path is not under one of the
        // provider's configured roots.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))!!
    }

    /**
     *
     * 将res下的资源，转成uri
     */
    fun getResUri(context: Context, @DrawableRes resId: Int): Uri {
        val r = context.resources
        val uri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + r.getResourcePackageName(resId) + "/" +
                    r.getResourceTypeName(resId) + "/" +
                    r.getResourceEntryName(resId)
        )
        return uri
    }

    /**
     * #### 判断是否存在SD卡
     * @return
     */
    fun hasSdCard(): Boolean {
        // Only a read-write mount counts; MEDIA_MOUNTED_READ_ONLY and unmounted states return
        // false.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }


    /**
     * 获取uri所对应的绝对路径(真实路径)
     * content类型的uri通过查询其所在数据库获取真实路径,
     * file类型的uri直接取其路径
     *
     * @ return String类型的真实路径,获取不到时为null
     */
    fun getPath(context: Context, uri: Uri): String? {

        // 1、content类型的uri
        // 查询uri所在数据库获取真实路径
        if ("content".equals(uri.scheme, true)) {
            // Asks the content provider for the DATA column. A null cursor, a missing column or a
            // provider error all end in the catch and give null. The finally closes the cursor in
            // every case.
            var cursor: Cursor? = null
            return try {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(uri, projection, null, null, null)
                val column_index: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    cursor.getString(column_index)
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } finally {
                cursor?.close()
            }
        }

        // 2、file类型的uri
        if ("file".equals(uri.scheme, true)) {
            // For file URIs the path is already in the URI itself.
            return uri.path
        }

        // Any other scheme, or no scheme at all, has no path it can resolve.
        return null
    }

    /**
     * 获取文件大小
     *
     * @param file
     * 文件
     */
    fun getFileSize(file: File): Long {
        // Goes into subdirectories recursively and adds up file lengths. If an exception occurs,
        // it is logged and the size counted so far is returned.
        var size: Long = 0
        try {
            if (file.isDirectory) {
                val files = file.listFiles()
                files.forEach { f ->
                    size += if (f.isDirectory) {
                        getFileSize(f)
                    } else {
                        f.length()
                    }
                }
            } else {
                size = file.length()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 获取文件或文件夹大小并格式化
     *
     * @param file
     * @return
     */
    fun getFormatSize(file: File): String {
        return getFormatSize(getFileSize(file))
    }

    /**
     * 转换文件大小
     *
     * @param fileSize
     * @return
     */
    fun getFormatSize(fileSize: Long): String {
        // Each step divides by 1024, and values are rounded half-up to two decimals; for example,
        // 1536 gives "1.50KB" and 5,242,880 gives "5.00MB". Sizes under 1024 print the raw double,
        // such as "512.0Byte(s)".
        val byteSize = fileSize.toDouble()
        if (byteSize < 1024) {
            return "${byteSize}Byte(s)"
        }
        val kiloBytes = byteSize / 1024
        if (kiloBytes < 1024) {
            return BigDecimal(kiloBytes.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }
        val megaBytes = kiloBytes / 1024
        if (megaBytes < 1024) {
            return BigDecimal(megaBytes.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB"
        }
        val gigaBytes = megaBytes / 1024
        if (gigaBytes < 1024) {
            return BigDecimal(gigaBytes.toString()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        return BigDecimal(gigaBytes / 1024).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * 递归删除文件夹
     *
     * @param filePath
     * 文件夹路径
     * @param deleteThisDir
     * true 时同时删除该文件夹本身
     */
    fun deleteFile(filePath: String, deleteThisDir: Boolean = true): Boolean {
        // Children are always deleted recursively; only the top folder's own deletion depends on
        // deleteThisDir. The result turns false only when an exception is thrown, not when
        // File.delete returns false. An empty path does nothing and returns true.
        var result = true
        if (!TextUtils.isEmpty(filePath)) {
            try {
                val f = File(filePath)
                if (f.isDirectory) {
                    val files = f.listFiles()
                    files.forEach { file ->
                        deleteFile(file.absolutePath, true)
                    }
                    if (deleteThisDir) {
                        f.delete()
                    }
                } else {
                    f.delete()
                }
            } catch (e: Exception) {
                result = false
                e.printStackTrace()
            }
        }
        return result
    }


    /**
     * 将输入流写入指定流，写完后关闭两个流。
     *
     * @param ips
     * @param ops
     * @throws IOException
     */
    @Throws(IOException::class)
    fun copy(ips: InputStream, ops: OutputStream) {
        // Copies in 1 KB chunks until read returns -1, then flushes and closes both streams, so
        // callers must not use either stream afterwards.
        val buffer = ByteArray(1024)
        var len = ips.read(buffer)
        while (len != -1) {
            ops.write(buffer, 0, len)
            len = ips.read(buffer)
        }
        ops.flush()
        ips.close()
        ops.close()
    }

    /**
     * 将Asset下的文件保存到指定的Sd卡路径下。例如.db文件
     *
     * @param context
     * @param assetsName 要保存的Assets中文件 例如：123.db
     * @param sdPath 以完整路径来指定要保存到的路径 例如：Environment.getExternalStorageDirectory() + "/" +
     * getResources().getString(R.string.app_name) + "/" + "public.db"
     * @throws IOException
     */
    @Throws(IOException::class)
    fun copyAssetsToSd(context: Context, assetsName: String, sdPath: String) {
        // Both streams are closed by use, even on failure. An existing file at sdPath is
        // overwritten, and its parent folder must already exist or FileOutputStream throws.
        val ips = context.assets.open(assetsName)
        ips.use {
            val file = File(sdPath)
            val ops = FileOutputStream(file)
            ops.use {
                val buffer = ByteArray(1024)
                var len = ips.read(buffer)
                while (len != -1) {
                    ops.write(buffer, 0, len)
                    len = ips.read(buffer)
                }
                ops.flush()
            }
        }
    }
}
