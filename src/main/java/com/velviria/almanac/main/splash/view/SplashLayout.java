/*
 * Builds the splash screen as a FrameLayout holding a hidden logo ImageView plus, when the
 * splash_logo attribute names a layout, a custom view inflated above it. Each layout pass whose
 * bounds changed posts animationRunnable, which decodes the background drawable and scales it to
 * cover the view, then shrinks it to 80 percent. The runnable centres the result with margins and
 * fades it in over 1300 ms. The listener given to setAnimatorListener is attached to that fade, or
 * gets onAnimationEnd(null) directly when no bitmap is produced. The constructor must read the
 * attribute before addChildViews, since logoResId decides whether the custom view is added.
 */
package com.velviria.almanac.main.splash.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velviria.almanac.main.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * layout for splash and setting the adjust for bg image which will be keep the photo's ratio
 */
public class SplashLayout extends FrameLayout {

    /**
     * Layout resource from splash_logo; -1 when the attribute is absent, which means no custom
     * view is added.
     */
    private int logoResId;
    private ImageView logoView;
    private View     customView;

    /**
     * Read when the runnable runs, so it must be set before a layout pass triggers the fade to be
     * attached.
     */
    private Animator.AnimatorListener animatorListener;


    public SplashLayout(Context context) {
        // Null attrs make the attribute lookup return its default, so this form never adds a
        // custom view.
        this(context, null);
    }

    private ImageView createImageView(Context context, int drawableId) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(drawableId);
        return imageView;
    }

    private void addChildViews(Context context) {
        logoView = createImageView(context, R.drawable.gm_splash_bg);
        logoView.setLayoutParams(generateDefaultLayoutParams());
        // Kept invisible until the runnable has scaled and positioned it, so the unscaled drawable
        // is never shown.
        logoView.setVisibility(View.INVISIBLE);
        addView(logoView);

        // Added after the logo, so FrameLayout draws the custom view on top of it.
        if (-1 != logoResId) {
            customView = View.inflate(context, logoResId, null);
            customView.setLayoutParams(generateDefaultLayoutParams());
            addView(customView);
        }
    }

    private void startLogoAnimation(final Context context) {
        // Posting defers the work until after the current layout pass, when getWidth and getHeight
        // report the new bounds.
        postDelayed(animationRunnable, 0);
    }

    /**
     * 动画演示runn
     */
    private Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            if (getVisibility() == GONE) {
                return;
            }

            Bitmap bitmap;
            int width = getWidth();
            int height = getHeight();
            // The logo's own params are changed and set back below; only its margins are updated.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) logoView.getLayoutParams();
            bitmap = BitmapFactory.decodeResource(SplashLayout.this.getResources(), R.drawable.gm_splash_bg);
            float bitmapWidth = bitmap.getWidth();
            float bitmapHeight = bitmap.getHeight();

            float scale = 0.8f;
            {
                // Taking the larger ratio makes the image cover the view before the 0.8 reduction;
                // e.g. a 600x800 bitmap in a 1080x1920 view gives 1.8 and 2.4, so scale is 2.4 *
                // 0.8 = 1.92.
                float scaleX = width / bitmapWidth;
                float scaleY = height / bitmapHeight;

                //选择较大的scale
                if (scaleX > scaleY) {
                    scale = scaleX;
                } else {
                    scale = scaleY;
                }
                scale = scale * 0.8f;

                Matrix matrix = new Matrix();
                matrix.postScale(scale, scale);
                // A zero-sized bitmap yields null, which routes to the listener's onAnimationEnd
                // call instead of a fade.
                if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } else {
                    bitmap = null;
                }
            }

            if (null != bitmap) {
                // Centres via margins because gravity is LEFT|TOP; with the example above the
                // 1152x1536 image gets leftMargin (int)(-36 + 0.5) = -35 and topMargin (int)(192 +
                // 0.5) = 192.
                lp.leftMargin = (int) ((width - scale * bitmapWidth) / 2 + 0.5f);
                lp.topMargin = (int) ((height - scale * bitmapHeight) / 2 + 0.5f);

                logoView.setImageBitmap(bitmap);
                logoView.setLayoutParams(lp);
                logoView.setVisibility(View.VISIBLE);

                // Three evenly spaced keyframes: alpha reaches 1 at the halfway point, 650 ms,
                // then stays at 1 until the 1300 ms duration ends.
                ObjectAnimator animator = ObjectAnimator.ofFloat(logoView, "alpha", 0.0f, 1.0f, 1.0f);
                animator.setDuration(1300);
                if (null != animatorListener) {
                    animator.addListener(animatorListener);
                }
                animator.start();
            } else {
                if (null != animatorListener) {
                    // No animator exists here, so the listener receives null and must accept it.
                    animatorListener.onAnimationEnd(null);
                }
            }

        }
    };

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only bound changes repost the runnable; each resize repeats the decode, scaling and
        // fade.
        if (changed) {
            startLogoAnimation(getContext());
        }
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT anchored top-left, so the margins set by the runnable alone determine the
        // logo's position.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        return lp;
    }

    public void setAnimatorListener(Animator.AnimatorListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public SplashLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled right after the single read, so it is not touched afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SplashLayoutStyle);
        logoResId = typedArray.getResourceId(R.styleable.SplashLayoutStyle_splash_logo, -1);
        typedArray.recycle();

        addChildViews(context);
    }
}
