/*
 * Handles the flower image for the two vase slots: success sets it in qifu_vase1 and its
 * reverseBitmap(…, 0) form in qifu_vase2, then pushes the shared RemoteViews again. Failure
 * restores the stock vase in both slots but pushes nothing.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.graphics.Bitmap
import android.widget.RemoteViews

import image.loader.ImageCallback

import mmc.fortunetelling.pray.elraro.util.ImageLayoutUtils

import com.velviria.almanac.qifu.R

class VaseBitmapCallback(private val views: RemoteViews, private val worker: QiFuWidgetWorker,
                         private val widgetId: Int) : ImageCallback {

    override fun onFail() {
        views.setImageViewResource(R.id.qifu_vase1, R.drawable.qifu_vase)
        views.setImageViewResource(R.id.qifu_vase2, R.drawable.qifu_vase)
    }

    override fun onSuccess(bitmap: Bitmap) {
        views.setImageViewBitmap(R.id.qifu_vase1, bitmap)
        views.setImageViewBitmap(R.id.qifu_vase2, ImageLayoutUtils.reverseBitmap(bitmap, 0))
        AppWidgetManager.getInstance(worker.applicationContext).updateAppWidget(widgetId, views)
    }
}
