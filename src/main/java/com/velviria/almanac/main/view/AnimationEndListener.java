/*
 * Calls onOpen on the RollView's current observer when the animator it is attached to ends. The
 * other callbacks do nothing.
 */
package com.velviria.almanac.main.view;

import android.animation.Animator;

class AnimationEndListener extends RollView.EmptyAnimatorListener {
    final RollView rollView;

    AnimationEndListener(RollView rollView) {
        // The base listener is an inner class of RollView, so it needs an enclosing RollView
        // instance, passed with this qualified super call.
        rollView.super();
        this.rollView = rollView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.rollView.getObserver() != null) {
            this.rollView.getObserver().onOpen();
        }
    }
}
