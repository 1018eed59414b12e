package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

class LightRingCallback(
    private val context: Context,
    private val views: RemoteViews,
    private val widgetId: Int
) : ImageCallback {

    /**
     * On failure the ring container stays empty after the clear done before loading.
     */
    override fun onFail() {
    }

    /**
     * The ring is added as a child of rl_light_effect in the shared views. Only a partial update
     * is pushed, merging into what the widget already shows.
     */
    override fun onSuccess(bitmap: Bitmap?) {
        val remoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
        remoteViews.setImageViewBitmap(R.id.iv_light_ring, bitmap)
        views.addView(R.id.rl_light_effect, remoteViews)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
    }
}
