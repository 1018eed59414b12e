/*
 * Paints a hue and saturation disc and turns touches into a colour at full value. onSizeChanged
 * builds a sweep of hues with a radial white-to-transparent gradient laid on top. colorAt computes
 * a colour from a point's angle and distance from the centre rather than reading pixels. Each
 * touch event stores the point and colour and reports the colour as selecting on down or move and
 * as selected on up, then redraws. When the mirror is enabled and its radius is positive, onDraw
 * shows a swatch of that colour above the finger until the touch ends.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour wheel: hue around the circle, saturation from the centre (white) to the rim. Touching
 * it picks a colour; with the scale mirror on, a circle above the finger shows that colour.
 */
public class ColorPickerView extends View {
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mirrorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectedListener listener;
    private boolean hasScaleMirror;
    private float mirrorRadius;
    /**
     * A negative touchX means no swatch is drawn; it is set on up and cancel, and a finger dragged
     * left of the view also hides it.
     */
    private float touchX = -1;
    private float touchY = -1;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 3 dp, converted to pixels with the screen density.
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setHasScaleMirror(boolean hasScaleMirror) {
        this.hasScaleMirror = hasScaleMirror;
    }

    public void setMirrorRadius(int radius) {
        mirrorRadius = radius;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * This is the largest circle that fits, centred in the view; colorAt divides by it to get
     * saturation.
     */
    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float cx = w / 2f;
        float cy = h / 2f;
        // There are 13 stops at 0, 30, …, 360 degrees; the last one wraps to red (360 % 360 = 0),
        // so the sweep closes without a seam, and the null positions spread the stops evenly.
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(i * 30) % 360, 1f, 1f});
        }
        Shader hue = new SweepGradient(cx, cy, hues, null);
        // Math.max keeps the radius at least 1, because RadialGradient rejects a radius of 0,
        // which happens while the view has no size.
        Shader saturation = new RadialGradient(cx, cy, Math.max(radius(), 1f), Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        // SRC_OVER puts the white centre, which fades out toward the rim, over the hues, so the
        // rim shows pure hue.
        wheelPaint.setShader(new ComposeShader(hue, saturation, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius(), wheelPaint);
        if (hasScaleMirror && touchX >= 0 && mirrorRadius > 0) {
            // The swatch sits two radii above the finger but is never pushed past the top edge;
            // e.g. mirrorRadius 40 and touchY 50 give max(40, -30) = 40.
            float y = Math.max(mirrorRadius, touchY - mirrorRadius * 2);
            mirrorPaint.setColor(selectedColor);
            canvas.drawCircle(touchX, y, mirrorRadius, mirrorPaint);
            canvas.drawCircle(touchX, y, mirrorRadius, borderPaint);
        }
    }

    /**
     * The colour at (x, y); points outside the wheel take the colour on its rim.
     */
    private int colorAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // With y growing downward, atan2 gives angles clockwise from the positive x axis, the same
        // direction the sweep runs; negative results are shifted into 0..360.
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0) {
            hue += 360;
        }
        // Saturation is distance over radius, capped at 1, so a point halfway to the rim gets 0.5
        // and points outside the wheel get 1.
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / Math.max(radius(), 1f));
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        // The colour is computed for every action, including cancel, but listeners hear of it only
        // on down, move and up.
        selectedColor = colorAt(touchX, touchY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onColorSelecting(selectedColor);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Clearing touchX hides the swatch on the redraw below, before the listener is
                // told.
                touchX = -1;
                if (listener != null) {
                    listener.onColorSelected(selectedColor);
                }
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                touchX = -1;
                break;
            default:
                break;
        }
        // The view redraws on every event so the swatch follows the finger or disappears.
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
