/*
 * Glide target that passes a loaded bitmap to ImageCallback.onSuccess and a failed load to onFail,
 * and does nothing when the callback is null. loadTopRoundBitmap uses it to deliver the
 * top-rounded bitmap; the target holds no view.
 */
package com.velviria.almanac.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import image.loader.ImageCallback
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class TopRoundBitmapTarget(val callback: ImageCallback?) : SimpleTarget<Bitmap?>() {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        if (callback != null) {
            callback.onFail()
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        if (callback != null) {
            callback.onSuccess(resource)
        }
    }
}
