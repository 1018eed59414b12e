/*
 * Receives the star bitmap for a dalroza widget and replaces whatever the parent's star container
 * held with a layout showing it. It then sends a full widget update from the parent. Clearing
 * first keeps repeated loads from stacking, and failures are ignored.
 */
package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

class StarRingCallback(private val parent: RemoteViews, private val context: Context, private val mAppWidgetId: Int) : ImageCallback {
    override fun onSuccess(bm: Bitmap?) {
        parent.removeAllViews(R.id.rl_star)
        val remoteView = RemoteViews(context.packageName, R.layout.alc_wdt_galmerio_star)
        remoteView.setImageViewBitmap(R.id.iv_light_star, bm)
        parent.addView(R.id.rl_star, remoteView)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.updateAppWidget(mAppWidgetId, parent)
    }

    override fun onFail() {

    }
}
