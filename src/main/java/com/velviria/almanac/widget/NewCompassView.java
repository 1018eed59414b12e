/*
 * Draws a draggable, pinch-zoomable compass dial. It scales a base bitmap to the shorter side of a
 * configured area and rotates it by the heading passed to update. Optional extras are a centred
 * pointer, a red crosshair with a triangle marker, a cover image and one marker bitmap placed on
 * the rim. Pinches go to consumeScale, drags to scrollCompass and double taps to resetCompass, and
 * all three change the shared scale and translateX/translateY fields that onDraw reads.
 * setupCompass must run first, because onDraw returns early until sized is set and the geometry
 * fields come from it.
 */
package com.velviria.almanac.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.velviria.almanac.base.R;
import com.velviria.almanac.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 罗盘 View
 */
public class NewCompassView extends View {

    /**
     * Callbacks to the host: the first move or scale after each press, and whether the zoom has
     * reached FULL_SCREEN_SCALE.
     */
    public interface CompassListener {
        void onTouchScaleEvent();

        void onTouchMoveEvent();

        void onFullScreen(boolean isFullScreen);
    }

    /**
     * 使用this.listener指针来回调是否全屏显示了
     */
    private CompassListener listener;
    /**
     * Upper bound for scale; consumeScale clamps the zoom to the range 1.0 to MAX_SCALE.
     */
    public final static float MAX_SCALE = 1.7f;
    /**
     * consumeScale reports full screen to the listener whenever the clamped scale is at least this
     * value.
     */
    public final static float FULL_SCREEN_SCALE = 1.2f;//全屏显示
    /**
     * Set by setupCompass; until then onDraw draws nothing.
     */
    private boolean sized = false;
    /**
     * Heading in degrees, stored negated by update; used by canvas.rotate and added to marker
     * angles in computePointerPosition.
     */
    protected float rotation = 0f;
    private double[] sensorData = null;
    protected final Paint bitmapPaint = new Paint();
    private final Paint linePaint = new Paint();
    /**
     * Dial size at scale 1: min(width, height) of the area passed to setupCompass, recomputed by
     * resetCompass.
     */
    private int diameter;//直径
    private float scale = 1.0f;
    private final Bitmap triangleBitmap;
    /**
     * Offset of the dial from its laid-out position; drags and zooms change it and resetCompass
     * sets it back to zero.
     */
    private float translateX = 0f;
    private float translateY = 0f;
    protected boolean baseLineOpen = true;

    //罗盘区域的大小
    private int width;
    private int height;
    private float centerX;
    private float centerY;//中心点的坐标
    /**
     * The downward centre shift from setupCompass; consumeScale adds it to the half diameter so
     * the vertical pivot stays fixed.
     */
    private float radiusOffset;//半径偏移量
    /**
     * Equals viewHeight minus the bottom margin; scrollCompass uses it for the lower drag limit
     * and recenterVertically for placement.
     */
    private float bottomOffset;//底部的空间，如果没有，就是设置的高度 - 0 = 设置的高度

    /* 基座*/
    private Bitmap compassBitmap;
    /**
     * Factor from compass bitmap pixels to the on-screen dial size, refreshed on every zoom and
     * reset.
     */
    private float baseScale;
    /* 校准时 给的水平圈*/
    private Bitmap correctedBubbleBitmap;
    /* 重新校准给的校准圈*/
    private Bitmap uncorrectedBubbleBitmap;
    /**
     * When true, onDraw also draws pointerBitmap centred on the dial.
     */
    private boolean dishMode = false;

    private final Matrix baseMatrix;
    /* 指针方向*/
    private Bitmap pointerBitmap;
    private final Matrix pointerMatrix;

    /**
     * pointerScale maps pointerBitmap height to pointerSize; pointerSize is a third of the
     * diameter; pointerWidth is the pointer's scaled width at scale 1.
     */
    private float pointerScale;
    private int pointerSize;
    private int pointerWidth;

    /**
     * 罗盘上面的封面
     */
    private Bitmap coverBitmap;
    private int coverWidth;
    private int coverHeight;

    //是否需要在按下后回调第一次移动或缩放事件
    private boolean pendingTouch = false;
    //是否需要自己来监听touch事件
    protected boolean handleTouch = true;
    //是否需要自己来处理移动
    protected boolean handleMove = true;
    //是否需要自己来处理缩放
    protected boolean handleScaleEvent = true;

