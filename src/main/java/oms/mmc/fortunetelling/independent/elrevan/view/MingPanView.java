/*
 * Shows a chart drawn by an ElreVanChartPainter through one Matrix that holds both zoom and pan.
 * onDraw concatenates the matrix, and onMeasure lets the painter choose the size. Every touch
 * event is fed to three detectors: ScaleGestureDetector for pinch zoom, MoveGestureDetector for
 * drags kept at the view edges, and GestureDetector for taps, scrolls and double taps. Double taps
 * and onBackPressed animate zoom by posting AutoScaleRunnable on the view, and the animating flag
 * blocks new double taps until it ends. An optional MingPanListener is told about slides and the
 * first pinch.
 */
package oms.mmc.fortunetelling.independent.elrevan.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import app.elrevan.ElreVanChartPainter;

/**
 * Chart view drawn by ElreVanChartPainter through one matrix. It supports pinch zoom kept within
 * SCALE_INIT..SCALE_MAX, dragging, and double-tap zoom steps.
 */
public class MingPanView extends View {

    public interface MingPanListener {
        /**
         * 滑动事件回调
         */
        void onSlide();
        void onHappenScaleListener();
    }

    /**
     * 延迟多少毫秒
     */
    public static final long DELAY_MILLIS = 1L;
    /**
     * Pinch zoom is clamped between SCALE_INIT and SCALE_MAX. A double tap zooms to SCALE_MID from
     * below it, then to SCALE_MAX unless autoScaleCentered is set, and otherwise back to
     * SCALE_INIT.
     */
    public static final float SCALE_MAX = 4.0f;
    public static final float SCALE_MID = 2.0f;
    public static final float SCALE_INIT = 1.0f;

    /**
     * Set on each move according to whether the content is wider or taller than the view;
     * keepMatrixInBounds reads them to decide which axes get snapped to the edges.
     */
    private boolean canScrollHorizontal;
    private boolean canScrollVertical;
    /**
     * Scratch array reused by getScale so reading the scale allocates nothing.
     */
    private final float[] matrixValues = new float[9];
    private String logTag = MingPanView.class.getName();
    /**
     * 缩放、移动
     */
    private ScaleGestureDetector scaleDetector = null;
    private MoveGestureDetector moveDetector = null;
    /**
     * Matrix
     */
    private final Matrix matrix = new Matrix();
    protected ElreVanChartPainter adapter;

    private GestureDetector gestureDetector;
    private boolean autoScaleCentered;
    private boolean autoScaleEnabled;
    private boolean scaling = false;
    private boolean animating;
    private MingPanListener scaleListener;
    private float touchSlop;
    private Context context;

    public ElreVanChartPainter getMingAdapter() {
        return this.adapter;
    }

