/*
 * Paints its text with a two-color linear gradient instead of a flat color. Both colors are read
 * from styled attributes once at construction. On every layout pass the shader is rebuilt from the
 * current text width and size and set on the text paint.
 */
package com.velviria.almanac.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velviria.almanac.base.R;

public class GradientTextView extends AppCompatTextView {

    private int startColor;
    private int endColor;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        // A missing attribute falls back to the current default text color, so with neither set
        // both ends match and the text looks flat.
        startColor = t.getColor(R.styleable.GradientTextView_startColor, getTextColors().getDefaultColor());
        endColor = t.getColor(R.styleable.GradientTextView_endColor, getTextColors().getDefaultColor());
        t.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setGradient();
    }

    private void setGradient() {
        int[] colors = new int[]{startColor, endColor};

        float textWidth = getPaint().measureText(getText().toString());
        // The gradient runs diagonally from the top-left origin to (text width, text size), e.g.
        // (180, 42) for 180px-wide text at 42px. CLAMP repeats the edge colors beyond that.
        LinearGradient linearGradient = new LinearGradient(
                0, // x0
                0, // y0
                textWidth, // x1
                getTextSize(), // y1
                colors, // 起始颜色和结束颜色
                null, // 指定色数的位置，null为均分
                Shader.TileMode.CLAMP // 超出范围延伸边缘颜色
        );
        getPaint().setShader(linearGradient); // 设置paint的shade颜色
        invalidate(); // 绘制
    }
}
