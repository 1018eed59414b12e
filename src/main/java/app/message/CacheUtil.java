/*
 * Measures and empties the app's internal and external cache directories. getCacheSize adds the
 * recursive sizes of both and formats the byte total as KB, MB or GB. cleanApplicationData empties
 * both directories but keeps the directories themselves.
 */
package app.message;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的大小与清理: 内部和外部的cache目录
 */
public class CacheUtil {

    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when shared storage is unavailable; getFolderSize
        // counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void cleanApplicationData(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null when the directory cannot be read, which adds nothing to the total.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * 只删除目录下的内容, 目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                // Children go first, since File.delete fails on a non-empty directory.
                deleteDir(f);
            }
            f.delete();
        }
    }

    /**
     * 例如 0 得到 "0.0KB", 1536 得到 "1.5KB"
     */
    private static String getFormatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        // For example 3145728 bytes is 3072 KB, which is not under 1024, so it becomes 3.0 MB and
        // "3.0MB".
        double mb = kb / 1024d;
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024d).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
