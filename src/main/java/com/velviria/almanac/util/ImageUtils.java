/*
 * Converts between Bitmap and Drawable, builds grey or alpha-adjusted bitmaps, reads the system
 * wallpaper and writes bitmaps as PNG files. saveBitmapToAlbum chooses between two routes. On
 * Android Q and later it inserts into MediaStore; on older versions it writes straight to the
 * public Pictures folder. Both routes return a Uri, or null on failure. saveImage writes to any
 * path it is given. simpleDownload hands a URL to VolleyHttpService with a cache-folder target
 * whose name comes from the URL's MD5. All methods are static and the class keeps no state.
 */
package com.velviria.almanac.util;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.net.VolleyHttpService;

import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback;
import com.velviria.almanac.util.res.StorageUtils;
import com.velviria.base.http.HttpRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import crypto.Md5Util;

public class ImageUtils {

    //bitmap ==> drawble
    public static Drawable bitmapToDrawble(Bitmap bmap,Context mContext){
        // Passing the resources lets the drawable scale the bitmap for the screen density.
        return new BitmapDrawable(mContext.getResources(),bmap);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The intrinsic size becomes the bitmap size. A drawable without one reports -1, and
        // Bitmap.createBitmap rejects sizes that are not positive with an
        // IllegalArgumentException.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // ARGB_8888 keeps both alpha and colour, so the drawable's colours are preserved.
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, or the drawable draws into its current bounds, which may
        // be empty.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBaseBitmap(int alpha){
        // Fills a 200x200 bitmap with white, then paints over it with a default Paint, which is
        // black, at the given alpha. For example, alpha 0 leaves it white, 255 makes it black and
        // 128 gives about mid grey.
        Bitmap bitmap = Bitmap.createBitmap(200,200, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setAlpha(alpha);
        Canvas c = new Canvas(bitmap);
        c.drawColor(Color.WHITE);
        c.drawPaint(p);
        return bitmap;
    }

    /**
     * 1、 原理，循环设置所有像素点的alpha属性
     * 2、 在Android系统设值 255 = 100% alpha; 127 = 50% alpha; 25 = 10% alpha; 0 = 0% 透明
     */
    public static Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());// 获得图片的ARGB值
        // number is a transparency percentage turned into an alpha byte: 0 gives 255 (opaque), 30
        // gives 70*255/100 = 178 and 100 gives 0. Values above 100 fold back through abs, so 150
        // gives 127.
        number = Math.abs(100 - number) * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            // Replaces each pixel's alpha outright and keeps its RGB, so pixels that were
            // transparent before take on the new alpha too.
            argb[i] = (number << 24) | (argb[i] & 0x00FFFFFF);// 修改最高8位的alpha值
        }
        // A new bitmap is built from the array, and the source bitmap passed in is left unchanged.
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
        return sourceImg;
    }

    public static Drawable getWallpaperDrawable(Context context) {
        // 取得Wallpaper
        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(context);
        // WallpaperManager.getDrawable returns the current system wallpaper.
        return mWallpaperManager.getDrawable();
    }

    /**
     * 保存图片到相册
     *
     * @param bitmap   图片Bitmap
     * @param fileName 文件名
     */
    public static Uri saveBitmapToAlbum(Context context, Bitmap bitmap, String fileName) {
        // RELATIVE_PATH and IS_PENDING exist only from API 29, so older devices take the file-path
        // route.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            return saveBitmapToGalleryQ(context, bitmap, fileName);
        }
        return saveBitmapToGallery(context, bitmap, fileName);
    }

    /**
     * The scan result is ignored; this method only gives scanFile a callback target.
     */
    private static void onScanCompleted(String path, Uri uri) {

    }

    /**
     * Android Q 保存到相册
     * @param context  上下文
     * @param pBitmap  图片Bitmap
     * @param fileName 文件名
     * @return 保存后的Uri，失败返回null
     */
    public static Uri saveBitmapToGalleryQ(Context context, Bitmap pBitmap, String fileName) {
        // .png is appended, so fileName should be passed without an extension.
        fileName = fileName + ".png";
        ContentResolver resolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // IS_PENDING = 1 hides the new entry from other apps until the write finishes and the flag
        // is reset to 0.
        contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
        // Targets the primary external volume, and the row is created before any bytes are
        // written.
        Uri genericImageUri = MediaStore.Images.Media.getContentUri("external_primary");
        Uri uri = resolver.insert(genericImageUri, contentValues);
        if (uri == null) {
            return null;
        }
        OutputStream outputStream = null;
        try {
            outputStream = resolver.openOutputStream(uri);
            // The quality value of 100 has no effect, because PNG is lossless.
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, contentValues, null, null);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the pending entry left by the failed write, so no empty image stays in the
            // gallery.
            resolver.delete(uri, null, null);
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Android Q以下保存到相册
     * @param context  上下文
     * @param pBitmap  图片Bitmap
     * @param fileName 文件名
     * @return 保存后的Uri，失败返回null
     */
    public static Uri saveBitmapToGallery(Context context, Bitmap pBitmap, String fileName) {
        File saveDirFile = null;
        FileOutputStream outputStream = null;
        fileName = fileName + ".png";
        try {
            //需要保存在系统相册根目录下
            saveDirFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), fileName);
            // The Pictures folder is created if it is missing, and a file of the same name is
            // overwritten by FileOutputStream.
            if (!saveDirFile.getParentFile().exists()) {
                saveDirFile.getParentFile().mkdirs();
            }
            outputStream = new FileOutputStream(saveDirFile);
            pBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            // 发出系统扫描广播才能让系统确认有文件
            MediaScannerConnection.scanFile(context, new String[]{saveDirFile.getAbsolutePath()},
                    null, (path, uri) -> onScanCompleted(path, uri));
            return Uri.fromFile(saveDirFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public static boolean saveImage(String path, Bitmap bitmap) {
        File f = new File(path);
        // Any existing file at the path is deleted first. If the parent folder is missing,
        // FileOutputStream fails and the method returns false.
        if (f.exists()) {
            f.delete();
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            // The result shows whether compress succeeded; the stream is flushed and closed in
            // finally either way.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            if (null != fOut) {
                try {
                    fOut.flush();
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void simpleDownload(Context context, String url, BaseHttpCallback callback) {
        String dirStr = StorageUtils.getCacheDir(context).getAbsolutePath() + File.separator;
        // The same URL always maps to the same cache file name, so a repeat download targets the
        // earlier file.
        String path = dirStr + Md5Util.getMD5Str(url) + ".png";
        File file = new File(path);
        HttpRequest.Builder build = new HttpRequest.Builder(url);
        // The callback goes to the download service unchanged.
        VolleyHttpService.getInstance(context).download(build.build(), file.getAbsoluteFile(), callback);
    }
}
