/*
 * Builds the star layer from a loaded bitmap and adds it to the widget's star container, then
 * pushes the updated views.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

class StarImageCallback(
    private val views: RemoteViews,
    private val context: Context,
    private val widgetId: Int
) : ImageCallback {

    /**
     * On failure nothing is pushed and the star container is left unchanged.
     */
    override fun onFail() {
    }

    override fun onSuccess(bitmap: Bitmap?) {
        // Emptying the container before addView keeps a single star layer across repeated
        // refreshes.
        views.removeAllViews(R.id.rl_star)// 清空上次的星星
        views.setViewVisibility(R.id.iv_star1, View.VISIBLE)
        val remoteViews = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star)
        remoteViews.setImageViewBitmap(R.id.iv_light_star, bitmap)
        views.addView(R.id.rl_star, remoteViews)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(widgetId, views)
    }
}
