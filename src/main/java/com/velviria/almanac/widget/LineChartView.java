/*
 * Draws a line chart in three passes: labeled horizontal grid rows on the left, a tick and label
 * for each data item along the bottom, then points joined by smooth curves over a fading fill.
 * onMeasure derives the height from the row count and label orientation, and onSizeChanged records
 * the size and chart width that onDraw lays out from. Row titles and label orientation change the
 * height and request layout, while new data only redraws.
 */
package com.velviria.almanac.widget;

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

public class LineChartView extends View{

    private final Paint gridPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    private final Rect textBounds = new Rect();
    private final Path fillPath = new Path();
    private final Path strokePath = new Path();
    private float maxScore = 100f;
    private int lineColor = 0xFFFF7D3A;
    /**
     * Field initializers run after the View superclass constructor returns, so dpToPx can already
     * read the display metrics here.
     */
    private int lineWidth = dpToPx(2);
    private final int pointSize = dpToPx(7);

    private final int rowTitleColor = 0xFF999999;
    private final float rowTitleWidth = dpToPx(20);
    private final float rowTitleTextSize = dpToPx(11);
    private final int rowHeight = dpToPx(25);
    private final float gridLineWidth = dpToPx(1f);
    private final int gridColor = 0xFFEEEEEE;
    private final int leftMargin = dpToPx(10);

    private final int columnTextSize = dpToPx(11);
    private final int columnTextColor = 0xFF666666;
    private final float columnGap = dpToPx(1f);
    private final float tickLength = dpToPx(5);
    private final int axisColor = 0xFF666666;
    private final int labelGap = dpToPx(3f);
    private final int chartOffset = dpToPx(10.5f);
    private final int rightPadding = dpToPx(17.5f);

    // model 数据源
    private List<LineChartBean> data = new ArrayList<>();
    private List<String> rowTitles = new ArrayList<>();
    private boolean columnVertical = false;
    /**
     * Number of label-text-size units reserved below the chart when column labels are drawn
     * rotated; onMeasure and onDraw both use it.
     */
    private float rotatedLines = 3;

    private int viewHeight, viewWidth;
    private float chartWidth;
    private float chartHeight;

