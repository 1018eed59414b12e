/*
 * Resolves directories for cache, share and app files, and falls back to internal app storage when
 * the external choice is not available. getCacheDir prefers getExternalCacheDir. Because
 * useExternalCache returns true, that call goes to Context.getExternalCacheDir, which can return
 * null when external storage is unavailable. getShareCacheDir, findAndCreateDir and getAppDir
 * create their folders when missing but do not check whether creation succeeded.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import oms.mmc.util.LogUtil;

public class StorageUtils {

    /**
     * 优先拿外部缓存目录，没有则用内部缓存目录
     *
     * @param context 上下文
     * @return 缓存目录
     */
    public static File getCacheDir(Context context) {
        File extDir = getExternalCacheDir(context);
        if (extDir == null) {
            extDir = context.getCacheDir();
        }

        return extDir;
    }

    /**
     * 拿到程序中放在外部存储中的
     *
     * @param context 上下文
     * @return 外部存储中的目录，如果返回null，则说明没有外部存储，或者不允许用外部存储
     */
    public static File getExternalCacheDir(Context context) {
        if (useExternalCache()) {
            return context.getExternalCacheDir();
        } else {
            final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
            return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
        }
    }

    /**
     * 获取分享路径
     *
     * @return 分享路径
     */
    public static File getShareCacheDir() {
        // A fixed share_huangli folder at the root of external storage, not under the app's
        // package directory.
        File shareDir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "share_huangli" + File.separator);
        if (!shareDir.exists()) {
            shareDir.mkdirs();
        }

        return shareDir;
    }

    public static File findAndCreateDir(File src, String dirName) {
        File file = new File(src, dirName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    private static boolean useExternalCache() {
        return true;
    }

    /**
     * 获取应用存储文件夹 路径为SDCARD/appName/,如果没有SDCARD,则返回应用内部files目录
     *
     * @param context 上下文
     * @param appName 应用名
     * @return 应用存储文件夹
     */
    public static File getAppDir(Context context, String appName) {
        // A null or empty name is logged and returns null instead of a directory.
        if (TextUtils.isEmpty(appName)) {
            LogUtil.e("appName is null");
            return null;
        }
        File tf = null;
        // The appName folder is made only when external storage is mounted. Otherwise tf stays
        // null and the internal files directory is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            tf = new File(Environment.getExternalStorageDirectory(), appName);
            tf.mkdirs();
        }
        if (tf == null) {
            tf = context.getFilesDir();
        }
        return tf;
    }

    /**
     * 获取程序专门的缓存目录, 将文件保存在此目录中,程序在删除时，该处的文件也会被删除
     */
    public static File getAppCacheFile(Context context) {
        // Unlike getCacheDir, this always returns the internal cache directory.
        return context.getCacheDir();
    }
}
