/*
 * Puts the loaded lamp bitmap into the widget's views and pushes them, on success or failure
 * alike.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

class LampImageCallback(
    private val views: RemoteViews,
    private val context: Context,
    private val widgetId: Int
) : ImageCallback {

    /**
     * On failure the views are still pushed, so layout changes made before the load appear without
     * a lamp bitmap.
     */
    override fun onFail() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    /**
     * A null bitmap is passed straight to the image view.
     */
    override fun onSuccess(bitmap: Bitmap?) {
        views.setImageViewBitmap(R.id.iv_lamp, bitmap)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
