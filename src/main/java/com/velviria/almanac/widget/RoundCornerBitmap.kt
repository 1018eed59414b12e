/*
 * Paints a solid rectangle of bgColor into a new ARGB_8888 bitmap, with all four corners rounded,
 * only the top two or only the bottom two. Pixels outside the rounded shape stay transparent. The
 * width and height fields are shared by all three drawing methods and the accessors. When a
 * drawing method finds a size that is not positive, it writes a fallback size back into those
 * fields.
 */
package com.velviria.almanac.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

import com.velviria.almanac.utils.ScreenUtils2

class RoundCornerBitmap(// 位图宽、高
    private var width: Int, private var height: Int
) {
    // 画笔
    private var paint: Paint = Paint().apply {
        // One Paint is reused by every call, and each call sets its colour before drawing.
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * 绘制圆角矩形Bitmap
     *
     * @param bgColor 背景颜色
     * @param rx      角的弧度x
     * @return Bitmap
     */
    fun getBimap(bgColor: Int, rx: Int): Bitmap {
        // Fallback is 140dp wide and 1.36 times as tall, truncated: if dp2px(140f) returns 420,
        // the height is 571. The fields keep these values, so getWidth and getHeight report them
        // afterwards.
        if (width <= 0 || height <= 0) {
            width = ScreenUtils2.dp2px(140f)
            height = (width * 1.36f).toInt()
        }
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        paint.color = bgColor
        // rx is used as both the horizontal and the vertical corner radius, so the corners are
        // circular arcs.
        canvas.drawRoundRect(0.0f, 0.0f, width.toFloat(), height.toFloat(), rx.toFloat(), rx.toFloat(), paint)
        return output
    }

    fun getBottomRoundBitmap(bgColor: Int, rx: Int): Bitmap {
        if (width <= 0 || height <= 0) {
            width = ScreenUtils2.dp2px(140f)
            height = (width * 1.36f).toInt()
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        paint.color = bgColor
        // Path.addRoundRect reads x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Setting indices 4 to 7 rounds only the two bottom corners.
        val radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        radius[0] = 0f
        radius[1] = 0f
        radius[2] = 0f
        radius[3] = 0f
        radius[4] = rx.toFloat()
        radius[5] = rx.toFloat()
        radius[6] = rx.toFloat()
        radius[7] = rx.toFloat()
        val rect = RectF(
            0f, 0f, width.toFloat(),
            height.toFloat()
        )
        val patyCornerPath = Path()
        patyCornerPath.addRoundRect(
            rect, radius,
            Path.Direction.CW
        )
        canvas.drawPath(patyCornerPath, paint)
        return bitmap
    }

    fun getHeight(): Int {
        return height
    }

    fun getTopRoundBitmap(bgColor: Int, rx: Int): Bitmap {
        if (width <= 0 || height <= 0) {
            width = ScreenUtils2.dp2px(140f)
            height = (width * 1.36f).toInt()
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        paint.color = bgColor
        val radius = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        // Indices 0 to 3 hold the top-left and top-right pairs, so only the top corners are
        // rounded.
        radius[0] = rx.toFloat()
        radius[1] = rx.toFloat()
        radius[2] = rx.toFloat()
        radius[3] = rx.toFloat()
        radius[4] = 0f
        radius[5] = 0f
        radius[6] = 0f
        radius[7] = 0f
        val rect = RectF(
            0f, 0f, width.toFloat(),
            height.toFloat()
        )
        val patyCornerPath = Path()
        patyCornerPath.addRoundRect(
            rect, radius,
            Path.Direction.CW
        )
        canvas.drawPath(patyCornerPath, paint)
        return bitmap
    }

    fun getWidth(): Int {
        return width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setWidth(width: Int) {
        this.width = width
    }

}