    public LineChartView(Context context) {
        super(context);
        init();
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        rowTitles.clear();
        rowTitles.add("100");
        rowTitles.add("80");
        rowTitles.add("60");
        rowTitles.add("40");
        rowTitles.add("20");
        rowTitles.add("0");

        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        gridPaint.setAntiAlias(true);
        gridPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    protected int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 2dp at density 2.75 gives 5.5
        // + 0.5 = 6.
        int px = (int) (dp * density + 0.5f);
        return px;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // 1.绘制左侧标题
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(gridLineWidth);
        textPaint.setTextSize(rowTitleTextSize);
        textPaint.setColor(rowTitleColor);

        float lineStart, lineEnd, lineY, titleX, titleY;
        lineEnd = viewWidth;
        // Half the title text size: each grid line sits this far below its row's top, so it
        // crosses the row title text near its middle.
        double lineSplitY = rowTitleTextSize / 2.0;
        String titleText;
        for (int i = 0; i < rowTitles.size(); i++) {
            textBounds.setEmpty();
            titleText = rowTitles.get(i);
            textPaint.getTextBounds(titleText, 0, titleText.length(), textBounds);
            titleX = (rowTitleWidth - textBounds.width()) / 2f;  // 水平居中
            titleY = i * (rowHeight + gridLineWidth) + textBounds.height();  // 垂直方向往下移动高度
            canvas.drawText(titleText, titleX, titleY, textPaint);
            // 绘制列表横线
            lineStart = rowTitleWidth + leftMargin;
            // Rows are one rowHeight plus one grid line width apart, which is 52px at density 2,
            // so row 2's line is at 2 * 52 + 11 = 115.
            lineY = i * (rowHeight + gridLineWidth) + (float) lineSplitY;
            canvas.drawLine(lineStart, lineY, lineEnd, lineY, gridPaint);
        }

        // 2. 绘制字段标题
        gridPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(axisColor);
        gridPaint.setStrokeWidth(columnGap);
        textPaint.setTextSize(columnTextSize);
        textPaint.setColor(columnTextColor);
        // Each item reserves one columnGap, and the rest is split into n - 1 equal spans so the
        // first tick sits at the chart's left edge. With a single item the span value is
        // multiplied by zero and never affects position.
        float contentWidth = chartWidth - data.size() * columnGap;
        int columnCount = Math.max(0, data.size() - 1);
        float contentGap = columnCount > 0 ? contentWidth / columnCount : contentWidth;
        float startX, startY, stopY, labelMidY, labelMidX;
        // Ticks hang from the last grid row's line, which is the chart baseline; an empty row list
        // leaves them at the top.
        startY = (float) lineSplitY + Math.max(0, rowTitles.size() - 1) * (rowHeight + gridLineWidth);
        stopY = startY + tickLength;
        for (int i = 0; i < data.size(); i++) {
            startX = rowTitleWidth + leftMargin + chartOffset + i * (contentGap + columnGap);
            canvas.drawLine(startX, startY, startX, stopY, gridPaint);
            textBounds.setEmpty();
            titleText = LineChartBean.titleOf(data.get(i));
            textPaint.getTextBounds(titleText, 0, titleText.length(), textBounds);
            labelMidY = stopY + labelGap + textBounds.height();
            labelMidX = startX - textBounds.width() / 2;
            // Vertical labels are nudged right and up, then drawn after rotating 90 degrees about
            // the label point. The rotation is undone right after drawing so the next label starts
            // on an unrotated canvas.
            if (columnVertical) {
                labelMidX = labelMidX + textBounds.height() * 1.2f;
                labelMidY = labelMidY - (float) textBounds.height();
                canvas.rotate(90, labelMidX, labelMidY);
            }
            canvas.drawText(titleText, labelMidX, labelMidY, textPaint);
            if (columnVertical) {
                canvas.rotate(-90, labelMidX, labelMidY);
            }
        }

        // 3. 保存画布状态，绘制折线
        canvas.save();
        startX = rowTitleWidth + leftMargin + chartOffset;
        // Baseline for the curve, measured up from the view bottom past the label, gap and tick
        // areas; vertical labels reserve rotatedLines - 1 more text heights.
        startY = viewHeight - columnTextSize - labelGap - tickLength - gridLineWidth;
        if (columnVertical) {
            startY = startY - columnTextSize * (rotatedLines - 1);
        }

        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        linePaint.setShader(null);
        fillPath.reset();
        fillPath.moveTo(startX, startY);
        strokePath.reset();
        // 变量定义
        float segmentWidth = contentGap + columnGap;
        float centerX;
        float y;
        float ratio;
        float scale;
        float midX;
        float prevX;
        float prevY;
        for (int j = 0; j < data.size(); j++) {
            centerX = startX + j * segmentWidth;
            // 比例换算
            ratio = (float) LineChartBean.scoreOf(data.get(j)) / maxScore;
            // Scores scale linearly against maxScore: with chartHeight 262 and score 60, the point
            // sits 157.2px above the baseline.
            scale = chartHeight * ratio;
            y = startY - scale;
            if (j == 0) {
                // The fill path first climbs from the baseline to the first point, while the
                // stroke path starts at the point itself, so the stroke has no vertical edge.
                fillPath.lineTo(centerX, y);
                strokePath.moveTo(centerX, y);
                // 绘制第一个点
                canvas.drawCircle(centerX, y, pointSize / 2f, linePaint);
            } else {
                prevX = startX + (j - 1) * segmentWidth;
                midX = prevX + contentGap / 2;
                prevY = startY - (chartHeight * ((float) LineChartBean.scoreOf(data.get(j - 1)) / maxScore));
                // Both control points share the x halfway across the span, the first at the
                // previous height and the second at the current one, so the curve leaves and
                // enters each point flat.
                fillPath.cubicTo(midX, prevY, midX, y, centerX, y);
                strokePath.cubicTo(midX, prevY, midX, y, centerX, y);
                // 绘制当前点
                canvas.drawCircle(centerX, y, pointSize / 2f, linePaint);
            }
        }

        // 闭合区域
        fillPath.lineTo(startX + chartWidth, startY);
        // The last point lies at startX + chartWidth - columnGap, so the fill drops to a baseline
        // corner one columnGap further right, then closes along the baseline back to the start.
        fillPath.close();
        // 填充区域
        linePaint.setStyle(Paint.Style.FILL);
        // The fill fades vertically from partly transparent at the top of the view to fully
        // transparent at the baseline, using fixed colors rather than lineColor.
        Shader fillShader = new LinearGradient(
                startX, 0, startX, startY,
                Color.parseColor("#AAFF7D3A"),
                Color.parseColor("#00FF7D3A"),
                Shader.TileMode.CLAMP
        );
        linePaint.setShader(fillShader);
        canvas.drawPath(fillPath, linePaint);

        // 描边
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        // The fill shader must be cleared here, or the stroke would be painted with the fading
        // gradient instead of lineColor.
        linePaint.setShader(null);
        canvas.drawPath(strokePath, linePaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int exactWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Chart height is rows - 1 row heights plus one grid line per row: six rows at density 2
        // give 5 * 50 + 6 * 2 = 262.
        chartHeight = (int) ((rowHeight * Math.max(0, rowTitles.size() - 1)) + gridLineWidth * rowTitles.size()) ;
        // Adds the half title text above the first line, the tick, the gap and the label area: 262
        // + 11 + 10 + 6 + 22 = 311 for horizontal labels, 355 when vertical.
        int exactHeight = (int) (chartHeight + rowTitleTextSize/2f + tickLength + labelGap + (columnVertical ? (rotatedLines * columnTextSize) : columnTextSize));
        setMeasuredDimension(exactWidth, exactHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        // Chart width is what remains after the title column, margin, offset and right padding;
        // onDraw spreads the items across it.
        this.chartWidth = w - rowTitleWidth - leftMargin - chartOffset - rightPadding;
    }

    public void setColumnVertical(boolean vertical) {
        columnVertical = vertical;
        // Label orientation changes the measured height, so a new layout is needed, not just a
        // redraw.
        requestLayout();
        invalidate();
    }
    public void setData(List<LineChartBean> data) {
        if (data != null) {
            // The list is kept by reference, and a null list is ignored. Only a redraw is
            // requested, since the item count does not affect the measured height.
            this.data = data;
            invalidate();
        }
    }

    public void setRowTitleData(List<String> data) {
        if (data != null) {
            // Row count sets the chart height, so layout is requested; the titles are only labels
            // and leave maxScore scaling unchanged.
            this.rowTitles = data;
            requestLayout();
            invalidate();
        }
    }

    public static class LineChartBean implements Serializable {

        private String title;
        private int score;

        public LineChartBean(String title, int score) {
            this.title = title;
            this.score = score;
        }

        static int scoreOf(LineChartBean bean) {
            return bean.score;
        }

        static String titleOf(LineChartBean bean) {
            return bean.title;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }
    }

}
