package com.velviria.almanac.qifu.service

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import image.loader.ImageCallback
import com.velviria.almanac.qifu.R

/**
 * Sets the lamp image and pushes the views, since the bitmap arrives asynchronously.
 */
class LampImageCallback(
    private val remoteViews: RemoteViews,
    private val context: Context,
    private val widgetId: Int
) : ImageCallback {

    override fun onFail() {
        // Still pushes the views so the background and name appear without the lamp image.
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
    }

    override fun onSuccess(bitmap: Bitmap?) {
        remoteViews.setImageViewBitmap(R.id.iv_lamp, bitmap)
        //需要更新本体事件，而因为加载bitmap是异步的，所以需要在回调中去做更新
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, remoteViews)
    }
}
