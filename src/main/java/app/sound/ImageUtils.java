/*
 * Static helpers for converting and re-tinting bitmaps, reading the wallpaper, writing PNGs to the
 * gallery or to a path, and downloading an image to a cache file. saveBitmapToAlbum picks one of
 * two gallery writers by API level. From Android Q on, the image goes through MediaStore with a
 * pending flag; before that, it is written as a file into the public Pictures folder and handed to
 * the media scanner. No state is shared between the methods.
 */
package app.sound;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.velviria.almanac.modelnterface.module.http.BaseHttpCallback;
import com.velviria.almanac.util.res.StorageUtils;
import com.velviria.base.http.HttpRequest;

import app.net.VolleyHttpService;
import crypto.Md5Util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片处理工具类
 */
public class ImageUtils {

    /**
     * 将Bitmap转换成Drawable
     *
     * @param bm Bitmap对象
     * @return 返回Drawable对象
     */
    public static Drawable bitmapToDrawble(Bitmap bm, Context context) {
        return new BitmapDrawable(context.getResources(), bm);

    }

    /**
     * 将Drawable转换成Bitmap
     *
     * @param drawable Drawable对象
     * @return 返回Bitmap对象
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // ARGB_8888 keeps both alpha and colour, so the drawable's colours are preserved.
        // A drawable without an intrinsic size reports -1, and createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds have to be set before drawing; a drawable's default bounds are empty, so it would
        // draw nothing into the bitmap.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBaseBitmap(int alpha) {
        Bitmap transImage = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        Paint lPaint = new Paint();
        lPaint.setAlpha(alpha);
        Canvas lCanvas = new Canvas(transImage);
        lCanvas.drawColor(0xFFFFFFFF);
        // The paint keeps its default black colour with only its alpha changed, so this lays black
        // at that alpha over the white fill: alpha 0 leaves white, 128 gives mid grey, 255 gives
        // black.
        lCanvas.drawPaint(lPaint);
        return transImage;
    }

    public static Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int[] argb = new int[sourceImg.getWidth() * sourceImg.getHeight()];
        sourceImg.getPixels(argb, 0, sourceImg.getWidth(), 0, 0, sourceImg.getWidth(), sourceImg.getHeight());//获得图片的ARGB值
        // number为透明百分比，换算成0-255的alpha值
        number = Math.abs(100 - number) * 255 / 100;
        // Each pixel keeps its RGB and has its alpha replaced, so any existing transparency is
        // lost; e.g. number 30 gives (100 - 30) * 255 / 100 = 178, about 70 % opaque. Math.abs
        // folds values above 100 back, so 130 gives 76.
        for (int i = 0; i < argb.length; i++) {
            argb[i] = number << 24 | (argb[i] & 0x00FFFFFF);
        }
        // Returns a new bitmap built from the modified pixel array; the source bitmap's pixels are
        // only read.
        sourceImg = Bitmap.createBitmap(argb, sourceImg.getWidth(), sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
        return sourceImg;
    }

    public static Drawable getWallpaperDrawable(Context context) {
        WallpaperManager instance = WallpaperManager.getInstance(context);
        Drawable drawable = instance.getDrawable();
        return drawable;
    }

    /**
     * 将图片存入手机图库
     */
    public static Uri saveBitmapToAlbum(Context context, Bitmap bitmap, String filename) {
        Uri uri = null;
        // The MediaStore RELATIVE_PATH and IS_PENDING columns used by the Q writer exist only from
        // API 29, so older devices take the plain file route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = saveBitmapToGalleryQ(context, bitmap, filename);
        } else {
            uri = saveBitmapToGallery(context, bitmap, filename);
        }
        return uri;
    }

    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, String filename) {
        // The .png suffix is always appended, so a name already ending in .png becomes
        // name.png.png; a file with the same name in Pictures is overwritten.
        filename = filename + ".png";
        OutputStream fos = null;
        Uri uri = null;
        try {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!file.exists()) {
                file.mkdirs();
            }
            File fileTem = new File(file, filename);
            fos = new FileOutputStream(fileTem);
            //通过io流的方式来压缩保存图片到系统相册
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            // The scan result is not waited for, and the Uri returned is a plain file Uri, not a
            // MediaStore content Uri.
            MediaScannerConnection.scanFile(
                    context, new String[]{fileTem.getAbsolutePath()}, null,
                    (path, uri1) -> ImageUtils.onMediaScanned(path, uri1));
            uri = Uri.fromFile(fileTem);
            return uri;

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 扫描结束时 会回调该方法
     */
    private static void onMediaScanned(String path, Uri uri) {

    }

    public static Uri saveBitmapToGalleryQ(Context context, Bitmap bitmap, String filename) {
        ContentValues values = new ContentValues();
        Uri uri = null;
        final String file = Environment.DIRECTORY_PICTURES;
        filename = filename + ".png";
        values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, file);
        // IS_PENDING 1 keeps the new entry hidden from other apps until the bytes are written; the
        // update after compress clears it.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        //设置文件参数到ContentValues中
        //创建URI
        Uri external = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);

        //根据URI将文件插入到系统相册
        uri = resolver.insert(external, values);
        if (uri == null) {
            return null;
        }
        OutputStream outputStream = null;
        try {
            outputStream = resolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return uri;
        } catch (IOException e) {
            e.printStackTrace();
            // On a write failure the half-created MediaStore entry is deleted and null is
            // returned, so no empty image is left in the gallery.
            resolver.delete(uri, null, null);
            uri = null;
            return uri;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean saveImage(String path, Bitmap bitmap) {
        File file = new File(path);
        // An existing file at path is deleted first and then rewritten; the result is compress's
        // own success flag, and a path that cannot be opened returns false.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载文件到指定地址
     */
    public static void simpleDownload(Context context, String url, BaseHttpCallback callback) {
        //获取缓存路径
        String path = StorageUtils.getCacheDir(context).getAbsolutePath() + File.separator;
        //根据url的MD5生成缓存文件名
        String key = Md5Util.getMD5Str(url);
        //创建缓存文件
        File file = new File(path + key + ".png");
        //网络请求入参
        HttpRequest httpRequest = new HttpRequest.Builder(url).build();
        //使用底层http请求下载方法
        VolleyHttpService.getInstance(context).download(httpRequest, file.getAbsoluteFile(), callback);
    }
}
