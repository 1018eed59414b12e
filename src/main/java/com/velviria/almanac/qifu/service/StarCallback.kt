/*
 * Image-load callback that places the loaded star bitmap into the widget's star container and
 * pushes the shared RemoteViews to AppWidgetManager. A failed load leaves the widget unchanged.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

class StarCallback(
    private val remoteViews: RemoteViews,
    private val context: Context,
    private val widgetId: Int
) : ImageCallback {

    override fun onFail() {
    }

    override fun onSuccess(bitmap: Bitmap?) {
        // The container is cleared first, so repeated successes replace the star instead of adding
        // more star views.
        remoteViews.removeAllViews(R.id.rl_star)
        remoteViews.setViewVisibility(R.id.iv_star1, View.VISIBLE)
        val viewF = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star).apply {
            setImageViewBitmap(R.id.iv_light_star, bitmap)
        }
        remoteViews.addView(R.id.rl_star, viewF)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetId, remoteViews)
    }
}
