/*
 * Shows a dimmed overlay over the whole window, with a clear hole over the target view and a guide
 * view placed beside it. The setters only store options and return the view for chaining. show()
 * attaches the overlay to the decor view; then onLayout finds the target's position, onDraw paints
 * the dimming and erases the hole, and a touch may dismiss it. The listener hears onShow after
 * attaching and onDismiss after removal.
 */
package oms.mmc.lib_highlight;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.highlight.HighLightListener;

/**
 * Guide overlay: dims the screen except a hole around the target view, and places a guide view
 * next to that hole. show() puts it over the activity's content, dismiss() takes it away.
 */
public class HighLightView extends FrameLayout {

    public enum LOCATIONTYPE {
        /** The guide view sits above the target, left-aligned with it. */
        TOP,
        /** The guide view sits below the target, left-aligned with it. */
        BOTTOM_LEFT
    }

    /**
     * RECT clears a plain rectangle; ROUNDRECT clears one with rounded corners sized by round.
     */
    public enum MASK_TYPE {
        RECT,
        ROUNDRECT
    }

    private final Activity activity;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View targetView;
    private View guideView;
    private LOCATIONTYPE locationType = LOCATIONTYPE.TOP;
    private MASK_TYPE maskType = MASK_TYPE.RECT;
    /**
     * 0x99 is alpha 153 of 255, a black dimming of about 60%.
     */
    private int maskAlpha = 0x99;
    private int offsetX;
    /** Corner radius of a ROUNDRECT hole in pixels; negative: half the hole's shorter side. */
    private int round = -1;
    private boolean canTouchToDismiss;
    private HighLightListener listener;
    /**
     * The target's bounds in this overlay's coordinates, set in onLayout and read by onDraw.
     */
    private final RectF hole = new RectF();

    public HighLightView(Activity activity) {
        super(activity);
        this.activity = activity;
        // A FrameLayout skips onDraw by default, and the mask is painted there.
        setWillNotDraw(false);
        // Drawing into its own software layer lets the CLEAR paint erase the dimming to
        // transparent, so the target shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public HighLightView setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public HighLightView setGuideView(View guideView) {
        this.guideView = guideView;
        return this;
    }

    public HighLightView setLocationType(LOCATIONTYPE locationType) {
        this.locationType = locationType;
        return this;
    }

    public HighLightView setMaskType(MASK_TYPE maskType) {
        this.maskType = maskType;
        return this;
    }

    /**
     * Alpha of the dimming, 0 (clear) to 255.
     */
    public HighLightView setMaskAlpha(int maskAlpha) {
        this.maskAlpha = maskAlpha;
        return this;
    }

    /**
     * Horizontal shift of the guide view, in pixels.
     */
    public HighLightView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public HighLightView setRound(int round) {
        this.round = round;
        return this;
    }

    public HighLightView setCanTouchToDimiss(boolean canTouchToDismiss) {
        this.canTouchToDismiss = canTouchToDismiss;
        return this;
    }

    public HighLightView setListener(HighLightListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Without a target, or when the overlay is already attached, show does nothing, so
        // repeated calls add nothing twice.
        if (targetView == null || getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (guideView != null && guideView.getParent() != this) {
            addView(guideView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (listener != null) {
            listener.onShow(this);
        }
    }

    public void dismiss() {
        // When the overlay is not attached, nothing happens and onDismiss is not called.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (targetView == null) {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] onScreen = new int[2];
        targetView.getLocationOnScreen(onScreen);
        float x = onScreen[0] - self[0];
        // Subtracting the overlay's own screen position gives the target's position inside the
        // overlay. With the overlay at (0, 0) and a 100x50 target at (40, 300), the hole is (40,
        // 300, 140, 350).
        float y = onScreen[1] - self[1];
        hole.set(x, y, x + targetView.getWidth(), y + targetView.getHeight());
        if (guideView != null) {
            int guideLeft = (int) hole.left + offsetX;
            // TOP puts the guide's bottom edge on the hole's top: an 80-pixel guide over that hole
            // starts at y 220. Otherwise its top edge sits on the hole's bottom, at y 350.
            int guideTop = locationType == LOCATIONTYPE.TOP
                    ? (int) hole.top - guideView.getMeasuredHeight()
                    : (int) hole.bottom;
            guideView.layout(guideLeft, guideTop, guideLeft + guideView.getMeasuredWidth(), guideTop + guideView.getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPaint.setColor(Color.argb(maskAlpha, 0, 0, 0));
        canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
        if (maskType == MASK_TYPE.ROUNDRECT) {
            // A negative round makes the radius half the shorter side: a 100x50 hole gets radius
            // 25, which gives rounded, pill-shaped ends.
            float radius = round >= 0 ? round : Math.min(hole.width(), hole.height()) / 2f;
            canvas.drawRoundRect(hole, radius, radius, clearPaint);
        } else {
            canvas.drawRect(hole, clearPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && canTouchToDismiss) {
            dismiss();
        }
        // Every touch is consumed, so nothing under the overlay, the target included, receives it;
        // only ACTION_UP with canTouchToDismiss set removes the overlay.
        return true;
    }
}
