// Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip), which no
// registry serves: a bubble with an arrow, shown above or below an anchor view in a popup window.
package io.github.douglasjunior.androidSimpleTooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private static final int BOUNCE_DP = 4;

    private final Builder builder;
    private final PopupWindow window;
    private ObjectAnimator bounce;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
        // contentView must be set in this stub; the library falls back to a default text view
        // built from its own layout.
        TextView content = builder.contentView;
        content.setText(builder.text);
        if (content.getBackground() == null) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setColor(builder.backgroundColor);
            bubble.setCornerRadius(builder.cornerRadius);
            content.setBackground(bubble);
        }
        boolean above = builder.gravity == Gravity.TOP;
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        View arrow = new ArrowView(builder.context, builder.arrowColor, above);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(builder.arrowWidth, builder.arrowHeight);
        if (!above) {
            layout.addView(arrow, arrowParams);
        }
        layout.addView(content);
        if (above) {
            layout.addView(arrow, arrowParams);
        }
        // Room above and below, so the bounce stays inside the window.
        FrameLayout frame = new FrameLayout(builder.context);
        int room = (int) (BOUNCE_DP * builder.context.getResources().getDisplayMetrics().density);
        frame.setPadding(0, room, 0, room);
        frame.addView(layout);
        window = new PopupWindow(frame, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // A tap on the bubble leaves it open here; the library by default dismisses on an inside
        // touch as well, through dismissOnInsideTouch.
        window.setOutsideTouchable(builder.dismissOnOutsideTouch);
        window.setOnDismissListener(() -> {
            if (bounce != null) {
                bounce.cancel();
            }
            if (builder.onDismissListener != null) {
                builder.onDismissListener.onDismiss(this);
            }
        });
    }

    public void show() {
        View anchor = builder.anchorView;
        View content = window.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // Only above or below here; the library also places the tip beside the anchor for
        // Gravity.START and Gravity.END.
        int y = builder.gravity == Gravity.TOP ? location[1] - content.getMeasuredHeight() : location[1] + anchor.getHeight();
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
        if (builder.animated) {
            float distance = BOUNCE_DP * anchor.getResources().getDisplayMetrics().density;
            View bubble = ((ViewGroup) content).getChildAt(0);
            bounce = ObjectAnimator.ofFloat(bubble, View.TRANSLATION_Y, 0, builder.gravity == Gravity.TOP ? -distance : distance);
            // The bounce time is fixed here; the library lets the builder set it with
            // animationDuration.
            bounce.setDuration(800);
            bounce.setRepeatMode(ValueAnimator.REVERSE);
            bounce.setRepeatCount(ValueAnimator.INFINITE);
            bounce.start();
        }
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    /** The arrow: a triangle pointing at the anchor. */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean pointsDown;

        ArrowView(Context context, int color, boolean pointsDown) {
            super(context);
            paint.setColor(color);
            this.pointsDown = pointsDown;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            float w = getWidth();
            float h = getHeight();
            if (pointsDown) {
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w / 2, h);
            } else {
                path.moveTo(0, h);
                path.lineTo(w, h);
                path.lineTo(w / 2, 0);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private CharSequence text;
        /**
         * Left unset, the colours and arrow size stay 0 in this stub, which gives a transparent,
         * zero-sized arrow; the library fills them in from its own resources.
         */
        private int arrowColor;
        private int backgroundColor;
        private int cornerRadius;
        private int arrowWidth;
        private int arrowHeight;
        private TextView contentView;
        private boolean dismissOnOutsideTouch = true;
        private boolean animated;
        private OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        /** Gravity.TOP puts the tip above the anchor; anything else puts it below. */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder arrowColor(int arrowColor) {
            this.arrowColor = arrowColor;
            return this;
        }

        /** Used when the content view has no background of its own. */
        public Builder backgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder cornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder arrowWidth(int arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder arrowHeight(int arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        /** The overlay here is always see-through, so there is no highlight to shape. */
        public Builder highlightShape(int highlightShape) {
            return this;
        }

        /** The overlay here is always see-through and lets touches through. */
        public Builder transparentOverlay(boolean transparentOverlay) {
            // The library darkens the screen around the anchor when this is false; this stub
            // ignores the argument.
            return this;
        }

        public Builder contentView(TextView contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismissOnOutsideTouch) {
            this.dismissOnOutsideTouch = dismissOnOutsideTouch;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder onDismissListener(OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
