/*
 * Draws a bar chart: a column of row labels, each with a horizontal line, then one bar per
 * ChartBean rising from the lowest line, with each bean's title under its bar and optionally
 * turned 90 degrees. onMeasure derives the height from the number of row labels and the title
 * orientation and stores contentHeight. onSizeChanged stores the view size and the width shared by
 * the bars, and onDraw reads all three. Bar height scales each score against a maxScore of 100, so
 * the row label texts do not change the scale; setters swap data or options and redraw, relaying
 * out when the height can change.
 */
package com.velviria.almanac.shengxiao.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BarChartView extends View {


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

    private final Paint barPaint = new Paint();
    private final Paint whitePaint = new Paint();
    private final TextPaint textPaint = new TextPaint();
    private final Rect textRect = new Rect();

    private final Path barPath = new Path();

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 17.5 dp at density 1 gives
     * 18. The size fields below call this from their initializers, which run after the View
     * constructor, so resources are available by then.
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
    private final float lineStrokeWidth = dpToPx(1); // 每行横线线条宽度
    private final int highlightColor = 0xfffdeadd; // 横线颜色
    private int barColor = 0xffda493b;
    private int barStrokeWidth = dpToPx(2);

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
    /**
     * The default labels run top to bottom from 100 down to 0, matching maxScore; colors and sizes
     * that change between passes are set in onDraw.
     */
    private void initPaints() {
        rowTitles.clear();
        rowTitles.add("100");
        rowTitles.add("80");
        rowTitles.add("60");
        rowTitles.add("40");
        rowTitles.add("20");
        rowTitles.add("0");

        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);

        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
    }

    public BarChartView(Context context) {
        super(context);
        initPaints();
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // 设置画横线所需画笔属性
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(highlightColor);
        linePaint.setStrokeWidth(lineStrokeWidth);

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
            float startY = textRect.height() + i * (rowSpacing + lineStrokeWidth) + getPaddingTop();
            canvas.drawText(str, (rowTitleWidth - textRect.width()) / 2f + getPaddingLeft(), startY, textPaint);


            float y = textOffset + i * (rowSpacing + lineStrokeWidth) + getPaddingTop();
            canvas.drawLine(rowTitleWidth + titleGap + getPaddingLeft(), y, viewWidth - rowTitleWidth - titleGap + getPaddingLeft(), y, linePaint);
        }


        /*
         ========== 绘制 columns Left - Right ==========
         */
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(axisColor);
        linePaint.setStrokeWidth(columnLineWidth);

        textPaint.setTextSize(columnTextSize);
        textPaint.setColor(labelColor);


        // n bars leave n-1 equal gaps in what remains of columnAreaWidth after n column widths;
        // e.g. 300 px and 4 beans give (300 - 4) / 3 ≈ 98.7 px. With one bean or none the spacing
        // is 0.
        float wPer = columnAreaWidth - chartData.size() * columnLineWidth;
        int wDivider = chartData.size() - 1;
        float perSpacing = (wDivider > 0 ? wPer / wDivider : 0);

        // strt is the y of the last row line, the chart's base, so titles are placed below it.
        float strt = textOffset + Math.max(0, rowTitles.size() - 1) * (rowSpacing + lineStrokeWidth) + getPaddingTop();
        for (int i = 0; i < chartData.size(); i++) {
            float sy = rowTitleWidth + titleGap + columnOffset + getPaddingLeft();
            // Shifts each title center by columnTextSize minus textTopPadding, which at density 1
            // is 8 px, half the 16 px bar width, so the title sits under the middle of its bar.
            sy = sy + columnTextSize - textTopPadding + i * (perSpacing + columnLineWidth);
            textRect.setEmpty();
            String str = ChartBean.titleOf(chartData.get(i));
            textPaint.getTextBounds(str, 0, str.length(), textRect);

            float columnTitleY = strt + titleTopMargin + textTopPadding + textRect.height();
            float startX = sy - textRect.width() / 2;
            // For vertical titles the canvas turns 90 degrees about the text anchor, the text is
            // drawn, and the opposite rotation undoes the turn so later titles and bars use the
            // unrotated canvas.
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
        // With no padding at density 1 and a height of 155, this gives 155 - 11 - 3 - 5 - 1 = 135,
        // close to the 135.5 px y of the last row line. Vertical titles reserve
        // (verticalLabelScale - 1) more text heights.
        float baseY = viewHeight - columnTextSize - textTopPadding - titleTopMargin - lineStrokeWidth + getPaddingTop() - getPaddingBottom();
        if (columnVertical) {
            baseY -= (verticalLabelScale - 1f) * columnTextSize;
        }

        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(barColor);
        barPaint.setShader(null);
        barPath.reset();
        float marginBtm = (rowSpacing + lineStrokeWidth) * (rowTitles.size() - 1) + textOffset + getPaddingTop();
        for (int i = 0; i < chartData.size(); i++) {
            //柱状图
            float left = startX + i * (perSpacing + columnLineWidth);
            // The top edge is baseY less the bar height and the top padding. For example, score 40
            // with no padding at density 1 gives 131 * 0.4 = 52.4, so the bar spans from about
            // 82.6 down to marginBtm at 135.5.
            float top = baseY;
            // maxScore is a float, so this is float division: a score of 40 gives 0.4 of
            // contentHeight without its padding.
            float barHeight = ((contentHeight - getPaddingTop() - getPaddingBottom()) * (ChartBean.scoreOf(chartData.get(i)) / maxScore));
            //第一个柱子
            if (i == 0) {
                // Bar width uses integer division, giving 11 * 3 / 2 = 16 px for an 11 px text
                // size; the corner radius of 5 is in pixels, not dp.
                canvas.drawRoundRect(left,top - barHeight - getPaddingTop(),left + columnTextSize * 3 / 2,marginBtm,5,5,barPaint);
            }else {
                canvas.drawRoundRect(left,top - barHeight - getPaddingTop(),left + columnTextSize * 3 / 2,marginBtm,5,5,barPaint);
            }
        }




    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // This is the width left for bars after the label column, the gap, the offset, the right
        // padding and the view padding; onDraw divides it among the gaps.
        columnAreaWidth = w - rowTitleWidth - titleGap - columnOffset - rightPadding - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 左侧行区域高度
        int h = (int) (rowTitles.size() * lineStrokeWidth + Math.max(0, rowTitles.size() - 1) * rowSpacing);
        contentHeight = h + getPaddingTop() + getPaddingBottom();

        // Adds the title area below the rows, tripled by verticalLabelScale for vertical titles.
        // Six labels, no padding and density 1 give (int) (131 + 5.5 + 5 + 3 + 11) = 155.
        int height = (int) (contentHeight +  rowTextSize / 2 + titleTopMargin + textTopPadding + (columnVertical ? verticalLabelScale * columnTextSize : columnTextSize));
        setMeasuredDimension(width, height);
    }


    /**
     * Title orientation changes the measured height, so a relayout is requested as well as a
     * redraw.
     */
    public void setColumnVertical(boolean columnVertical) {
        this.columnVertical = columnVertical;
        requestLayout();
        invalidate();
    }

    /**
     * Keeps the given list itself and ignores null. Only a redraw is needed, since the height does
     * not depend on the data.
     */
    public void setData(List<ChartBean> data) {
        if(data != null) {
            chartData = data;
            invalidate();
        }
    }

    /**
     * The row count drives the measured height and the row positions, so a relayout is requested;
     * null is ignored.
     */
    public void setRowTitleData(List<String> data) {
        if(data != null) {
            rowTitles = data;
            requestLayout();
            invalidate();
        }
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

}
