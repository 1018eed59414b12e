/*
 * Draws a rotating compass dial with an optional pointer, a position bubble and red cross lines,
 * and lets the user zoom it through a touch listener it installs on itself. init reads the bitmaps
 * and the line flag from styled attributes. onDraw derives its sizing from the view and bitmap
 * dimensions and caches it until a layout pass or an image change clears matrixReady. Callers pass
 * heading and a direction vector through update, which stores them and invalidates. Zoom arrives
 * from scaleGesture or setScale, both of which report the zoom state to a ScaleListener, and
 * setDefault is the shared reset used by taps and image changes.
 */
package com.velviria.almanac.almanac.luopan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.velviria.almanac.base.R;

import app.helper.HomeImageUtils;

import oms.mmc.util.LogUtil;

import ui.ZoomTouchListener;

/**
 * 1.自定义组件
 * 2.这是一个旋转的视图
 * 3.需要设置背景和上边的指针 以及指针罗盘(为非透明的背景)
 * 4.调用update函数即可
 */
public class CompassView extends View implements ZoomTouchListener.GestureListener {
    /**
     * Dial and pointer rotation in degrees, stored as the negated value passed to update.
     */
    private float rotation = 0.0f;
    /**
     * Bubble offset vector: elements 0 and 1 are multiplied by the travel radius as x and y, and
     * null leaves the bubble centred.
     */
    private double[] direction = null;
    private Paint paint = new Paint();
    private Paint linePaint = new Paint();
    private Bitmap compassBitmap = null;
    private Bitmap bubbleBitmap = null;
    private Bitmap pointerBitmap = null;
    private Bitmap defaultBubbleBitmap = null;
    /**
     * Current user zoom, reset to minScale by setDefault. It applies to the dial and the cross
     * lines but not to the pointer or the bubble.
     */
    private float scale = 1;
    private float minScale = 1.0f;// 图片能缩放的最小比例
    private float maxScale = 1.7f;// 图片能缩放的最大比例
    private boolean enableZoom = true;
    private boolean enableLine = true;
    private boolean showPointer = true;
    private boolean userMoveEnabled = true;
    private boolean canScale = true;
    private int size;
    private int offsetX;
    private float offsetY;
    private float savedOffsetY;// CompassView被setUserMove(false)后的上次保存的偏移量
    private Matrix compassMatrix;
    private Matrix pointerMatrix;
    private float baseScale;
    private int pointerStep;
    private float pointerScale;
    /**
     * False means onDraw must recompute size, scales and matrices before drawing. onLayout and
     * setImageResourse clear it.
     */
    private boolean matrixReady = false;
    private Paint drawPaint;
    private AttributeSet attrs;
    private int scaledWidth;
    private int extraOffset;
    private ZoomTouchListener touchListener;
    private ScaleListener scaleListener;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        init(context, attrs);
    }

    public CompassView(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // A null AttributeSet, as from the one-argument constructor, sets nothing up: there is no
        // touch listener and no bitmaps, so onDraw keeps calling init and draws nothing.
        if (context == null || attrs == null) {
            return;
        }
        try {
            //设置 Touch 监听器处理手势
            touchListener = new ZoomTouchListener(this, getContext());
            setOnTouchListener(touchListener);
            paint.setAntiAlias(true);
            linePaint.setAntiAlias(true);
            //读取自定义码盘资源
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompassViewStyle, R.attr.compassViewStyle, 0);
            //读取自定义码盘 图片
            int compassImageId = a.getResourceId(R.styleable.CompassViewStyle_compassBase, 0);
            //读取自定义码盘指针的显示气泡图片
            int bubbleImageId = a.getResourceId(R.styleable.CompassViewStyle_bubbleBase, 0);
            //读取自定义码盘指针图片
            int pointerImageId = a.getResourceId(R.styleable.CompassViewStyle_pointerBase, 0);
            //是否开启绘制码盘边线
            enableLine = a.getBoolean(R.styleable.CompassViewStyle_enableLine, false);
            a.recycle();
            // A bitmap that fails to decode stays null, which keeps onDraw in its retry path.
            compassBitmap = BitmapFactory.decodeResource(getResources(), compassImageId);
            bubbleBitmap = BitmapFactory.decodeResource(getResources(), bubbleImageId);
            pointerBitmap = BitmapFactory.decodeResource(getResources(), pointerImageId);
            // Fallback bubble drawn when the bubble centre is near the middle. It comes from a
            // fixed drawable, not from an attribute.
            defaultBubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alc_luopan_bubble);
            linePaint.setStrokeWidth(HomeImageUtils.dip2px(getContext(), 1.0f));
            linePaint.setColor(Color.RED);
        } catch (Exception e) {
            LogUtil.e("日志", e.getLocalizedMessage());
        }
    }

    /**
     * 利用指定规格测量控件尺寸
     *
     * @param measureSpec
     * @see MeasureSpec#getMode(int)
     * @see MeasureSpec#getSize(int)
     */
    private int measureSize(int measureSpec) {
        // Only UNSPECIFIED falls back to the compass bitmap width, or to the spec size while no
        // base image is decoded. AT_MOST and EXACTLY both take the full spec size.
        int result = 0;
        //Decode the measurement specifications.
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.UNSPECIFIED) {
            result = compassBitmap != null ? compassBitmap.getWidth() : specSize;
        } else {
            result = specSize;
        }
        return result;
    }


    /**
     * Recycles and drops all four bitmaps. A later onDraw finds them null and calls init again,
     * which decodes them afresh when attrs were supplied.
     */
    public void destory() {
        try {
            if (compassBitmap != null) compassBitmap.recycle();
            if (bubbleBitmap != null) bubbleBitmap.recycle();
            if (pointerBitmap != null) pointerBitmap.recycle();
            if (defaultBubbleBitmap != null) defaultBubbleBitmap.recycle();
            compassBitmap = null;
            bubbleBitmap = null;
            pointerBitmap = null;
            defaultBubbleBitmap = null;
            System.gc();
        } catch (Exception e) {
            new StringBuilder().append("reason:").append(e.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(MotionEvent e) {
        // Single and double taps from ZoomTouchListener both undo zoom and offsets through
        // setDefault, and a single tap fires the view's click listener first.
        this.performClick();
        setDefault();
    }

    @Override
    public void onDoubleClick(MotionEvent e) {
        setDefault();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Missing bitmaps are retried through init and this frame is skipped. init does not
            // invalidate, so drawing resumes only on a later invalidate.
            if (compassBitmap == null || bubbleBitmap == null || pointerBitmap == null) {
                init(getContext(), attrs);
                return;
            }
            if (!matrixReady) {
                // size is the shorter side and baseScale fits the dial to it. For a 1080x1500 view
                // and an 800-pixel-wide dial, size is 1080, baseScale 1.35 and scaledWidth 1080.
                size = (int) (Math.min(getHeight(), getWidth()) * 1.0f);
                baseScale = size * 1f / compassBitmap.getWidth();
                scaledWidth = (int) (compassBitmap.getWidth() * baseScale);
                // The pointer is scaled to a fifth of the unscaled dial height: an 800-high dial
                // and a 400-high pointer give pointerStep 160 and pointerScale 0.4, before the
                // extra 0.5 canvas scale below.
                pointerStep = compassBitmap.getHeight() / 5;
                pointerScale = pointerStep * 1f / pointerBitmap.getHeight();
                compassMatrix = new Matrix();
                pointerMatrix = new Matrix();
                // drawPaint is the same object as paint, so the colour and filter set on it for
                // the bubble also apply to later dial and pointer draws.
                drawPaint = paint;
                matrixReady = true;
            }
            // The matrices are reused every frame, so they are reset before postScale to keep the
            // scale from compounding.
            compassMatrix.reset();
            pointerMatrix.reset();
            canvas.save();
            compassMatrix.postScale(baseScale, baseScale, 0, 0);
            // Canvas steps act on the bitmap in reverse order: the matrix fits it, translate
            // centres it plus offsets, rotate turns it about that shifted centre, and this scale
            // zooms about the view centre.
            canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
            canvas.rotate(rotation, getWidth() / 2 + offsetX, getHeight() / 2 + offsetY + extraOffset);
            canvas.translate(getWidth() / 2 - scaledWidth / 2 + offsetX, getHeight() / 2 - scaledWidth / 2 + offsetY + extraOffset);
            canvas.drawBitmap(compassBitmap, compassMatrix, paint);
            canvas.restore();
            if (showPointer) {
                canvas.save();
                pointerMatrix.postScale(pointerScale, pointerScale, 0, 0);
                // The pointer uses a fixed half scale instead of the user zoom, so it keeps its
                // size while the dial zooms.
                canvas.scale(0.5f, 0.5f, getWidth() / 2, getHeight() / 2);
                canvas.rotate(rotation, getWidth() / 2 + offsetX, getHeight() / 2 + offsetY + extraOffset);
                canvas.translate(getWidth() / 2 - pointerBitmap.getWidth() / 2 * pointerScale + offsetX, getHeight() / 2 - pointerBitmap.getHeight() / 2 * pointerScale + offsetY + extraOffset);
                canvas.drawBitmap(pointerBitmap, pointerMatrix, paint);
                canvas.restore();
                canvas.save();
                // The bubble shares the pointer's half scale and offsets but is not rotated, so it
                // moves along screen axes.
                canvas.scale(0.5f, 0.5f, getWidth() / 2, getHeight() / 2);
                canvas.translate(offsetX, offsetY + extraOffset);
                drawPaint.setAntiAlias(true);
                drawPaint.setColor(Color.RED);
                drawPaint.setFilterBitmap(true);
                int diameter = bubbleBitmap.getWidth();
                // r is how far the bubble centre may travel: half the pointer height minus a
                // quarter of the bubble width.
                int r = (pointerBitmap.getHeight() / 2) - (diameter / 4);
                int radius = diameter / 2;
                float x = 0;
                float y = 0;
                // calculate location for the bubble
                if (direction != null) {
                    x += r * direction[0];
                    y += r * direction[1];
                    // Example with r 100 and direction 0.8, 0.9: x 80 and y 90 give a squared
                    // length of 14500, which is above 10000, so both shrink by about 0.83 to
                    // roughly 66 and 75.
                    if (x * x + y * y > r * r) {
                        // clamp the bubble onto the circle of radius r, keeping its direction
                        float factor = (float) (r / Math.sqrt(x * x + y * y));
                        x = x * factor;
                        y = y * factor;
                    }
                }
                // The radius turns the centre into the bitmap's top-left corner, and the test
                // below adds it back to judge the centre.
                x = x - radius;
                y = y - radius;
                // A centre within 10 pixels of the middle on both axes, including the case of a
                // null direction, draws the default bubble.
                if (-10 < x + radius && x + radius < 10 && -10 < y + radius && y + radius < 10) {
                    canvas.drawBitmap(defaultBubbleBitmap, x + (getWidth() / 2), y + (getHeight() / 2), drawPaint);
                } else {
                    canvas.drawBitmap(bubbleBitmap, x + (getWidth() / 2), y + (getHeight() / 2), drawPaint);
                }
                canvas.restore();
            }
            // The cross lines are zoomed and offset like the dial but not rotated, so they stay
            // vertical and horizontal across the size square.
            if (!enableLine) {
                return;
            }
            canvas.save();
            canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
            canvas.translate(getWidth() / 2 - size / 2 + offsetX, getHeight() / 2 - size / 2 + offsetY + extraOffset);
            canvas.drawLine(size / 2, 0, size / 2, size, linePaint);
            canvas.drawLine(0, size / 2, size, size / 2, linePaint);
            canvas.restore();
        } catch (Exception e) {
            LogUtil.e("日志", e.getLocalizedMessage());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizing depends on the view's width and height, so every layout pass forces onDraw to
        // recompute it.
        matrixReady = false;
    }

    /**
     * 测量控件
     *
     * @see #getMeasuredWidth()
     * @see #getMeasuredHeight()
     * @see #setMeasuredDimension(int, int)
     * @see #getSuggestedMinimumHeight()
     * @see #getSuggestedMinimumWidth()
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    @Override
    public void scaleGesture(float scale, Point p1, Point p2, boolean reset, boolean en, boolean down, MotionEvent event) {
        // Gestures are ignored while setCanScale(false) is in effect.
        if (!canScale) {
            return;
        }
        // While user move is on, the offset grows with zoom: scale 1.7 gives ratio 1 and an offset
        // of 84 dp, and scale 1.0 gives about 49 dp. A true en pins the offset to 0.
        float ratio = scale / maxScale;
        if (userMoveEnabled) {
            if (en) {
                offsetY = 0;
            } else {
                offsetY = HomeImageUtils.dip2px(getContext(), 12.0f) * 7 * ratio;
            }
        }
        // The gesture scale is stored as given, and the listener gets -1.
        this.scale = scale;
        if (scaleListener != null) scaleListener.canScaleListen(-1);
    }

    /**
     * 控制当前视图是否可缩放
     *
     * @param canScale true为可缩放，默认是true
     */
    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    /**
     * 设置缩放状态监听
     */
    public void setCanScaleListen(ScaleListener scaleListener) {
        this.scaleListener = scaleListener;
    }

    /**
     * 设置默认
     */
    public void setDefault() {
        // Clearing savedOffsetY as well means a later setUserMove(true) restores 0 rather than an
        // old offset.
        offsetY = 0;
        savedOffsetY = 0;
        if (scaleListener != null) scaleListener.canScaleListen(-1);
        scale = minScale;
        extraOffset = 0;
        invalidate();
    }

    public void setImageResourse(int id) {
        // The new dial may differ in size, so the geometry is rebuilt on the next draw.
        matrixReady = false;
        this.showPointer = true;
        compassBitmap = BitmapFactory.decodeResource(getResources(), id);
        setDefault();
        invalidate();
    }

    /**
     * 外部调用放大缩小
     *
     * @param scale
     */
    public void setScale(float scale) {
        // scale is a delta, and scaleListener must be set first because every branch calls it.
        // From 1.0, a delta of -0.1 clamps the zoom to 1.0, zeroes offsetY and reports 0. From
        // 1.6, a delta of +0.2 clamps to 1.7 and reports 1. Any other delta is added and moves
        // offsetY 12 dp in its direction.
        if (this.scale + scale < minScale) {
            scaleListener.canScaleListen(0);
            offsetY = 0.0f;
            this.scale = minScale;
        } else if (this.scale + scale > maxScale) {
            scaleListener.canScaleListen(1);
            this.scale = maxScale;
        } else {
            scaleListener.canScaleListen(-1);
            this.scale += scale;
            if (userMoveEnabled) {
                if (scale < 0) {
                    offsetY -= HomeImageUtils.dip2px(getContext(), 12.0f);
                } else {
                    offsetY += HomeImageUtils.dip2px(getContext(), 12.0f);
                }
            }
        }
        invalidate();
    }

    /**
     * 打开或让用户直接移动
     *
     * @param enabled
     */
    public void setUserMove(boolean enabled) {
        if (enabled == false) {
            // Calling with false twice saves the already zeroed offset, so the earlier offset is
            // lost.
            savedOffsetY = offsetY;// save before set to zero
            offsetY = 0;
        } else {
            offsetY = savedOffsetY;
            savedOffsetY = 0;// set to zero after set
        }
        userMoveEnabled = enabled;
        invalidate();
    }

    public void update(float degrees) {
        // Stored negated, so passing 90 rotates the dial and pointer by -90 degrees on the next
        // draw.
        rotation = -degrees;
        invalidate();
    }

    public void update(float direction, double[] center) {
        rotation = -direction;
        // center is read at draw time and needs at least two elements.
        this.direction = center;
        invalidate();
    }

    /**
     * Receives -1 after a gesture, a reset or a zoom step between the limits, 0 when setScale
     * reaches minScale and 1 when it reaches maxScale.
     */
    public interface ScaleListener {
        void canScaleListen(int isMax);
    }
}
