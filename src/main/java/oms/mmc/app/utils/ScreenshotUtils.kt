/*
 * Draws a view into a bitmap sized to its content and saves it to the album as
 * "hepan_screenshot.jpg", reporting success by toast and callback.
 */
package oms.mmc.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.adapt.AppContextHolder
import com.talvavan.pay.ToastHelper
import oms.mmc.fu.R

/**
 * Style 截屏工具类
 *
 */
object ScreenshotUtils {
    /**
     * The callback only ever receives true, after a successful save; if saving throws, it is never
     * called, but the bitmap is still returned.
     */
    fun getBitmapByView(rootView: View, saveCallBack: (saveSuccess: Boolean) -> Unit): Bitmap {
        var h = 0
        var bitmap: Bitmap

        // 计算需要截取的内容高度
        h = when (rootView) {
            is ScrollView -> {
                // The first child's height spans the whole scrollable content.
                val childHeight = (rootView as ScrollView).getChildAt(0).height
                rootView.getChildAt(0).setBackgroundResource(R.drawable.white_drawable)
                childHeight
            }
            is NestedScrollView -> {
                val childHeight = (rootView as NestedScrollView).getChildAt(0).height
                rootView.getChildAt(0).setBackgroundResource(R.drawable.white_drawable)
                childHeight
            }
            is ListView -> {
                val count: Int = (rootView as ListView).getChildCount()
                // Sums only attached children, not adapter items: three visible rows of 200 px
                // give h = 600.
                for (i in 0 until count) {
                    h += rootView.getChildAt(i).getHeight()
                }
                h
            }
            is RecyclerView -> {
                val count: Int = (rootView as RecyclerView).getChildCount()
                for (i in 0 until count) {
                    h += rootView.getChildAt(i).getHeight()
                }
                h
            }
            is ViewGroup -> {
                (rootView as ViewGroup).getHeight()
            }
            else -> {
                rootView.getHeight()
            }
        }
        // This is outside the try, so a zero width or height makes createBitmap throw to the
        // caller.
        bitmap = Bitmap.createBitmap(rootView.getWidth(), h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rootView.draw(canvas)
        try {
            ImageSaver.saveToAlbum(
                bitmap,
                AppContextHolder.instance.context,
                "hepan_screenshot.jpg",
                null,
                0
            )
            ToastHelper.show(AppContextHolder.instance.context, "保存成功")
            saveCallBack(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }
}