    /**
     * 获取缩放比例
     */
    public final float getScale() {
        // Only MSCALE_X is read. Every postScale here uses equal x and y factors, so it equals the
        // vertical scale.
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * 未放大时返回true，否则还原缩放并返回false
     */
    public boolean onBackPressed() {
        // At scale 1 or below there is nothing to undo, so back is left to the caller. Otherwise
        // zoom animates back to 1 around (0,0), centerMatrix re-centres it, and false tells the
        // caller back was handled.
        if (getScale() <= 1) {
            return true;
        }
        //如果没有重置状态,重置状态
        postDelayed(new AutoScaleRunnable(SCALE_INIT, 0, 0), DELAY_MILLIS);
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix is applied after the default drawing, so the painter draws in unzoomed chart
        // coordinates and the matrix maps them to the screen.
        canvas.concat(matrix);
        if (adapter != null)
            adapter.draw(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        boolean flag = (adapter != null);
        if (flag) {
            final int width = adapter.getWidth(widthMeasureSpec);
            final int height = adapter.getHeight(heightMeasureSpec);

            // -1 for either dimension means the painter gives no size, and View's default
            // measuring is used instead.
            if (width != -1 && height != -1) {
                setMeasuredDimension(width, height);
            } else {
                flag = false;
            }
        }

        if (!flag)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter != null) {
            // The gesture listener calls the adapter without a null check, so this detector only
            // gets events once an adapter is set.
            gestureDetector.onTouchEvent(event);
        }
        // The pinch and drag detectors see every event, whether or not an adapter is set.
        scaleDetector.onTouchEvent(event);
        moveDetector.onToucEvent(event);
        // Always returning true keeps this view receiving the rest of each gesture.
        return true;
    }

    public void setEnableAutoScale(boolean enabled, boolean centered) {
        this.autoScaleEnabled = enabled;
        this.autoScaleCentered = centered;
    }

    public void setMingAdapter(ElreVanChartPainter adapter) {
        this.adapter = adapter;
    }

    public void setOnHappenScaleListener(MingPanListener scaleListener) {
        this.scaleListener = scaleListener;
    }

    public MingPanView(Context context) {
        super(context);
        initView(context);
    }

    public MingPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Animates the matrix toward the scale given as startScale around a fixed pivot, one step per
     * run, by posting itself again until it reaches that scale.
     */
    private class AutoScaleRunnable implements Runnable {
        private float startScale;
        private float pivotX;
        private float pivotY;
        private float scaleStep;

        public AutoScaleRunnable(float startScale, float pivotX, float pivotY) {
            this.startScale = startScale;
            this.pivotX = pivotX;
            this.pivotY = pivotY;
            // The direction is fixed once, from the scale at creation. From 1 toward 2: 1.07^10 ≈
            // 1.967 and 1.07^11 ≈ 2.105, so eleven steps pass before the final snap.
            if (getScale() < startScale) {
                scaleStep = 1.07f;
            } else {
                scaleStep = 0.93f;
            }
        }

        @Override
        public void run() {

            matrix.postScale(scaleStep, scaleStep, pivotX, pivotY);
            centerMatrix();
            invalidate();

            float currentScale = getScale();
            // Keeps stepping every 5 ms until the scale crosses the target.
            if (scaleStep > 1 && currentScale < startScale || (scaleStep < 1 && startScale < currentScale)) {
                postDelayed(this, 5);
            } else {
                // Corrects the overshoot exactly: at 2.105 toward 2 the factor is about 0.95.
                // Clearing animating then lets the next double tap start.
                float deltaScale = startScale / currentScale;
                matrix.postScale(deltaScale, deltaScale, pivotX, pivotY);
                centerMatrix();
                invalidate();
                animating = false;
            }

        }

    }

    /**
     * Maps the view's own bounds through the matrix, giving where the full-size content sits on
     * screen after zoom and pan.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();
        rectF.set(0, 0, getWidth(), getHeight());
        matrix.mapRect(rectF);
        return rectF;
    }

    //缩放后修正位置，内容小于视图时居中
    private void centerMatrix() {
        RectF rect = getMatrixRectF();
        RectF rectF = rect;

        int width = getWidth();
        int height = getHeight();
        float deltaX = 0, deltaY = 0;
        // When the content is at least as wide as the view, any gap at the left or right edge is
        // removed by shifting it back to that edge.
        if (rectF.width() >= width) {
            if (rectF.left > 0) {
                deltaX = -rectF.left;
            }
            if (rectF.right < width) {
                deltaX = width - rectF.right;
            }
        }
        if (rectF.height() >= height) {
            if (rectF.top > 0) {
                deltaY = -rectF.top;
            }
            if (rectF.bottom < height) {
                deltaY = height - rectF.bottom;
            }
        }
        if (rectF.width() < width) {
            // Narrower content is centred: view width 100 with content from 10 to 70 gives 50 - 70
            // + 30 = 10, moving it to 20..80.
            deltaX = width * 0.5f - rectF.right + 0.5f * rectF.width();
        }
        if (rectF.height() < height) {
            deltaY = height * 0.5f - rectF.bottom + 0.5f * rectF.height();
        }
        this.matrix.postTranslate(deltaX, deltaY);
    }

    //可以滚动的方向值变化处做了兼容
    private void keepMatrixInBounds() {
        RectF rect = getMatrixRectF();
        RectF rectF = rect;
        float targetDeltaX = 0, targetDeltaY = 0;

        int width = getWidth();
        int height = getHeight();
        // Same edge snapping as centerMatrix, but only on axes the last move marked scrollable; it
        // never centres.
        if (rectF.top > 0 && canScrollVertical) {
            targetDeltaY = -rectF.top;
        }

        if (rectF.bottom < height && canScrollVertical) {
            targetDeltaY = height - rectF.bottom;
        }

        if (rectF.left > 0 && canScrollHorizontal) {
            targetDeltaX = -rectF.left;
        }

        if (rectF.right < width && canScrollHorizontal) {
            targetDeltaX = width - rectF.right;
        }

        this.matrix.postTranslate(targetDeltaX, targetDeltaY);
    }

    MoveGestureDetector.MoveListener moveListener = new MoveGestureDetector.SimpleMoveListener() {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            // Move distances are cut to whole pixels before being applied.
            float targetDeltaX = (int) detector.getMoveX();
            float targetDeltaY = (int) detector.getMoveY();

            RectF rectF = getMatrixRectF();
            //初始化可滚动状态
            canScrollVertical = true;
            canScrollHorizontal = true;

            // On an axis where the content is smaller than the view, there is no movement and no
            // edge snapping, so content centred by centerMatrix stays centred.
            if (rectF.width() < getWidth()) {
                canScrollHorizontal = false;
                targetDeltaX = 0;
            }

            if (rectF.height() < getHeight()) {
                canScrollVertical = false;
                targetDeltaY = 0;
            }

            matrix.postTranslate(targetDeltaX, targetDeltaY);
            keepMatrixInBounds();
            invalidate();

            return true;
        }
    };

    GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaleListener != null) {
                scaleListener.onSlide();
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Every touch-down is passed to the painter before any other gesture handling.
            adapter.onTouchDown(e);
            if (e.getAction() == MotionEvent.ACTION_MOVE) {
                if (scaleListener != null) {
                    scaleListener.onSlide();
                }
            }

            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Double tap is ignored and not consumed unless setEnableAutoScale enabled it.
            if (autoScaleEnabled == false) {
                return false;
            }

            // While an animation runs, further double taps are consumed and do nothing.
            if (animating == true) {
                return true;
            }

            float pivotX = e.getX();
            float pivotY = e.getY();
            if (getScale() < SCALE_MID) {

                // The view is split into a 4x4 grid to choose a pivot. The middle 2x2 cells map to
                // cell (2,2), the view centre. Otherwise column 1 becomes 0 when autoScaleCentered
                // is false, and failing that row 1 becomes 0. Index 3 becomes 4, so the pivot sits
                // on the far edge. With width 400, a tap at x = 350 gives index 3, then 4, so the
                // pivot is at 400 and the right edge stays fixed.
                int gridWidth = getWidth() / 4;
                int gridHeight = getHeight() / 4;
                int gridIndexX = (int) (pivotX / gridWidth);
                int gridIndexY = (int) (pivotY / gridHeight);

                // 中间区域替换为2*2
                if ((gridIndexX == 1 && gridIndexY == 1)
                        || (gridIndexX == 1 && gridIndexY == 2)
                        || (gridIndexX == 2 && gridIndexY == 1)
                        || (gridIndexX == 2 && gridIndexY == 2)) {
                    gridIndexX = 2;
                    gridIndexY = 2;
                } else {
                    if (gridIndexX == 1 && autoScaleCentered == false) {
                        gridIndexX = 0;
                    } else if (gridIndexY == 1) {
                        gridIndexY = 0;
                    }
                }

                if (gridIndexX >= 3) {
                    gridIndexX += 1;
                }
                if (gridIndexY >= 3) {
                    gridIndexY += 1;
                }

                gridIndexX *= gridWidth;
                gridIndexY *= gridHeight;

                postDelayed(new AutoScaleRunnable(SCALE_MID, gridIndexX, gridIndexY), DELAY_MILLIS);

                animating = true;
            } else if (getScale() >= SCALE_MID && getScale() < SCALE_MAX && autoScaleCentered == false) {
                // A 2x2 grid is used, and index 1 becomes 2, so the pivot is the near or far edge.
                // With width 400, a tap at x = 300 gives a pivot at 400.
                int gridWidth = getWidth() / (int) SCALE_MID;
                int gridHeight = getHeight() / (int) SCALE_MID;
                int gridIndexX = (int) (pivotX / gridWidth);
                int gridIndexY = (int) (pivotY / gridHeight);
                if (gridIndexX >= 1) {
                    gridIndexX += 1;
                }
                if (gridIndexY >= 1) {
                    gridIndexY += 1;
                }
                postDelayed(new AutoScaleRunnable(SCALE_MAX, gridIndexX * gridWidth, gridIndexY * gridHeight), DELAY_MILLIS);
                animating = true;
            } else {
                // At SCALE_MAX, or from SCALE_MID when autoScaleCentered is set, zoom returns to 1
                // around the tap point and centerMatrix re-centres it.
                postDelayed(new AutoScaleRunnable(SCALE_INIT, pivotX, pivotY), DELAY_MILLIS);
                animating = true;
            }
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent ev) {
            // Single taps reach the painter only when the chart is at or near its unzoomed size,
            // below 1.2.
            if (getScale() < 1.2) {
                adapter.onTouchUp(ev);
            }
            return true;
        }
    };

    ScaleGestureDetector.OnScaleGestureListener scaleGestureListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Nothing here sets scaling back to false, so onHappenScaleListener fires only on the
            // first pinch in the view's life.
            if (scaling == false) {
                scaling = true;
                if (scaleListener != null) {
                    scaleListener.onHappenScaleListener();
                }
            }

            float scale = getScale();
            float scaleFactor = detector.getScaleFactor();

            // A pinch is applied only if zoom can still move in that direction. The factor is then
            // clamped so the result stays between 1 and 4: at scale 3.5 a factor of 1.3 would
            // reach 4.55, so it becomes 4/3.5 ≈ 1.143.
            if ((scale < SCALE_MAX && scaleFactor > SCALE_INIT) || (scale > SCALE_INIT && scaleFactor < SCALE_INIT)) {
                if (scaleFactor * scale < SCALE_INIT) {
                    scaleFactor = SCALE_INIT / scale;
                }
                if (scaleFactor * scale > SCALE_MAX) {
                    scaleFactor = SCALE_MAX / scale;
                }
                matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX()
                        , detector.getFocusY());
                centerMatrix();
                invalidate();
            }

            return true;
        }
    };

    private void initView(Context context) {
        // Giving GestureDetector a main-looper handler makes its timed callbacks, such as
        // double-tap detection, run on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        scaleDetector = new ScaleGestureDetector(context, scaleGestureListener);
        moveDetector = new MoveGestureDetector(context, moveListener);
        gestureDetector = new GestureDetector(context, gestureListener, handler);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.context = context;
    }

}
