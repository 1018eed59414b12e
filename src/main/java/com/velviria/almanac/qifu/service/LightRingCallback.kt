/*
 * Receives the light-ring bitmap for a dalroza widget and wraps it in its own small layout. It
 * appends that layout to the light container of the parent RemoteViews and then partially updates
 * the widget. Clearing that container is left to the caller, and a failed load changes nothing.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

class LightRingCallback(private val context: Context, private val parent: RemoteViews, private val mAppWidgetId: Int) : ImageCallback {
    override fun onSuccess(bm: Bitmap?) {
        val remoteView = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_light)
        remoteView.setImageViewBitmap(R.id.iv_light_ring, bm)
        parent.addView(R.id.rl_light_effect, remoteView)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.partiallyUpdateAppWidget(mAppWidgetId, parent)
    }

    override fun onFail() {

    }
}
