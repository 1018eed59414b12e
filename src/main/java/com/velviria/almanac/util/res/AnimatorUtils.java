/*
 * Runs a one-shot entrance animation on a view over the given duration. The view slides in from
 * 100 px right and 100 px up while it scales from zero to full size. The listener is added before
 * start, so it also receives the start callback.
 */
package com.velviria.almanac.util.res;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class AnimatorUtils {

    public static void caishenAnimator(View targetView, long duraton, Animator.AnimatorListener listener) {
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("translationX", 100f, 0);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("translationY", -100f, 0);
        PropertyValuesHolder scalX = PropertyValuesHolder.ofFloat("scaleX", 0, 1);
        PropertyValuesHolder scalY = PropertyValuesHolder.ofFloat("scaleY", 0, 1);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(targetView, pvhX, pvhY, scalX, scalY).setDuration
                (duraton);
        animator.addListener(listener);
        animator.start();
    }
}
