/*
 * Handles the bundled default wallpaper, which is loaded when wallId is not positive: the bitmap
 * is set in qifu_wallpaper and the shared RemoteViews is pushed again. On failure nothing happens,
 * so no update follows.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.widget.RemoteViews

import image.loader.ImageCallback

import com.velviria.almanac.qifu.R

class WallpaperResourceCallback(private val views: RemoteViews, private val worker: QiFuWidgetWorker,
                                private val widgetId: Int) : ImageCallback {

    override fun onFail() {}

    override fun onSuccess(bitmap: Bitmap) {
        views.setImageViewBitmap(R.id.qifu_wallpaper, bitmap)
        AppWidgetManager.getInstance(worker.applicationContext).updateAppWidget(widgetId, views)
    }
}
