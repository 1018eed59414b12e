/*
 * Puts a loaded image into qifu_xianglu_big, the view setGodView loads for any mXiangType other
 * than 1, then pushes the shared RemoteViews for that widget again. Failures are ignored.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.widget.RemoteViews

import image.loader.ImageCallback

import com.velviria.almanac.qifu.R

class XiangluBigBitmapCallback(private val views: RemoteViews, private val worker: QiFuWidgetWorker,
                               private val widgetId: Int) : ImageCallback {

    override fun onFail() {}

    override fun onSuccess(bitmap: Bitmap) {
        views.setImageViewBitmap(R.id.qifu_xianglu_big, bitmap)
        AppWidgetManager.getInstance(worker.applicationContext).updateAppWidget(widgetId, views)
    }
}
