/*
 * Sets a loaded bitmap on one image view of a RemoteViews; it never pushes an update itself, and a
 * failure changes nothing.
 */
package com.velviria.almanac.qifu.service

import android.graphics.Bitmap
import android.widget.RemoteViews

import image.loader.ImageCallback

/**
 * 依赖View的Callback
 */
class ViewBitmapCallback(private val views: RemoteViews, private val viewId: Int) : ImageCallback {
    override fun onFail() {}

    override fun onSuccess(bitmap: Bitmap) {
        views.setImageViewBitmap(viewId, bitmap)
    }
}
