/*
 * Shows a progress bar with one line of text from a string resource drawn centred over it.
 * initPaint loads the text and builds the paint; onDraw draws the bar first, then the text.
 */
package mmc.fortunetelling.pray.elraro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.velviria.almanac.qifu.R;

public class TextProgressBar extends ProgressBar {

    Paint paint;
    String text = "点击添加油灯";

    private void initPaint() {
        text = getResources().getString(R.string.qifu_galmerio_wish_add_odd);
        paint = new Paint();
        paint.setColor(getResources().getColor(R.color.qifu_galmerio_dialog_time));
        paint.setTextSize(dpToPx(16));
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    protected int dpToPx(int dp) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the result follows the user's font scale.
        return (int) TypedValue.applyDimension(2, dp, getResources().getDisplayMetrics());
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Text bounds are relative to the baseline origin, so subtracting their centre centres the
        // text box. With a bounds centre y of -6, the baseline sits 6 px below the middle.
        int x = getWidth() / 2 - rect.centerX();
        int y = getHeight() / 2 - rect.centerY();
        canvas.drawText(text, x, y, paint);

    }

    public TextProgressBar(Context context) {
        this(context, null);
        initPaint();
    }

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }
}
