/*
 * Handles the lamp image load that setGodView starts: success puts the bitmap in qifu_galmerio and
 * pushes the shared RemoteViews to the widget again, while failure sets lamp_default without
 * pushing.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.widget.RemoteViews

import image.loader.ImageCallback

import com.velviria.almanac.qifu.R

class LampBitmapCallback(private val views: RemoteViews, private val worker: QiFuWidgetWorker,
                         private val widgetId: Int) : ImageCallback {
    override fun onFail() {
        views.setImageViewResource(R.id.qifu_galmerio, R.drawable.lamp_default)
    }

    override fun onSuccess(bitmap: Bitmap) {
        views.setImageViewBitmap(R.id.qifu_galmerio, bitmap)
        AppWidgetManager.getInstance(worker.applicationContext).updateAppWidget(widgetId, views)
    }
}
