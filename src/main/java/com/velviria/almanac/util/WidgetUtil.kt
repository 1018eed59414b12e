/*
 * Helpers for home-screen widgets. They build click pending intents, one kind opening an activity
 * and one kind sending a broadcast, both keyed by widget id. They also convert bitmaps to and from
 * PNG bytes and capture a view as image bytes. Decoding falls back to a bundled default image, so
 * widget images still show when the bytes are missing or bad.
 */
package com.velviria.almanac.util

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.View
import com.velviria.almanac.base.R
import com.velviria.almanac.util.res.ResourceUtils
import java.io.ByteArrayOutputStream

object WidgetUtil {

    /**
     * 获取点击事件
     */
    @JvmStatic
    fun getClickIntent(
        context: Context?,
        clazz: Class<*>,
        widgetId: Int,
        type: String? = ""
    ): PendingIntent {
        // The widget id is both an extra and the request code. Pending intents that differ only in
        // extras count as the same, so the request code keeps each widget's intent separate.
        return Intent(context, clazz).apply {
            putExtra("WIDGET_ID", widgetId)
            putExtra("TYPE", type)
        }.let {
            // Android 12 and later require a mutability flag; on every version, FLAG_UPDATE_CURRENT
            // replaces the extras of a matching pending intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context, widgetId, it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context, widgetId, it,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
    }

    /**
     * 获取点击事件
     */
    @JvmStatic
    fun getClickIntent(
        context: Context?,
        componentName: ComponentName,
        action: String,
        widgetId: Int
    ): PendingIntent {
        return Intent(action).apply {
            component = componentName
            // Including stopped packages lets the broadcast reach the app even while it is in the
            // stopped state.
            addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("WIDGET_ID", widgetId)
        }.let {
            // From Android 12 only FLAG_IMMUTABLE is set, so an existing matching intent keeps its
            // extras. Its only extra is the widget id, which equals the request code, so the
            // stored value is still correct.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context, widgetId, it,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    context, widgetId, it,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
    }

    /**
     * 根据Bitmap获取对应的byte[]
     */
    @JvmStatic
    fun bitmapToByte(bitmap: Bitmap): ByteArray {
        return ByteArrayOutputStream().also {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
    }

    /**
     * 根据byte获取对应的Bitmap
     */
    @JvmStatic
    fun decodeBitmapFromByte(data: ByteArray?): Bitmap? {
        var bitmap:Bitmap? = null
        try {
            // Null data yields null, and a decode exception is swallowed and also leaves null.
            bitmap = data?.let { BitmapFactory.decodeByteArray(data, 0, data.size) }
        }catch (e:Exception){
        }

        // Both cases fall back to the default round image, so callers get null only if that
        // resource cannot be decoded.
        if (bitmap == null){
            bitmap = BitmapFactory.decodeResource(ResourceUtils.getResources(), R.drawable.default_image_round)
        }
        return bitmap
    }

    /**
     * 获取View对应的byte[]图片数据
     */
    @JvmStatic
    fun getViewBitmapByte(v:View): ByteArray? {
        // The drawing cache is turned on only for this capture, and the finally block turns it off
        // even when capture throws.
        return try {
            v.apply {
                isDrawingCacheEnabled = true
            }
            v.getDrawingCache(true).let {
                ByteArrayOutputStream().also { b ->
                    if (it != null) {
                        it.compress(Bitmap.CompressFormat.PNG, 100, b)
                    }
                }
            }.toByteArray()
        }catch (e:Exception){
            null
        }finally {
            v.apply {
                isDrawingCacheEnabled = false
            }
        }
    }

}
