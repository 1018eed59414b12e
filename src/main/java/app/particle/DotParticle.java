/*
 * Bubble particle that takes a random place and size on its first update. It then rises by speed
 * times dt on each update and jumps back to the bottom of the view once it has fully left the top.
 */
package app.particle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import oms.mmc.fu.R;
import oms.mmc.fu.view.ShapeEntity;

/**
 * 气泡上升的效果粒子
 */
public class DotParticle extends ShapeEntity {
    private double speed;
    /**
     * Decoded once by whichever particle is built first, then reused by every instance and
     * returned by getBitmap.
     */
    private static Bitmap sharedBitmap;
    private boolean firstFrame = true;
    private View view;

    public DotParticle(double speed, View view) {
        this.speed = speed;
        this.view = view;
        if (sharedBitmap == null) {
            sharedBitmap = BitmapFactory.decodeResource(view.getResources(), R.drawable.fy_dot);
        }

        width = sharedBitmap.getWidth();
        height = sharedBitmap.getHeight();

        position[0] = - width / 2;
        position[1] = - height / 2;
    }

    @Override
    public void caculate(float dt) {
        if (firstFrame) {
            firstFrame = false;

            // The position waits for the first update and uses the view's size at that moment.
            position[0] = (int)(view.getWidth() * Math.random());
            position[1] = (int)(view.getHeight() * Math.random());

            // The scale falls between 0.2 and 0.6. For example, 0.5 turns a 40-pixel bitmap width
            // into 20.
            scale[0] = (float) (0.2f + Math.random() * 0.4f);
            scale[1] = scale[0];

            width = (int)(width * scale[0]);
            height = (int)(height * scale[0]);
        }

        position[1] -= (speed * dt);

        // The particle wraps once its bottom edge is at or above the top, e.g. height 10 at y of
        // -10.
        if (position[1] + getHeight() <= 0) {
            position[1] = view.getHeight();
        }
    }

    @Override
    public Bitmap getBitmap() {
        return sharedBitmap;
    }
}
