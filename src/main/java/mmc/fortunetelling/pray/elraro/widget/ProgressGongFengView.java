/*
 * Draws a milestone track with one evenly spaced cell per threshold. Each cell has a coin image
 * that grows with its index, a node on a line at mid-height, and the threshold number plus a unit
 * label below. onMeasure sets viewWidth and viewHeight and derives itemWidth, which every drawing
 * step uses to find cell centers; setData can replace the thresholds and recompute it. onDraw
 * paints coins, then the track with its highlight and check marks, then labels, comparing the
 * current progress against the thresholds.
 */
package mmc.fortunetelling.pray.elraro.widget;

import static com.velviria.almanac.base.ext.BasePowerExtKt.dp2pxExt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velviria.almanac.qifu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 供奉View
 */
public class ProgressGongFengView extends View {
    private int viewWidth = 0;
    private int viewHeight = 0;

    /**
     * 默认宽度
     **/
    private int defaultWidth = dp2pxExt(200f);
    /**
     * 默认高度
     **/
    private int defaultHeight = dp2pxExt(100f);

    //设置供奉进度阈值
    private List<Integer> thresholds = new ArrayList<>();

    /**
     * Node i is centered at itemWidth/2 + itemWidth*i. With viewWidth 800 and eight thresholds,
     * cells are 100 px and centers fall at 50, 150 and so on up to 750.
     */
    private float itemWidth = 0;
    //供奉进度节点半径
    private float nodeRadius = dp2pxExt(2f);
    //激活节点半径
    private float highlightRadius = dp2pxExt(7f);

    private Paint paint = new Paint();
    private TextPaint textPaint = new TextPaint();

    private int colorBase = Color.parseColor("#E7DDC1");
    private int colorActive = Color.parseColor("#E19427");
    private int textColor = Color.parseColor("#D6AE75");

    //供奉单位
    private String unit = "天";

    //当前供奉进度
    private int progress = 0;

    private Rect textBounds = new Rect();

    private Bitmap goldBitmap = null;

    private float goldSize = dp2pxExt(22f);

    //勾选的bitmap
    private float checkSize = dp2pxExt(14f);
    private Bitmap checkBitmap = null;

    private Matrix matrix = new Matrix();

    private void updateItemWidth() {
        itemWidth = viewWidth / (float) thresholds.size();
    }

    private void drawTrack(Canvas canvas) {
        //绘制底部进度条，因为间隔不可控，固直接按总宽度绘制，遮盖掉高亮线性的部分即可显示出很像只绘制了`但未激活`的进度
        paint.setColor(colorBase);
        // The line runs from the first center to the last, since itemWidth/2 + itemWidth*(n-1)
        // equals viewWidth - itemWidth/2.
        canvas.drawLine(itemWidth / 2, viewHeight / 2, itemWidth / 2 + itemWidth * (thresholds.size() - 1), viewHeight / 2, paint);
        //绘制高亮线段
        int activeIndex = -1;
        for (int i = 0; i < thresholds.size(); i++) {
            //绘制当前进度哪一段被激活
            if (i != thresholds.size() - 1) {
                // These range tests need ascending thresholds. When progress lies in [t(i),
                // t(i+1)), the line runs to node i+1 and that node gets the large circle, while
                // checks go on nodes 0 to i. With the defaults and progress 10, 7 <= 10 < 21 gives
                // i=1: the line runs to the node for 21, and 1 and 7 get checks.
                if (progress >= thresholds.get(i) && progress < thresholds.get(i + 1)) {
                    //高亮线段颜色
                    paint.setColor(colorActive);
                    canvas.drawLine(itemWidth / 2, viewHeight / 2, itemWidth / 2 + itemWidth * (i + 1), viewHeight / 2, paint);
                    //高亮点颜色
                    canvas.drawCircle(itemWidth / 2 + itemWidth * (i + 1), viewHeight / 2, highlightRadius, paint);
                    activeIndex = i;
                } else if (progress < thresholds.get(0)) {
                    //未到第一个阈值，绘制第一个点为激活色
                    paint.setColor(colorActive);
                    // Below the first threshold, only the first node gets the large circle and no
                    // checks are drawn; each pass repeats this same circle.
                    canvas.drawCircle(itemWidth / 2, viewHeight / 2, highlightRadius, paint);
                }
            } else if (progress >= thresholds.get(thresholds.size() - 1)) {
                // At or past the last threshold, the whole line is active and every node gets a
                // check, with no large circle.
                activeIndex = thresholds.size() - 1;
                paint.setColor(colorActive);
                canvas.drawLine(itemWidth / 2, viewHeight / 2, viewWidth - itemWidth / 2, viewHeight / 2, paint);
            }
            //绘制节点
            paint.setColor(colorBase);
            // In the in-range case, the large circle at node i+1 was drawn in an earlier pass, so
            // this small dot lands on top of it.
            canvas.drawCircle(itemWidth / 2 + itemWidth * i, viewHeight / 2, nodeRadius, paint);
        }


        for (int i = 0; i < thresholds.size(); i++) {
            if (i <= activeIndex) {
                paint.setColor(colorActive);
                //供奉天数已确认绘制勾选
                matrix.reset();
                // Scaled to checkSize wide with its aspect ratio kept, then moved so its center
                // lands on the node center.
                float scaleXY = checkSize / checkBitmap.getWidth();
                matrix.setScale(scaleXY, scaleXY);
                matrix.postTranslate(itemWidth / 2 - scaleXY * checkBitmap.getWidth() / 2 + itemWidth * (i), viewHeight / 2f - scaleXY * checkBitmap.getHeight() / 2);
                canvas.drawBitmap(checkBitmap, matrix, null);
            }
        }
    }

