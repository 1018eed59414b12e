/*
 * Saves and loads bitmaps as PNG files in the app cache folder "launch", naming each file by the
 * hex hash of its address.
 */
package core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Downloaded guide images, one file per image address in the cache folder "launch".
 */
public class ImageStore {
    private final File dir;

    public ImageStore(Context context) {
        dir = new File(context.getCacheDir(), "launch");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    private File file(String url) {
        // Addresses with equal hashCode share one file, and a null address maps to 0.png.
        return new File(dir, Integer.toHexString(url == null ? 0 : url.hashCode()) + ".png");
    }

    public boolean isImageExist(String url) {
        return url != null && file(url).exists();
    }

    public void saveImage(String url, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file(url))) {
            // PNG ignores the quality value; a failed compress or write falls through to deleting
            // the partial file once the stream is closed.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        file(url).delete();
    }

    /**
     * The stored image of the address, or null.
     */
    public Bitmap getCacheImage(String url) {
        // Returns null without decoding when the address is null or has no file.
        if (!isImageExist(url)) {
            return null;
        }
        return BitmapFactory.decodeFile(file(url).getAbsolutePath());
    }
}
