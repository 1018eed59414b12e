/*
 * Draws a square background drawable, green or red, and writes nine numbers over it at fixed spots
 * laid out in a 119-unit design square that is scaled to the view. setAlmanacData picks the colour
 * from the day's holiday flags, swaps in the day's number grid and invalidates. onDraw recomputes
 * size, scale and font metrics on every pass.
 */
package com.velviria.almanac.almanac.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

/**
 * 九宫飞星
 */
public class JiuGongFeiXingView extends View {

    private Paint paint;
    /**
     * Row-major grid drawn at the matching positions entries. It must be no larger than 3 by 3,
     * since positions holds only that many cells.
     */
    private int[][] numbers = new int[][]{{9, 5, 7}, {8, 1, 3}, {4, 6, 2}};

    // 默认宽高param
    final int size = 119;
    /**
     * Centre of each of the nine cells in 119-unit design coordinates, multiplied by the draw
     * scale.
     */
    final int positions[][][] = new int[][][]{{{44, 42}, {59, 42}, {75, 42}}, {{44, 59}, {59, 59}, {75, 59}}, {{44, 75}, {59, 75}, {75, 75}}};

    private Drawable icon;
    //默认为绿色
    private int mode = 0;

    public JiuGongFeiXingView(Context context) {
        super(context);
        initPaint(context);
    }

    public JiuGongFeiXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        setMode(0);
    }

    private void setDatas(int datas[][]) {
        this.numbers = datas;
    }

    private void setMode(int mode) {
        this.mode = mode;
        int res = mode == 0 ? R.drawable.almanac_green_jiugong_feixing : R.drawable.almanac_red_jiugong_feixing;
        // Mode 0 loads the green background and any other value loads the red one. The text colour
        // in onDraw follows the same rule.
        icon = getResources().getDrawable(res);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth(), h = getHeight();
        // The square is 5 pixels smaller than the shorter side and centred: a 300x200 view gives
        // length 195, scale about 1.64, a corner at 52, 2 and a text size about 21.3.
        int x, y, length = Math.min(w, h) - 5;
        float scale = length / ((float) size);

        x = (w - length) / 2;
        y = (h - length) / 2;
        icon.setBounds(x, y, x + length, y + length);
        icon.draw(canvas);

        int textColor;
        if ( mode == 0 ) {
            textColor = getResources().getColor(R.color.almanac_green);
        } else {
            textColor = getResources().getColor(R.color.almanac_red);
        }

        float textSize = 13;
        paint.setTextSize(scale * textSize);
        paint.setColor(textColor);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // ascent is negative, so offsetY lowers the baseline by half the ascent to centre digits
        // vertically. offsetX uses the width of one digit, so multi-digit numbers sit off centre.
        float fontHeight = fontMetrics.ascent;
        float offsetY = -fontHeight / 2;
        float offsetX = -paint.measureText("9") / 2;

        for (int ro = 0; ro < numbers.length; ro++) {
            for (int co = 0; co < numbers[ro].length; co++) {
                String text = String.valueOf(numbers[ro][co]);
                int position[] = positions[ro][co];
                canvas.drawText(text, x + scale * position[0] + offsetX, y + scale * position[1] + offsetY, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAlmanacData(AlmanacData data) {
        // && binds tighter than ||, so red means a holiday that is not a make-up workday, or a
        // public holiday.
        if ( data.isHoliday && !data.isTiaoXiu || data.isPublicHoliday ) {
            setMode(1);
        } else {
            setMode(0);
        }
        // The array is stored as given and is drawn after invalidate.
        setDatas(data.feixing);
        invalidate();
    }
}