    private void drawLabels(Canvas canvas) {
        for (int i = 0; i < thresholds.size(); i++) {
            textBounds.setEmpty();
            textPaint.setTextSize(dp2pxExt(15f));
            textPaint.getTextBounds(thresholds.get(i).toString(), 0, thresholds.get(i).toString().length(), textBounds);
            // The number is drawn at 15 dp, ending 2 dp left of the node center. The unit is drawn
            // at 10 dp, starting 1 dp right of it. Both sit on a baseline near three quarters of
            // the height.
            canvas.drawText(thresholds.get(i).toString(), itemWidth / 2 + itemWidth * i - textBounds.width() - dp2pxExt(2f), viewHeight - viewHeight / 4 + textBounds.height() / 2, textPaint);

            textBounds.setEmpty();
            textPaint.setTextSize(dp2pxExt(10f));
            // The unit's baseline uses the bounds of the number string measured at 10 dp, not the
            // unit's own bounds.
            textPaint.getTextBounds(thresholds.get(i).toString(), 0, thresholds.get(i).toString().length(), textBounds);
            canvas.drawText(unit, itemWidth / 2 + itemWidth * i + dp2pxExt(1f), viewHeight - viewHeight / 4 + textBounds.height() / 2 + dp2pxExt(1f), textPaint);
        }
    }

    private void init() {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dp2pxExt(2f));
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);

        // Default milestones in the ascending order drawTrack needs; setData can replace them.
        thresholds.clear();
        thresholds.add(1);
        thresholds.add(7);
        thresholds.add(21);
        thresholds.add(35);
        thresholds.add(42);
        thresholds.add(63);
        thresholds.add(77);
        thresholds.add(84);


        goldBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lingji_gold);
        checkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lingji_check);
    }

    public ProgressGongFengView(Context context) {
        super(context);
        init();
    }

    public ProgressGongFengView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressGongFengView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        //绘制金色节点
        for (int i = 0; i < thresholds.size(); i++) {
            matrix.reset();
            float scaleXY = goldSize / goldBitmap.getWidth();
            // Each coin grows by a tenth of goldSize per index. Node 0 is 0.5x, or 11 dp wide, and
            // node 7 is 1.2x, or 26.4 dp. Each coin is centered on its node at a quarter of the
            // height.
            scaleXY *= (0.5f + (0.1f * i));
            matrix.setScale(scaleXY, scaleXY);
            matrix.postTranslate(itemWidth / 2 - scaleXY * goldBitmap.getWidth() / 2 + itemWidth * (i), viewHeight / 4f - scaleXY * goldBitmap.getHeight() / 2);
            canvas.drawBitmap(goldBitmap, matrix, null);

        }

        drawTrack(canvas);
        drawLabels(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {//match_parent , accurate
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {//wrap_content
            viewWidth = defaultWidth;
        } else if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {//0
            viewWidth = defaultWidth;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {//match_parent , accurate
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {//wrap_content
            viewHeight = defaultHeight;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {//0
            viewHeight = defaultHeight;
        }
        updateItemWidth();
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setData(int curProgress, List<Integer> shelfLights) {
        progress = curProgress;
        if (shelfLights != null) {
            // The given list itself is kept, not copied. A null list keeps the current thresholds
            // but still updates progress and redraws.
            thresholds = shelfLights;
            updateItemWidth();
        }
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }
}
