/*
 * An image view that clips its content to a rounded rectangle and can draw a background fill and
 * an outline in the same shape. The constructor reads one shared corner radius or four per-corner
 * radii, the stroke colour and width, and a circle flag, then fills roundValue with eight radii.
 * onDraw rebuilds the clip path and an inset stroke path each time, fills the background, lets the
 * image draw, and strokes the outline on top. setColor changes the stroke and fill colours at run
 * time.
 */
package com.velviria.almanac.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velviria.almanac.base.R
import oms.mmc.util.AlbumUtils

class CornerImageView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    /**
     * Property initializers run before this body, so the paints and roundValue already exist when
     * initAttrs and initCornr use them.
     */
    constructor(context: Context, attr: AttributeSet?, def: Int) : super(context, attr, def) {
        //初始化显示
        initAttrs(attr, def)
        initCornr(corner, topLeftCorner, topRightCorner, bottomLeftCorner, bottomRightCorner)
    }

    /**
     * Writes x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left, the
     * order Path.addRoundRect reads. A non-zero corner overrides all four per-corner values.
     */
    private fun initCornr(corner: Float, topLeftCorner: Float, topRightCorner: Float, bottomLeftCorner: Float, bottomRightCorner: Float) {
        if (corner == 0f) {
            roundValue[0] = topLeftCorner
            roundValue[1] = topLeftCorner
            roundValue[2] = topRightCorner
            roundValue[3] = topRightCorner
            roundValue[4] = bottomRightCorner
            roundValue[5] = bottomRightCorner
            roundValue[6] = bottomLeftCorner
            roundValue[7] = bottomLeftCorner
        } else {
            roundValue[0] = corner
            roundValue[1] = corner
            roundValue[2] = corner
            roundValue[3] = corner
            roundValue[4] = corner
            roundValue[5] = corner
            roundValue[6] = corner
            roundValue[7] = corner
        }
    }

    private val path = Path()
    private var corner = 0f
    private var topLeftCorner = 0f
    private var topRightCorner = 0f
    private var bottomLeftCorner = 0f
    private var bottomRightCorner = 0f
    /**
     * Eight boxed radii, two per corner, rewritten by initCornr; onDraw converts them with
     * toFloatArray.
     */
    private var roundValue = arrayOf<Float>(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private var mStrokeWeight = 2f
    /**
     * mBgColor is not read from XML and changes only through setColor.
     */
    private var mStrokeColor = 0
    private var mBgColor = 0
    private var enableCircle = false

    private val mPathStroke = Path()

    // Stroke
    private val mStrokePaint = Paint()
    private val mBgPaint = Paint()
    private fun initAttrs(attr: AttributeSet?, def: Int) {
        val a = context.theme.obtainStyledAttributes(attr, R.styleable.CornerImageView, def, 0)
        corner = a.getDimension(R.styleable.CornerImageView_siCorner, 0f)
        topLeftCorner = a.getDimension(R.styleable.CornerImageView_siTopLeftCorner, 0f)
        topRightCorner = a.getDimension(R.styleable.CornerImageView_siTopRightCorner, 0f)
        bottomLeftCorner = a.getDimension(R.styleable.CornerImageView_siBottomLeftCorner, 0f)
        bottomRightCorner = a.getDimension(R.styleable.CornerImageView_siBottomRightCorner, 0f)

        mStrokeColor = a.getColor(R.styleable.CornerImageView_siStrokeColor, 0)
        mStrokeWeight = a.getDimension(R.styleable.CornerImageView_siStrokeWeight, AlbumUtils.dipTopx(context, 1f).toFloat())
        enableCircle = a.getBoolean(R.styleable.CornerImageView_siEnableCircle, false)
        a.recycle()

        mStrokePaint.color = mStrokeColor
        mStrokePaint.strokeWidth = mStrokeWeight
        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.isAntiAlias = true

        mBgPaint.color = mBgColor
        mBgPaint.style = Paint.Style.FILL
        mBgPaint.isAntiAlias = true
    }

    private val mRoundRectF = RectF()
    private val mRoundStokeRectF = RectF()
    override fun onDraw(canvas: Canvas) {

        if (enableCircle) {
            // Circle mode rewrites every radius on each draw as half the larger side, so a 100x100
            // view gets 50 on each corner.
            initCornr(Math.max(width, height) / 2f, 0f, 0f, 0f, 0f)
        }

        mRoundRectF.left = 0f
        mRoundRectF.top = 0f
        mRoundRectF.right = width.toFloat()
        mRoundRectF.bottom = height.toFloat()
        // The stroke rectangle is inset by half the stroke width so the centred stroke stays
        // inside the view: a stroke of 2 gives a 1 px inset.
        mRoundStokeRectF.left = 0f + mStrokePaint.strokeWidth / 2
        mRoundStokeRectF.top = 0f + mStrokePaint.strokeWidth / 2
        mRoundStokeRectF.right = width.toFloat() - mStrokePaint.strokeWidth / 2
        mRoundStokeRectF.bottom = height.toFloat() - mStrokePaint.strokeWidth / 2
        // Both paths are cleared and rebuilt on every draw, so they follow the current size and
        // radii.
        path.reset()
        mPathStroke.reset()
        if (path.isEmpty) {
            //此处也可设置四个角不同大小的弧度，roundValue中的8个值分别对应四个角的横向与竖向的弧度，相同的两个值可设置同一个角的横竖弧度
            path.addRoundRect(mRoundRectF, roundValue.toFloatArray(), Path.Direction.CW)

        }

        // Clipping first keeps the fill, the image and the outline inside the rounded shape.
        canvas.clipPath(path)
        if (mPathStroke.isEmpty) {

            mPathStroke.addRoundRect(mRoundStokeRectF, roundValue.toFloatArray(), Path.Direction.CW)
        }
        // The fill is drawn before the image, so the image paints over it.
        canvas.drawPath(mPathStroke, mBgPaint)
        super.onDraw(canvas)

        // The outline is drawn last so it sits above the image.
        canvas.drawPath(mPathStroke, mStrokePaint)
    }

    /**
     * Takes colour values, not resource ids, and applies them straight to the paints.
     */
    fun setColor(strokeColor: Int, bgColor: Int) {
        mStrokeColor = strokeColor
        mBgColor = bgColor
        mStrokePaint.color = mStrokeColor
        mBgPaint.color = mBgColor
        invalidate()
    }
}
