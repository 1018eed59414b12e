/*
 * Keeps downloaded bitmaps as files in an mmc-push-imgs folder under the app cache directory, one
 * file per image URL. The URL becomes the file name by replacing "/" with "_" and ":" with "&".
 * getCacheImage, isImageExist and saveImage must all use this same mapping to find a file.
 * Constructing an instance starts a background pass that empties the folder once it grows beyond 6
 * MB.
 */
package oms.mmc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片缓存类
 */
public class ImageCache {
    private Context appContext;

    public ImageCache(Context ctx) {
        // Holds the application context, so the cache does not keep a passed-in Activity alive.
        this.appContext = ctx.getApplicationContext();
        // 初始化并清理缓存
        new Thread() {
            @Override
            public void run() {
                File imgDir = getImageDir();
                if (imgDir != null && imgDir.exists()) {
                    long curSize = calculateSize(imgDir);
                    // Integer division rounds down, so cleanup starts at 7 MB: 6.9 MB gives 6 and
                    // is kept, while 7 MB gives 7 and is wiped.
                    long totalSizeMb = curSize / (1024 * 1024);
                    if (totalSizeMb > 6) {
                        deleteFiles(imgDir);
                    }
                }
            }
        }.start();
    }

    /**
     * Deletes only the entries directly inside dir; the method is synchronized on the class, so
     * cleanup passes from several instances run one at a time.
     */
    private static synchronized void deleteFiles(File dir) {
        if (dir != null && dir.exists() && dir.isDirectory()) {
            String[] files = dir.list();
            for (int i = 0; i < files.length; i++) {
                File file = new File(dir, files[i]);
                file.delete();
            }
        }
    }

    /**
     * Sums the sizes of direct children only; a null or unlistable path counts as 0.
     */
    private long calculateSize(File path) {
        if (path == null) {
            return 0;
        }
        long total = 0;
        String[] files = path.list();
        if (null == files) {
            return 0;
        }
        for (int i = 0; i < files.length; i++) {
            File file = new File(path, files[i]);
            total += file.length();
        }
        return total;
    }

    /**
     * 获得保存图片的目录
     */
    private File getImageDir() {
        String outDir = appContext.getCacheDir().getPath();
        File file = new File(outDir + File.separator + "mmc-push-imgs");
        // Creates the folder on first use; the mkdirs result is not checked, so the caller gets
        // the File either way.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 根据URL获得缓存的图片
     */
    @SuppressLint("NewApi")
    public Bitmap getCacheImage(String imageUrl) {
        // For example, "img/a:b" becomes "img_a&b".
        String imgName = imageUrl.replace("/", "_").replace(":", "&");
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(new File(getImageDir(), imgName).getAbsolutePath());
    }

    public boolean isImageExist(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }
        String imgName = imageUrl.replace("/", "_").replace(":", "&");
        File localFile = new File(getImageDir(), imgName);
        if (localFile.exists()) {
            return true;
        }
        return false;
    }

    /**
     * 保存图片，PNG格式
     */
    public boolean saveImage(String imageUrl, Bitmap image) {
        return saveImage(imageUrl, image, Bitmap.CompressFormat.PNG);
    }

    /**
     * 保存图片
     *
     * @param compressFormat - 压缩格式
     */
    public boolean saveImage(String imageUrl, Bitmap image, Bitmap.CompressFormat compressFormat) {
        String imgName = imageUrl.replace("/", "_").replace(":", "&");
        File localFile = new File(getImageDir(), imgName);
        // An existing file counts as saved and is not overwritten, even if the new bitmap differs.
        if (localFile.exists()) {
            return true;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(localFile);
            // Quality 85 only affects lossy formats; PNG ignores it.
            boolean isCompress = image.compress(compressFormat, 85, fos);
            if (!isCompress) {
                // Removes the partly written file, so isImageExist will not report a broken image
                // as cached.
                localFile.delete();
            }
            return isCompress;
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
