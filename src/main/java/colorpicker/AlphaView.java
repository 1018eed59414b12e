/*
 * Draws a horizontal bar that fades from the base colour at zero alpha to the same colour fully
 * opaque, with a white thumb at the stored fraction. A touch sets that fraction from the finger's
 * x over the bar, clamps it to 0–1 and reports it to the listener while pressing or moving, then
 * again on lift. setBaseColor rebuilds the gradient. The gradient also depends on the bar bounds
 * that onSizeChanged sets, so it is rebuilt there too.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider from transparent to the base colour; the thumb's place is the opacity, 0 to 1.
 */
public class AlphaView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private OnAlphaSelectedListener listener;
    private int baseColor = Color.BLACK;
    /**
     * Fraction along the bar, kept in 0..1 by setPosition; it starts at the opaque end.
     */
    private float position = 1f;

    public AlphaView(Context context) {
        this(context, null);
    }

    public AlphaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(4, 0, 1, Color.GRAY);
    }

    public void setBaseColor(int color) {
        baseColor = color;
        updateShader();
        invalidate();
    }

    public void setPosition(float position) {
        this.position = Math.max(0f, Math.min(1f, position));
        invalidate();
    }

    public void setOnAlphaSelectedListener(OnAlphaSelectedListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return getHeight() / 2f;
    }

    private void updateShader() {
        // Forcing alpha to 0xFF makes the right end opaque even if the base colour carries its own
        // alpha; the left end is the same RGB at alpha 0, e.g. 0x80FF0000 gives a gradient from
        // 0x00FF0000 to 0xFFFF0000.
        int opaque = baseColor | 0xFF000000;
        barPaint.setShader(new LinearGradient(bar.left, 0, bar.right, 0,
                opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float r = h / 2f;
        // The bar is inset by the thumb radius h/2 on each side, so the thumb stays inside the
        // view at 0 and 1, and it uses the middle third of the height; e.g. w=300, h=60 gives left
        // 30, right 270, top 20, bottom 40.
        bar.set(r, h / 3f, w - r, h * 2 / 3f);
        // The gradient's end points come from the bar, so it has to be rebuilt whenever the size
        // changes.
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bar, bar.height() / 2, bar.height() / 2, barPaint);
        float x = bar.left + bar.width() * position;
        canvas.drawCircle(x, getHeight() / 2f, thumbRadius() * 0.8f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout, or when w <= h so the inset bar has no width, touches are ignored, which
        // also keeps the division below from using zero.
        if (bar.width() <= 0) {
            return false;
        }
        // x at bar.left maps to 0 and x at bar.right maps to 1; with the bar above, x=150 gives
        // (150-30)/240 = 0.5, and points past either end are clamped by setPosition.
        setPosition((event.getX() - bar.left) / bar.width());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops scrolling parents from taking the drag away while the thumb moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onAlphaSelecting(position);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onAlphaSelected(position);
                }
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
