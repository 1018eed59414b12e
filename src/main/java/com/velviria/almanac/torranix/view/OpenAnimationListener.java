/*
 * When the scroll animation ends, tells the view's observer, if one is set, that the picture is
 * open; the view also serves as this inner adapter's enclosing instance.
 */
package com.velviria.almanac.torranix.view;

import android.animation.Animator;

class OpenAnimationListener extends PictureScrollView.AnimationListenerAdapter {
    final PictureScrollView scrollView;

    OpenAnimationListener(PictureScrollView scrollView) {
        scrollView.super();
        this.scrollView = scrollView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (scrollView.getObserver() != null) {
            scrollView.getObserver().onOpen();
        }
    }
}
