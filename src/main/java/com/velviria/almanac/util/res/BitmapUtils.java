/*
 * Bitmap helpers for blurring, shrinking, cropping, rounding corners, decoding from files and
 * saving to the cache directory. File decoding first reads only the image bounds to choose an
 * inSampleSize, then decodes again with those options. getimage then re-encodes the result as JPEG
 * until it fits a size budget. blurFastBlur uses BlurUtils, and saveBitmap uses StorageUtils.
 * blurFastBlur recycles its input, while the other methods leave their inputs to the caller.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.velviria.almanac.util.BlurUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Shrinks to a quarter in each dimension with filtering, so 400x200 becomes 100x50 and the
     * blur runs over one sixteenth of the pixels.
     */
    private static Bitmap scaleBitmap(Bitmap origin) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        float scaleWidth = 0.25f;
        float scaleHeight = 0.25f;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);// 使用后乘
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }

    public static Bitmap blurFastBlur(Context mContext, Bitmap map, float radius) {
        if (map == null) {
            return null;
        }
        long beginTime = System.currentTimeMillis();
        final Bitmap sentBitmap = scaleBitmap(map);
        final Bitmap blurFastBitmap = BlurUtils.fastBlur(sentBitmap, radius);
        // The blurred copy is passed to BlurUtils.getDimBitmap with 0.2f, and that result is what
        // the method returns.
        final Bitmap bitmap = BlurUtils.getDimBitmap(blurFastBitmap, 0.200f);
        try {
            // Both intermediates and the caller's bitmap are recycled, so only the dimmed result
            // stays usable and callers must not reuse map.
            if (null != map && !map.isRecycled()) {
                map.recycle();
            }
            if (null != sentBitmap && !sentBitmap.isRecycled()) {
                sentBitmap.recycle();
            }
            if (null != blurFastBitmap && !blurFastBitmap.isRecycled()) {
                blurFastBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap compressImage(Bitmap image) {
        return compressImage(image, 100f);
    }

    public static Bitmap compressImage(Bitmap image, float size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        float maxSize = size;
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division by 1024 lets sizes up to 100 KB plus 1023 bytes pass. The loop tries
        // qualities 100, 90 and so on down to 0, and then stops even if the data is still too
        // large.
        while (baos.toByteArray().length / 1024 > maxSize && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // Decoding the JPEG bytes gives a new bitmap, and the input image is not recycled.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    public static Bitmap crop(Bitmap original, int x, int y, int width, int height) {
        return Bitmap.createBitmap(original, x, y, width, height);
    }

    public static Bitmap getBitmapByFile(String file, int reqWidth, int reqHeight) {
        try (FileInputStream fis = new FileInputStream(file)) {
            BufferedInputStream bis = new BufferedInputStream(fis);
            BitmapFactory.Options options = setBitmapOption(file, reqWidth, reqHeight);
            // Overrides the RGB_565 config that setBitmapOption set with ARGB_4444.
            options.inPreferredConfig = Bitmap.Config.ARGB_4444;
            return BitmapFactory.decodeStream(bis, null, options);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getBitmapByFile(String file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            BufferedInputStream bis = new BufferedInputStream(fis);
            return BitmapFactory.decodeStream(bis, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap getImage(String srcPath) {
        // getimage takes height first, so this targets 800 tall by 480 wide.
        return getimage(srcPath, 800f, 480f);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Opaque white fills the rounded rectangle, and SRC_IN then keeps the source only inside
        // that shape, so corners with a 10 px radius become transparent.
        final int color = 0xffffffff;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = 10;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Only the longer side is checked, and a square image goes by its width. E.g. 2000x1000 with
     * ww 480 gives be 4, since 2000/480 = 4.16 is truncated. The decoder may round this down to a
     * power of two.
     */
    public static Bitmap getimage(String srcPath, float hh, float ww) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options); // 此时返回bitmap为空

        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        float hh1 = hh;// 目标高度
        float ww1 = ww;// 目标宽度
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;// be=1表示不缩放
        if (w >= h && w > ww1) {// 如果宽度大的话根据宽度固定大小缩放
            be = (int) (w / ww1);
        } else if (w < h && h > hh1) {// 如果高度高的话根据高度固定大小缩放
            be = (int) (h / hh1);
        }
        if (be <= 0)
            be = 1;
        options.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        bitmap = BitmapFactory.decodeFile(srcPath, options);
        // 压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }

    public static String saveBitmap(Context activity, Bitmap bm, String name) {
        String mImgPath;
        // The file is written to StorageUtils.getCacheDir, which prefers external storage, and an
        // existing file with the same name is deleted first.
        mImgPath = StorageUtils.getCacheDir(activity).getAbsolutePath() + File.separator;
        File f = new File(mImgPath, name + ".png");
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            try {
                // PNG is lossless, so the encoder ignores the quality value of 90.
                bm.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            return f.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static BitmapFactory.Options setBitmapOption(String file, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int bmWidth = options.outWidth;
        int bmHeight = options.outHeight;
        // 检测图片是否过大
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 1;
        // A zero from the bounds pass or a zero request keeps the sample size at 1 and avoids
        // dividing by zero.
        if (bmWidth != 0 && bmHeight != 0 && reqWidth != 0 && reqHeight != 0) {
            // Takes the larger integer ratio: 3000x2000 against 1000x1000 gives 3 and 2, so 3 is
            // used.
            int sampleSize = (bmWidth / reqWidth) > (bmHeight / reqHeight) ? bmWidth / reqWidth :
                    bmHeight / reqHeight;
            if (sampleSize > 1) {
                options.inSampleSize = sampleSize;
            }
        }
        options.inJustDecodeBounds = false;
        return options;
    }
}
