package image.loader;

import android.graphics.Bitmap;

/** Receives an image loaded as a bitmap, or the failure to load it. */
public interface ImageCallback {

    void onSuccess(Bitmap bitmap);

    void onFail();
}
