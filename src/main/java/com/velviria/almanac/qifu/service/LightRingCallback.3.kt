package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

/**
 * Adds the loaded ring image as a child layer of the shared views and applies it as a partial
 * update.
 */
class LightRingCallback(
    private val context: Context,
    private val views: RemoteViews,
    private val widgetId: Int
) : ImageCallback {

    /**
     * A failed load leaves the widget without a ring.
     */
    override fun onFail() {
    }

    override fun onSuccess(bitmap: Bitmap?) {
        val remoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
        remoteViews.setImageViewBitmap(R.id.iv_light_ring, bitmap)

        // addView appends, so the caller clears this container first.
        views.addView(R.id.rl_light_effect, remoteViews)

        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }
}
