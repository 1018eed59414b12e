/*
 * A horizontal ProgressBar that paints its own reached bar as a rounded rectangle and writes the
 * progress value with a percent sign just past the bar's end. It can also show an optional caption
 * near the left edge. Colors, sizes, the bar-to-text gap and text visibility come from styled
 * attributes read once in the constructor, with the field values as fallbacks. onSizeChanged
 * stores the width inside the padding, and onDraw uses it to place the bar end and the text.
 */
package mmc.fortunetelling.pray.elraro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import com.velviria.almanac.qifu.R;

public class HorizontalProgressBarWithNumber extends ProgressBar {

    protected int viewWidth;

    protected Paint textPaint = new Paint();
    protected int textColor = 0xFFFC00D1;
    protected int textSize = sp2px(14);
    protected int yunChengTextColor = 0xFFFFFFFF;
    protected int yunChengTextSize = sp2px(14);
    protected String yunChengText = null;
    protected int textOffset = dp2px(10);

    protected int reachedBarHeight = dp2px(2);
    protected int reachedColor = 0xFFFC00D1;

    protected int unreachedBarHeight = dp2px(2);
    protected int unreachedColor = 0x28D2A771;

    protected boolean textVisible = true;

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs,
                                           int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(true);
        initAttributes(attrs);
        // Set after initAttributes so the paint uses the attribute values rather than the field
        // defaults.
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.HorizontalProgressBarWithNumber);

        textColor = typedArray.getColor(
                R.styleable.HorizontalProgressBarWithNumber_progress_text_color,
                0xFFFC00D1);

        textSize = (int) typedArray
                .getDimension(
                        R.styleable.HorizontalProgressBarWithNumber_progress_text_size,
                        textSize);

        // Falls back to the already-resolved text color.
        reachedColor = typedArray.getColor(
                R.styleable.HorizontalProgressBarWithNumber_progress_reached_color,
                textColor);

        unreachedColor = typedArray
                .getColor(
                        R.styleable.HorizontalProgressBarWithNumber_progress_unreached_color,
                        0x28D2A771);

        reachedBarHeight = (int) typedArray
                .getDimension(
                        R.styleable.HorizontalProgressBarWithNumber_progress_reached_bar_height,
                        reachedBarHeight);

        unreachedBarHeight = (int) typedArray
                .getDimension(
                        R.styleable.HorizontalProgressBarWithNumber_progress_unreached_bar_height,
                        unreachedBarHeight);

        textOffset = (int) typedArray
                .getDimension(
                        R.styleable.HorizontalProgressBarWithNumber_progress_text_offset,
                        textOffset);

        int textVisible = typedArray
                .getInt(R.styleable.HorizontalProgressBarWithNumber_progress_text_visibility,
                        0);
        // Any nonzero value hides the number; 0 or an absent attribute keeps it.
        if (textVisible != 0) {
            this.textVisible = false;
        }

        typedArray.recycle();
    }

    protected int dp2px(int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    protected int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getHeight() / 2);
        // Bar length follows progress/max, but the text shows the raw progress. Progress 50 of max
        // 200 in a 400 px width gives x 100 and the text "50%".
        float radio = getProgress() * 1.0f / getMax();
        float progressPosX = (int) (viewWidth * radio);
        String text = getProgress() + "%";
        float textWidth = textPaint.measureText(text);
        // ascent is negative, so this is minus half the text height. Putting the baseline at its
        // negation centers the glyphs on the middle line the canvas was moved to.
        float textHeight = (textPaint.descent() + textPaint.ascent()) / 2.0f;
        if (progressPosX + textWidth > viewWidth) {
            progressPosX = viewWidth - textWidth;
        }
        // The bar ends half the offset short of the text. textOffset is an int, so 15 px halves to
        // 7. When the result is not positive, as at zero progress, no bar is drawn.
        float endX = progressPosX - textOffset / 2;
        if (endX > 0) {
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setColor(reachedColor);
            textPaint.setAntiAlias(true);
            textPaint.setStrokeWidth(2);
            // The top edge sits a third of the view height above the middle line, the thickness is
            // reachedBarHeight, and the corner radii are 12 px.
            RectF mRectF = new RectF(0, -getHeight() / 3, endX, reachedBarHeight - getHeight() / 3);
            canvas.drawRoundRect(mRectF, 12, 12, textPaint);
        }
        if (textVisible) {
            textPaint.setColor(textColor);
            canvas.drawText(text, progressPosX, -textHeight, textPaint);
        }
        if (yunChengText != null) {
            textPaint.setColor(yunChengTextColor);
            // Drawn at a fixed 30 px past the left padding on the number's baseline. It is drawn
            // after the number, so it paints over it where they meet.
            canvas.drawText(yunChengText, 30, -textHeight, textPaint);
        }
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec,
                                          int heightMeasureSpec) {
        int heightMeasure = heightMeasureSpec;
        // For a non-exact height, the height becomes padding plus the larger of the thicker bar
        // and the text height, then is passed on as EXACTLY. For example, padding 4+4, bars 6 and
        // 2, and text 19 give 27.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            float textHeight = (textPaint.descent() + textPaint.ascent());
            int mHeight = (int) (getPaddingTop()
                    + getPaddingBottom()
                    + Math.max(
                    Math.max(reachedBarHeight, unreachedBarHeight),
                    Math.abs(textHeight)));

            heightMeasure = MeasureSpec.makeMeasureSpec(mHeight,
                    MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasure);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w - getPaddingRight() - getPaddingLeft();
    }

    /**
     * Shows on the next redraw, since this does not call invalidate; null removes the caption.
     */
    public void setYunChengText(String txt) {
        yunChengText = txt;
    }
}
