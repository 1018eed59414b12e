package com.velviria.almanac.almanac.view.animation;

import android.graphics.Canvas;
import android.widget.Scroller;

/** No turn animation: the target page shows as soon as the drag starts (the current one on cancel). */
public class NoneAnimation extends AnimationProvider {

    @Override
    public void drawMove(Canvas canvas) {
        drawStatic(canvas);
    }

    @Override
    public void startAnimation(Scroller scroller) {
        // Ends at once; the widget commits the page on the scroller's final point.
        scroller.startScroll((int) touch.x, 0, 0, 0, 0);
    }
}