    /**
     * 是否需要展示方位
     */
    private boolean fangWeiEnabled = false;
    /**
     * Index into both fangWeiBitmaps and fangWeiAngles; onDraw needs it in 0..4 because the
     * constructor adds five bitmaps.
     */
    private int fangWeiIndex = 0;
    private List<Bitmap> fangWeiBitmaps = new ArrayList<>();
    // 从磁针-东、南、西、北这样的方向为参考的情况，四周罗盘的角度
    private int[] fangWeiAngles = {0, 1, 2, 3, 4};


    //ScaleGestureDetector用于缩放用的，GestureDetector用于双击、滑动等手势
    //缩放检测器，检测缩放手势
    private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Returning true here tells the detector the factor was used, so the next factor is
            // measured from this event.
            return handleScale(detector);
        }
    });
    //手势检测器，检测手势事件，例如双击屏幕等一些基本手势的检测
    private final GestureDetector gestureDetector;


    public NewCompassView(Context context) {
        this(context, null);
    }

    /**
     * Attribute ids default to 0 for the compass, bubbles, pointer and cover. The five marker
     * images fall back to bundled drawables.
     */
    public NewCompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return handleDoubleTap(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return handleScroll(e1, e2, distanceX, distanceY);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return handleSingleTap(e);
            }
        });

        bitmapPaint.setAntiAlias(true);
        linePaint.setAntiAlias(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NewCompassView);

        int compassRes = ta.getResourceId(R.styleable.NewCompassView_new_compass, 0);
        int correctedBubbleRes = ta.getResourceId(R.styleable.NewCompassView_new_correctedBubble, 0);
        int uncorrectedBubbleRes = ta.getResourceId(R.styleable.NewCompassView_new_uncorrectedBubble, 0);
        int pointerRes = ta.getResourceId(R.styleable.NewCompassView_new_pointer, 0);

        int coverRes = ta.getResourceId(R.styleable.NewCompassView_new_cover, 0);

        int yingGuiShenRes = ta.getResourceId(R.styleable.NewCompassView_new_yingguishen, R.drawable.alc_luopan_ying);
        int yangGuiShenRes = ta.getResourceId(R.styleable.NewCompassView_new_yangguishen, R.drawable.alc_luopan_yang);
        int xiShenRes = ta.getResourceId(R.styleable.NewCompassView_new_xishen, R.drawable.alc_luopan_xishen);
        int shengMenRes = ta.getResourceId(R.styleable.NewCompassView_new_shengmen, R.drawable.alc_luopan_shengmen);
        int caiShenRes = ta.getResourceId(R.styleable.NewCompassView_new_caishen, R.drawable.alc_luopan_caishen);

        ta.recycle();
        // If no compass attribute is given the id is 0, and the compassBitmap null checks in
        // onDraw, scrollCompass and handleScale cover that case.
        compassBitmap = BitmapFactory.decodeResource(getResources(), compassRes);
        correctedBubbleBitmap = BitmapFactory.decodeResource(getResources(), correctedBubbleRes);
        uncorrectedBubbleBitmap = BitmapFactory.decodeResource(getResources(), uncorrectedBubbleRes);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), pointerRes);

        // The cover is decoded only when set, and its intrinsic size becomes the default size that
        // onDraw scales.
        if (coverRes != 0) {
            coverBitmap = BitmapFactory.decodeResource(getResources(), coverRes);
            coverWidth = coverBitmap.getWidth();
            coverHeight = coverBitmap.getHeight();
        }

        // The order of these adds defines what each fangWeiIndex value shows and which
        // fangWeiAngles entry it uses.
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), yingGuiShenRes));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), yangGuiShenRes));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), xiShenRes));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), shengMenRes));
        fangWeiBitmaps.add(BitmapFactory.decodeResource(getResources(), caiShenRes));

        triangleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.almanac_luopan_fangxiang_triangle);
        linePaint.setStrokeWidth(ScreenUtils2.dp2px(1f));
        linePaint.setColor(Color.RED);

        baseMatrix = new Matrix();
        pointerMatrix = new Matrix();
    }

    /**
     * Example: diameter 900, scale 1.5 and a 1200 px wide bitmap give 900 * 1.5 / 1200 = 1.125. If
     * no compass bitmap is set, the default drawable's width is used instead.
     */
    private float getBaseScale(float scale) {
        int intrinsicWidth;
        if (compassBitmap == null) {
            intrinsicWidth = BitmapFactory.decodeResource(getResources(), R.drawable.almanac_luopan_default).getWidth();
        } else {
            intrinsicWidth = compassBitmap.getWidth();
        }
        // 实现Matrix基准大小不一致的情况处理
        // 每个圆盘的图片大小不一样，但是实际看到的圆盘大小是一致的，因此要对每个图片都做缩放
        return diameter * scale / intrinsicWidth;
    }

    /**
     * Returns the top-left point that centres the bitmap on the rim of a circle of the given
     * diameter. Angles run clockwise from the top.
     */
    private float[] computePointerPosition(Bitmap triangleBitmap, float diameter, float angle) {
        int defaultLeft = triangleBitmap.getWidth() / 2;
        int defaultTop = triangleBitmap.getHeight() / 2;
        //计算出cos值和sin值
        float degree = Math.abs(angle + 630 + this.rotation) % 360;
        float margin = diameter / 2.0f;
        double cos = Math.cos(Math.toRadians(degree));
        double sin = Math.sin(Math.toRadians(degree));
        //已知点的坐标 -> 换算下角度即可 + margin就是圆点的坐标偏移
        //已知距离(半径) - 减去bitmap的宽度、两个就知道了左上角的坐标
        float x = Math.round(margin * cos) + margin - defaultLeft;
        float y = margin + Math.round(margin * sin) - defaultTop;

        return new float[] {x, y};
    }

    /**
     * Lazily loads the default pointer if none is set, then scales so its height equals
     * pointerSize * scale. Example: 300 * 1 / 600 = 0.5.
     */
    private float getPointerScale(float scale) {
        if (pointerBitmap == null) {
            pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.almanac_luopan_fangxiang_pointer);
        }
        float scaleSize = pointerSize * scale;
        return scaleSize / pointerBitmap.getHeight();
    }

    /**
     * Uses the view's own size as the area with no centre shift and no bottom margin, so
     * bottomOffset becomes the full view height.
     */
    private void relayoutCompass() {
        setupCompass(getWidth(), getHeight(), 0, 0);
    }

    private int viewWidth;
    private int viewHeight;

    /**
     * Receives distances already negated to follow the finger. Each axis is zeroed when the dial
     * centre is past a limit and the move would push it further.
     */
    private void scrollCompass(float distanceX, float distanceY) {
        if (compassBitmap == null) {
            return;
        }

        final float scaleDiameter = diameter * scale;
        final float scaleCenterX = centerX * scale + translateX;
        final float scaleRadius = scaleDiameter / 4;
        // Stops moving left once the scaled centre is a quarter diameter plus 10 px beyond the
        // left edge. Example: at scale 1 with diameter 800, that is when centerX + translateX <=
        // -210.
        if (scaleCenterX + scaleRadius + 10 <= 0 && distanceX < 0F) {
            distanceX = 0;
        }
        if (scaleCenterX - scaleRadius - 10 >= viewWidth && distanceX > 0F) {
            distanceX = 0;
        }

        final float scaleCenterY = centerY * scale + translateY;
        // Upward movement stops once the scaled centre reaches the top edge.
        if (scaleCenterY <= 0 && distanceY < 0F) {
            distanceY = 0;
        }
        // 不能移到底部
        final float diffHeightBottom = scaleCenterY - (scaleDiameter / 2) +bottomOffset;
        if (diffHeightBottom >= viewHeight && distanceY > 0F) {
            distanceY = 0;
        }

        // If both axes were clamped, nothing is consumed: pendingTouch stays set and no redraw
        // happens.
        if (distanceX == 0f && distanceY == 0f) {
            return;
        }
        if (pendingTouch && listener != null) {
            // 处理移动手势
            pendingTouch = false;
            listener.onTouchMoveEvent();
        }
        // Distances are multiplied by the current scale before they are added to the offset.
        translateX += distanceX * scale;
        translateY += distanceY * scale;
        postInvalidate();
    }

    private void recenterVertically() {
        // Solves scale * centerY + translateY = viewHeight - bottomOffset, which puts the scaled
        // centre at the bottom margin given to setupCompass.
        translateY = viewHeight - scale * centerY - bottomOffset;
        postInvalidate();
    }

    /**
     * 处理touch事件
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With handling off, events go to the default View handling and the detectors never see
        // them.
        if (!handleTouch) {
            return super.onTouchEvent(event);
        }
        // Arms the one-time move or scale callback for this press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pendingTouch = true;
        }
        // Both detectors get every event before the results are combined, so scale and scroll
        // gestures are tracked side by side.
        boolean scaleHandled = scaleDetector.onTouchEvent(event);// 返回值true ，表示手势处理
        boolean gestureHandled = gestureDetector.onTouchEvent(event);

        return scaleHandled | gestureHandled;
    }

    /**
     * Restores scale 1 and zero offset, then tells the listener the view has left full screen.
     */
    protected boolean handleDoubleTap(MotionEvent event) {
        resetCompass();
        if (listener != null) {
            listener.onFullScreen(false);
        }
        return true;
    }

    /**
     * Returns true even when a scale is ignored, so the detector drops the movement instead of
     * adding it to the next event.
     */
    protected boolean handleScale(ScaleGestureDetector detector) {
        if (!handleScaleEvent) {
            return true;
        }
        if (compassBitmap == null) {
            return true;
        }

        float scaleFactor = detector.getScaleFactor();
        if (scaleFactor == 1.0f) {
            return true;
        }
        return consumeScale(scaleFactor);
    }

    /**
     * 缩放事件
     */
    public boolean consumeScale(float scaleFactor) {
        // tempS is the proposed scale. A product that lands exactly on 1.0 or MAX_SCALE returns
        // without applying anything.
        float oldScale = scale;
        float tempS = scale * scaleFactor;
        if (tempS == 1.0f || tempS == MAX_SCALE) {
            return true;
        }
        // 最小1.0f，最大MAX_SCALE
        if (tempS < 1.0f) {
            tempS = 1.0f;
        }
        if (tempS > MAX_SCALE) {
            tempS = MAX_SCALE;
        }
        // Called on every applied zoom step, not only when the full-screen threshold is crossed.
        if (listener != null) {// 回调是否全屏显示了
            listener.onFullScreen(tempS >= FULL_SCREEN_SCALE);
        }
        if (pendingTouch && listener != null) {//处理缩放事件
            pendingTouch = false;
            listener.onTouchScaleEvent();
        }
        baseScale = getBaseScale(tempS);
        pointerScale = getPointerScale(tempS);
        // 当缩放的时候 中心点不能变化
        translateX -= (tempS - oldScale) * diameter / 2;
        translateY -= (tempS - oldScale) * (diameter / 2.0f + radiusOffset);

        scale = tempS;
        postInvalidate();
        return true;
    }

    /**
     * GestureDetector reports previous minus current position, so the values are negated to follow
     * the finger. Returns true even when moving is disabled.
     */
    protected boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (handleMove) {
            scrollCompass(-distanceX, -distanceY);
        }
        return true;
    }

    /**
     * Returns false, so a single tap is not consumed here; subclasses can override it.
     */
    protected boolean handleSingleTap(MotionEvent event) {
        return false;
    }

    /**
     * True when setupCompass has run but was given an area width of 0.
     */
    public boolean isInvalidSize() {
        return sized && width == 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!sized) {
            return;
        }

        if (compassBitmap == null) {
            return;
        }

        baseMatrix.reset();
        pointerMatrix.reset();

        // These locals shadow the fields with scaled sizes, and everything below uses them.
        float scale = this.scale;

        float centerX = (this.centerX) * scale;
        float centerY = (this.centerY) * scale;
        float diameter = this.diameter * scale;
        float diameterHalf = diameter / 2;

        float pointerWidth = this.pointerWidth * scale;
        float pointerSize = this.pointerSize * scale;

        //容器整体放大缩小
        canvas.scale(scale, scale, translateX + centerX, translateY + centerY);
        //容器内对象整体转动
        canvas.save();
        //为了防止圆盘转动后的位移，需要计算出旋转的角度
        //画布开始旋转 - x轴方向，
        canvas.rotate(rotation, translateX + centerX, translateY + centerY);

        //PS:由于基座图片的留余量较大，因此不能直接用当前的开始的地步X,Y来计算所在的角度。
        //距离底部来平移
        float startNowX = (centerX - diameterHalf);
        float startNowY = (centerY - diameterHalf);
        canvas.translate(translateX + startNowX, translateY + startNowY);
        // 每张图片的基准尺寸不一样，这里需要做处理
        baseMatrix.postScale(baseScale, baseScale, 0, 0);
        canvas.drawBitmap(compassBitmap, baseMatrix, bitmapPaint);
        if (dishMode) {
            pointerMatrix.postScale(this.pointerScale, this.pointerScale, 0, 0);
            canvas.save();
            // Centres the pointer inside the dial square.
            canvas.translate((diameter - pointerWidth) / 2, (diameter - pointerSize) / 2);
            canvas.drawBitmap(pointerBitmap, pointerMatrix, bitmapPaint);
            canvas.restore();
        }
        // 重置画布到之前，也就是不再基于罗盘的
        canvas.restore();

        // 画边框线
        if (baseLineOpen) {
            // 移动画布开始画线
            canvas.save();
            canvas.translate(translateX + startNowX, translateY + startNowY);

            // A vertical line and a horizontal line cross at the dial centre, each one diameter
            // long.
            canvas.drawLine(diameterHalf, 0f, diameterHalf, diameter, linePaint);
            canvas.drawLine(0f, diameterHalf, diameter, diameterHalf, linePaint);

            // The triangle is centred horizontally and sits 10 px above the dial's top edge.
            canvas.drawBitmap(triangleBitmap, diameterHalf - (triangleBitmap.getWidth() / 2f), -10 - triangleBitmap.getHeight(), bitmapPaint);

            // 画布还原
            canvas.restore();
        }

        //draw cover bitmap
        if (coverBitmap != null) {
            // The cover size is multiplied by scale and centred on the dial square.
            float _c_Width = scale * coverWidth;
            float _c_Height = scale * coverHeight;
            canvas.save();
            canvas.translate(translateX + startNowX, translateY + startNowY);
            canvas.drawBitmap(coverBitmap, (diameter - _c_Width) / 2, (diameter - _c_Height) / 2, bitmapPaint);
            canvas.restore();
        }

        if (fangWeiEnabled) {
            canvas.save();
            canvas.translate(translateX + startNowX, translateY + startNowY);
            // The bitmap is drawn unrotated, so computePointerPosition adds the heading to the
            // stored angle itself.
            Bitmap bitmap = fangWeiBitmaps.get(fangWeiIndex);
            if (bitmap != null) {
                float[] points = computePointerPosition(bitmap, diameter, fangWeiAngles[fangWeiIndex]);
                canvas.drawBitmap(bitmap, points[0], points[1], bitmapPaint);
            }
            canvas.restore();
        }
    }

    /**
     * @param left            罗盘区域的宽度
     * @param top             罗盘区域的高度
     * @param controlDiameter 中心点向下的偏移量
     * @param bottomMargin    距离底部的尺寸
     */
    public void setupCompass(final int left, final int top, final int controlDiameter, final int bottomMargin) {
        // The first two arguments are the area width and height, and the third shifts the centre
        // down. centerX comes from the view width, not the area width. Example: area height 900
        // and shift 50 give centerY 500.
        sized = true;
        this.width = left;
        this.height = top;
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = (float) viewWidth / 2.0f;
        centerY = (float) top / 2.0f + controlDiameter;
        radiusOffset = controlDiameter;
        // Stored as viewHeight - bottomMargin, so recenterVertically places the centre
        // bottomMargin pixels from the top.
        bottomOffset = viewHeight - bottomMargin;

        //重置
        resetCompass();
    }

    /**
     * Example: an area of 1080 x 900 gives diameter 900 and pointerSize 300 (integer division).
     * getPointerScale runs before pointerBitmap.getWidth(), which ensures a pointer is loaded.
     */
    public void resetCompass() {
        scale = 1.0f;
        diameter = Math.min(width, height);
        baseScale = getBaseScale(scale);

        pointerSize = diameter / 3;
        pointerScale = getPointerScale(scale);
        pointerWidth = (int) (pointerScale * pointerBitmap.getWidth());

        translateX = 0;
        translateY = 0;
        postInvalidate();
    }

    public void setImageResource(int res) {
        // Dish mode is turned on only for this one drawable id; any other id turns it off.
        dishMode = (res == R.drawable.fslp_fangxiang_dish);
        compassBitmap = BitmapFactory.decodeResource(getResources(), res);
        resetCompass();
    }

    public void setImageResource(Bitmap bitmap, int res) {
        setImageResource(bitmap, res, false);
    }

    /**
     * A supplied bitmap takes priority, and res is decoded only when the bitmap is null.
     */
    public void setImageResource(Bitmap bitmap, int res, boolean isDishMode) {
        dishMode = isDishMode;
        Bitmap decodeResource = bitmap;
        if (decodeResource == null) {
            decodeResource = BitmapFactory.decodeResource(getResources(), res);
        }
        compassBitmap = decodeResource;
        resetCompass();
    }

    public void setOnFullScreenListener(CompassListener listener) {
        this.listener = listener;
    }

    /**
     * Recycles the compass, bubble, pointer and cover bitmaps and sets them to null. Afterwards
     * onDraw draws nothing until a new base image is set, and resetCompass then reloads the
     * default pointer.
     */
    public void destroy() {
        try {
            if (compassBitmap != null) {
                compassBitmap.recycle();
            }
            if (correctedBubbleBitmap != null) {
                correctedBubbleBitmap.recycle();
            }
            if (pointerBitmap != null) {
                pointerBitmap.recycle();
            }
            if (uncorrectedBubbleBitmap != null) {
                uncorrectedBubbleBitmap.recycle();
            }
            if (coverBitmap != null) {
                coverBitmap.recycle();
            }

            compassBitmap = null;
            correctedBubbleBitmap = null;
            pointerBitmap = null;
            uncorrectedBubbleBitmap = null;
            coverBitmap = null;
            Runtime.getRuntime().gc();
        } catch (Exception ex) {
            new StringBuilder().append("reason:").append(ex.getLocalizedMessage());
        }
    }

    /**
     * 单图片模式，不能手动移动和缩放
     */
    public void setupSingleCompass(int res) {
        // The cast picks the (Bitmap, int, boolean) overload and forces dish mode. Posting the
        // relayout delays it until the view has its real size.
        setImageResource((Bitmap) null, res, true);
        handleMove = false;
        handleScaleEvent = false;
        final NewCompassView view = this;
        view.post(() -> view.relayoutCompass());
    }

    public boolean isOpenBaseLine() {
        return baseLineOpen;
    }

    /**
     * postInvalidate lets this be called from any thread.
     */
    public void setOpenBaseLine(boolean isShow) {
        this.baseLineOpen = isShow;
        postInvalidate();
    }

    /**
     * Uses invalidate, so this must be called on the UI thread.
     */
    public void setFangWeiEnable(boolean isEnable) {
        fangWeiEnabled = isEnable;
        invalidate();
    }

    public boolean isFangWeiEnable() {
        return fangWeiEnabled;
    }


    public void showFangWeiPosition(int pos) {
        // pos is not checked here; a value outside 0..4 fails in onDraw.
        this.fangWeiIndex = pos;
        invalidate();
    }

    /**
     * The heading is negated so the dial turns opposite to the device. It is still stored when no
     * base image is loaded, but no redraw is requested.
     */
    public void update(final float rotation, final double[] sensorData) {
        this.rotation = -rotation;
        this.sensorData = sensorData;
        if (compassBitmap == null) {
            return;
        }
        invalidate();
    }

    public void update(final float rotation) {
        this.rotation = -rotation;
        invalidate();
    }


    public void setIsNeedHandleMoveEvent(boolean isNeedHandleMoveEvent) {
        this.handleMove = isNeedHandleMoveEvent;
    }

    public void setIsNeedHandleScaleEvent(boolean isNeedHandleScaleEvent) {
        this.handleScaleEvent = isNeedHandleScaleEvent;
    }

    public void setIsNeedHandleTouchEvent(boolean isNeedHandleTouchEvent) {
        this.handleTouch = isNeedHandleTouchEvent;
    }

    /**
     * 放大多少倍-并且移动底部
     */
    public void scaleAndTransBottom(float scale) {
        // The factor multiplies the current scale; afterwards the vertical offset is replaced to
        // pin the centre near the bottom.
        consumeScale(scale);
        recenterVertically();
    }

    /**
     * Replaces the cover's intrinsic size; onDraw still multiplies these values by the current
     * scale.
     */
    public void setCoverSize(int _c_W, int _c_H) {
        coverWidth = _c_W;
        coverHeight = _c_H;
        invalidate();
    }

    public void setCoverImage(int res) {
        // coverWidth and coverHeight keep their earlier values, so the new image is drawn at the
        // old size.
        coverBitmap = BitmapFactory.decodeResource(getResources(), res);
        invalidate();
    }

    /**
     * 更新罗盘方位
     */
    public void updateFangWei(int[] angleList) {
        // Arrays with fewer than five entries are ignored. The array is kept by reference and
        // takes effect at the next redraw, because this method does not invalidate.
        if (angleList.length < fangWeiBitmaps.size()) {
            return;
        }
        fangWeiAngles = angleList;
    }
}
