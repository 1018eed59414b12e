package com.velviria.almanac.almanac.home.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager with page transition effects. The adapter registers each page it creates with
 * {@link #setObjectForPosition(Object, int)}, so an effect (or a caller) can find the page view of
 * a position with {@link #findViewFromObject(int)}.
 */
public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard,
        Tablet,
        CubeIn,
        CubeOut,
        FlipVertical,
        FlipHorizontal,
        Stack,
        ZoomIn,
        ZoomOut,
        RotateUp,
        RotateDown,
        Accordion
    }

    private static final float ZOOM_MAX = 0.5f;
    private static final float ROT_MAX = 15.0f;

    private final SparseArray<Object> objs = new SparseArray<>();
    private TransitionEffect effect = TransitionEffect.Standard;

    public JazzyViewPager(@NonNull Context context) {
        this(context, null);
    }

    public JazzyViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect == null ? TransitionEffect.Standard : effect;
        setPageTransformer(this.effect == TransitionEffect.Stack, this.effect == TransitionEffect.Standard
                ? null : new EffectTransformer(this.effect));
    }

    public TransitionEffect getTransitionEffect() {
        return effect;
    }

    public void setObjectForPosition(Object obj, int position) {
        objs.put(position, obj);
    }

    /** The page view registered for {@code position}, or null when none is alive. */
    public View findViewFromObject(int position) {
        Object o = objs.get(position);
        if (o == null) {
            return null;
        }
        PagerAdapter a = getAdapter();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (a != null && a.isViewFromObject(v, o)) {
                return v;
            }
        }
        return null;
    }

    /** Applies an effect from a page's offset: 0 when centred, -1 one page left, 1 one page right. */
    private static final class EffectTransformer implements PageTransformer {
        private final TransitionEffect effect;

        EffectTransformer(TransitionEffect effect) {
            this.effect = effect;
        }

        @Override
        public void transformPage(@NonNull View page, float position) {
            int width = page.getWidth();
            int height = page.getHeight();
            // Resets what another effect may have left on a recycled page.
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setRotation(0);
            page.setRotationX(0);
            page.setRotationY(0);
            page.setAlpha(1);
            if (position <= -1 || position >= 1) {
                return;
            }
            switch (effect) {
                case Stack:
                    // The page going right stays in place beneath the page coming in.
                    if (position > 0) {
                        page.setTranslationX(-position * width);
                        float scale = 1 - ZOOM_MAX * 0.5f * position;
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }
                    break;
                case Tablet:
                    page.setPivotX(position < 0 ? width : 0);
                    page.setPivotY(height * 0.5f);
                    page.setRotationY(30f * position);
                    break;
                case CubeIn:
                    page.setPivotX(position > 0 ? 0 : width);
                    page.setPivotY(0);
                    page.setRotationY(-90f * position);
                    break;
                case CubeOut:
                    page.setPivotX(position < 0 ? width : 0);
                    page.setPivotY(height * 0.5f);
                    page.setRotationY(90f * position);
                    break;
                case FlipVertical:
                    page.setTranslationX(-position * width);
                    page.setRotationX(180f * position);
                    page.setAlpha(Math.abs(position) < 0.5f ? 1 : 0);
                    break;
                case FlipHorizontal:
                    page.setTranslationX(-position * width);
                    page.setRotationY(180f * position);
                    page.setAlpha(Math.abs(position) < 0.5f ? 1 : 0);
                    break;
                case ZoomIn: {
                    float scale = 1 - ZOOM_MAX * Math.abs(position);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    break;
                }
                case ZoomOut: {
                    float scale = 1 + ZOOM_MAX * Math.abs(position);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    break;
                }
                case RotateUp:
                    page.setPivotX(width * 0.5f);
                    page.setPivotY(0);
                    page.setRotation(-ROT_MAX * position);
                    break;
                case RotateDown:
                    page.setPivotX(width * 0.5f);
                    page.setPivotY(height);
                    page.setRotation(ROT_MAX * position);
                    break;
                case Accordion:
                    page.setPivotX(position < 0 ? 0 : width);
                    page.setScaleX(1 - Math.abs(position));
                    break;
                default:
                    break;
            }
        }
    }
}
