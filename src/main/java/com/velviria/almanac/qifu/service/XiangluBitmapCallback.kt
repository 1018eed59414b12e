/*
 * Puts a loaded image into qifu_xianglu, used when mXiangType is 1, and pushes the shared
 * RemoteViews so the widget shows it with whatever other callbacks already set. Failures are
 * ignored.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.widget.RemoteViews

import image.loader.ImageCallback

import com.velviria.almanac.qifu.R

class XiangluBitmapCallback(private val views: RemoteViews, private val worker: QiFuWidgetWorker,
                            private val widgetId: Int) : ImageCallback {
    override fun onFail() {
    }

    override fun onSuccess(bitmap: Bitmap) {
        views.setImageViewBitmap(R.id.qifu_xianglu, bitmap)
        AppWidgetManager.getInstance(worker.applicationContext).updateAppWidget(widgetId, views)
    }
}
