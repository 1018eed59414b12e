/*
 * Draws a line chart: row labels with horizontal lines, then a smooth curve through one point per
 * ChartBean, with each bean's title under its point. The curve is built from cubic segments in
 * linePath. fillPath follows the same segments only up to highlightIndex and closes down to the
 * base, so a vertical gradient fills the area under the curve up to the highlighted point, which
 * is also marked with a ringed dot. onMeasure stores contentHeight and onSizeChanged stores the
 * size and columnAreaWidth; onDraw combines them with the data and index given to setData.
 */
package com.velviria.almanac.shengxiao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChartView extends View {


    /** 某一项数据 */
    public static class ChartBean implements Serializable {
        private int score;
        private String title;

        public ChartBean(String title, int score) {
            this.title = title;
            this.score = score;
        }

        static String titleOf(ChartBean bean) {
            return bean.title;
        }
        static int scoreOf(ChartBean bean) {
            return bean.score;
        }

        public int getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private final Paint linePaint = new Paint();

    private final Paint curvePaint = new Paint();
    private final Paint dotPaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    private final Rect textRect = new Rect();

    private final Path fillPath = new Path();

    private final Path linePath = new Path();

    /**
     * Rounds to the nearest pixel. The field initializers below call it after the View constructor
     * has run, so getResources works there.
     */
    protected int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    private int viewWidth;
    private int viewHeight;
    private float contentHeight;

    /*
     ========== 配置项 ==========
     */
    private final int grayColor = 0xff999999;
    private float maxScore = 100;
    private final int rowSpacing = dpToPx(25); // 每行横线高度
    private final float lineGap = dpToPx(1); // 每行横线线条宽度
    private final int highlightColor = 0xfffdeadd; // 横线颜色
    private int lineColor = 0xffff7d3a;
    private int lineStrokeWidth = dpToPx(2); // 曲线的宽度

    private final int dotRadius = dpToPx(7);
    private final float rowTitleWidth = dpToPx(20); // 行标题宽度
    private final int titleGap = dpToPx(10); // 左侧标题与右侧线段间隙
    private final float rowTextSize = dpToPx(11);
    private final int columnTextSize = dpToPx(11);
    private final int labelColor = grayColor;

    private final float columnLineWidth = dpToPx(1);
    private final float titleTopMargin = dpToPx(5);
    private float columnAreaWidth;
    private final int axisColor = grayColor;
    private final int textTopPadding = dpToPx(3);
    private final int columnOffset = dpToPx(0); //柱子的偏移量
    private final int rightPadding = dpToPx(17.5f);

    private List<ChartBean> chartData = new ArrayList<>();
    private List<String> rowTitles = new ArrayList<>();

    private boolean columnVertical = false;
    private float verticalLabelScale = 3f;
    private void initPaints() {
        rowTitles.clear();
        rowTitles.add("100");
        rowTitles.add("80");
        rowTitles.add("60");
        rowTitles.add("40");
        rowTitles.add("20");
        rowTitles.add("0");

        curvePaint.setAntiAlias(true);
        curvePaint.setStyle(Paint.Style.FILL);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    public ChartView(Context context) {
        super(context);
        initPaints();
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private int highlightIndex = 0;
    /**
     * Returns the index, not the value, of the highest score. The >= test picks the last of equal
     * scores, e.g. [30, 70, 70] gives 2, and an empty list gives -1.
     */
    private int getMaxScore() {
        if(chartData.isEmpty()) {
            return -1;
        }

        int tag = 0;
        int max = ChartBean.scoreOf(chartData.get(tag));
        for (int i = 1; i < chartData.size(); i++) {
            if(ChartBean.scoreOf(chartData.get(i)) >= max) {
                max = ChartBean.scoreOf(chartData.get(i));
                tag = i;
            }
        }

        return tag;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // 设置画横线所需画笔属性
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(highlightColor);
        linePaint.setStrokeWidth(lineGap);

        textPaint.setTextSize(rowTextSize);
        textPaint.setColor(axisColor);
        float textOffset = rowTextSize / 2;

        /*
         ========== 绘制左侧数字与横线 ==========
         */
        for (int i = 0; i < rowTitles.size(); i++) {
            textRect.setEmpty();
            String str = rowTitles.get(i);
            textPaint.getTextBounds(str, 0, str.length(), textRect);
            // 绘制左侧数字
            float startY = textRect.height() + i * (rowSpacing + lineGap) + getPaddingTop();
            canvas.drawText(str, (rowTitleWidth - textRect.width()) / 2f + getPaddingLeft(), startY, textPaint);


            float y = textOffset + i * (rowSpacing + lineGap) + getPaddingTop();
            canvas.drawLine(rowTitleWidth + titleGap + getPaddingLeft(), y, viewWidth - rowTitleWidth - titleGap, y, linePaint);
        }


        /*
         ========== 绘制 columns Left - Right ==========
         */
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(axisColor);
        linePaint.setStrokeWidth(columnLineWidth);

        textPaint.setTextSize(columnTextSize);
        textPaint.setColor(labelColor);


        // n points share n-1 equal gaps over columnAreaWidth less n column widths. With fewer than
        // two points the spacing is 0, which puts every point at startX.
        float wPer = columnAreaWidth - chartData.size() * columnLineWidth;
        int wDivider = chartData.size() - 1;
        float perSpacing = (wDivider > 0 ? wPer / wDivider : 0);

        float strt = textOffset + Math.max(0, rowTitles.size() - 1) * (rowSpacing + lineGap) + getPaddingTop();
        for (int i = 0; i < chartData.size(); i++) {
            float sy = rowTitleWidth + titleGap + columnOffset + getPaddingLeft();
            // Titles are centered on the same x that the curve uses for the point below.
            sy = sy + i * (perSpacing + columnLineWidth);
            textRect.setEmpty();
            String str = ChartBean.titleOf(chartData.get(i));
            textPaint.getTextBounds(str, 0, str.length(), textRect);

            float columnTitleY = strt + titleTopMargin + textTopPadding + textRect.height();
            float startX = sy - textRect.width() / 2;
            // Vertical titles rotate the canvas about their anchor, and the canvas is rotated back
            // right after drawing, so later drawing is not turned.
            if (columnVertical) {
                startX += textRect.height() * 1.2f;
                columnTitleY -= textRect.height();
                canvas.rotate(90, startX, columnTitleY);
            }
            canvas.drawText(str, startX, columnTitleY, textPaint);
            if (columnVertical) {
                canvas.rotate(-90, startX, columnTitleY);
            }

        }
        canvas.save();


        float startX = rowTitleWidth + titleGap + columnOffset + getPaddingLeft();
        // With no padding at density 1 and a height of 155, this gives 155 - 20 + 5.5 = 140.5.
        // Vertical titles raise it by (verticalLabelScale - 1) text heights.
        float baseY = viewHeight - columnTextSize - textTopPadding - titleTopMargin - lineGap + getPaddingTop() + textOffset;
        if (columnVertical) {
            baseY -= (verticalLabelScale - 1f) * columnTextSize;
        }

        curvePaint.setStyle(Paint.Style.FILL);
        curvePaint.setColor(lineColor);
        curvePaint.setShader(null);
        fillPath.reset();
        // Starting on the base under the first point lets the later close enclose the area below
        // the curve.
        fillPath.moveTo(startX, baseY);
        linePath.reset();
        float endX = 0;
        float endY = 0;
        for (int i = 0; i < chartData.size(); i++) {
            float x = startX + i * (perSpacing + columnLineWidth);
            // Scales contentHeight by score / maxScore in float arithmetic; e.g. score 40 with no
            // padding at density 1 gives 140.5 - 131 * 0.4 = 88.1.
            float y = baseY - (contentHeight * (ChartBean.scoreOf(chartData.get(i)) / maxScore)) - getPaddingTop();
            if (i == 0) {
                fillPath.lineTo(x, y);
                linePath.moveTo(x, y);
            } else {
                // Both control points sit at the horizontal midpoint after the previous x. The
                // first takes the height py, recomputed from the previous score, and the second
                // takes y, so each segment bends like an S between the two heights.
                float c = i - 1;
                float px = startX + c * (perSpacing + columnLineWidth);
                float py = baseY - (contentHeight * (ChartBean.scoreOf(chartData.get(i - 1)) / maxScore));
                float cp1x = px + perSpacing / 2f;
                float cp1y = py;
                float cp2x = px + perSpacing / 2f;
                float cp2y = y;

                linePath.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
                // The fill follows the curve only for segments that end at or before
                // highlightIndex.
                if (highlightIndex >= i) {
                    fillPath.cubicTo(cp1x, cp1y, cp2x, cp2y, x, y);
                }
            }
            // endX and endY stay 0 unless highlightIndex matches an index, so an index outside the
            // data skips both the gradient fill and the dot below.
            if (highlightIndex == i) {
                endX = x;
                endY = y;
            }

        }
        // Drops from the highlighted point to the base and closes back to the start. The fill
        // therefore covers the area under the curve from the first point to the highlighted one.
        fillPath.lineTo(endX, baseY);
        fillPath.close();

        if (endX != 0 && endY != 0) {
            curvePaint.setStyle(Paint.Style.FILL);

            // The gradient runs vertically from y 0 down to baseY less the vertical padding, going
            // from startColor to endColor; CLAMP keeps endColor below that point.
            LinearGradient shader = new LinearGradient(startX, 0, startX, baseY - getPaddingBottom() - getPaddingTop(), startColor, endColor, Shader.TileMode.CLAMP);
            curvePaint.setShader(shader);
            canvas.drawPath(fillPath, curvePaint);
        }

        // The stroke is drawn after the fill so the line lies on top. The shader is cleared so the
        // line uses lineColor rather than the gradient.
        curvePaint.setStyle(Paint.Style.STROKE);
        curvePaint.setColor(lineColor);
        curvePaint.setStrokeWidth(lineStrokeWidth);
        curvePaint.setShader(null);
        canvas.drawPath(linePath, curvePaint);


        if (endX != 0 && endY != 0) {
            // Draws a white circle of dotRadius, then a lineColor disc of half that radius inside
            // it. The style goes back to FILL because the stroke pass left it on STROKE.
            canvas.drawCircle(endX, endY, dotRadius, dotPaint);
            curvePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(endX, endY, dotRadius / 2f, curvePaint);
        }

    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        columnAreaWidth = w - rowTitleWidth - titleGap - columnOffset - rightPadding - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 左侧行区域高度
        int h = (int) (rowTitles.size() * lineGap + Math.max(0, rowTitles.size() - 1) * rowSpacing);
        // Six labels at density 1 give 6 * 1 + 5 * 25 = 131 px of rows, to which the vertical
        // padding is added.
        contentHeight = h + getPaddingTop() + getPaddingBottom();

        // Adds the title area below the rows, widened by verticalLabelScale for vertical titles;
        // six labels, no padding and density 1 give 155.
        int height = (int) (contentHeight + rowTextSize / 2 + titleTopMargin + textTopPadding + (columnVertical ? verticalLabelScale * columnTextSize : columnTextSize));
        setMeasuredDimension(width, height);
    }


    public void setColumnVertical(boolean columnVertical) {
        this.columnVertical = columnVertical;
        requestLayout();
        invalidate();
    }

    /**
     * Keeps the given list itself and uses tag as highlightIndex. Null data is ignored along with
     * its tag, and only a redraw is requested.
     */
    public void setData(List<ChartBean> data, int tag) {
        if(data != null) {
            chartData = data;
            highlightIndex = tag;
            invalidate();
        }
    }

    public void setRowTitleData(List<String> data) {
        if(data != null) {
            rowTitles = data;
            requestLayout();
            invalidate();
        }
    }

    /**
     * These are the default gradient ends; setShadowColor replaces them together with the line
     * color.
     */
    private int startColor = Color.parseColor("#AAFF7D3A");
    private int endColor = Color.parseColor("#00FF7D3A");

    public void setShadowColor(int lineColor, int start, int end) {
        this.lineColor = lineColor;
        startColor = start;
        endColor = end;
        invalidate();
    }

}
