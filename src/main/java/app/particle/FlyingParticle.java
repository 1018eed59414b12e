/*
 * Particle that waits for a delay, then moves in fixed steps along a straight line toward the
 * container centre, fading, shrinking and turning as it goes. It marks itself invalid when it
 * arrives. caculate measures the delay and picks one of four paths by mode. Each path derives
 * position, alpha, scale and rotation from one progress value. reset restores the starting state
 * so the particle can fly again.
 */
package app.particle;

import android.graphics.Bitmap;
import android.view.View;

import oms.mmc.fu.view.ShapeEntity;

public class FlyingParticle extends ShapeEntity {
    /**
     * 模式. 决定飞行路线
     * <p>
     * 下降方向向右
     * <p>
     * 下降方向向左
     * <p>
     * 上升方向向右
     * <p>
     * 上升方向向左
     */
    private int mode;

    /**
     * Multiplies the delay length in caculate, so a larger value means a longer wait before
     * flying.
     */
    private int speedFactor;

    private Bitmap bitmap;
    private float travel = 0;
    private int maxTravel = 0;
    private boolean initialized = false;
    /**
     * maxTravel is fixed once from the width on the first update. reset does not clear this flag,
     * so the limit is kept across reuses.
     */
    private boolean limitSet = false;
    private boolean valid = true;
    private View container;


    public FlyingParticle(View container, int mode, Bitmap bitmap, int speedFactor) {
        this.container = container;
        this.bitmap = bitmap;
        this.mode = mode;
        this.speedFactor = speedFactor;

        width = bitmap.getWidth();
        height = this.bitmap.getHeight();

        position[0] = - width / 2;
        position[1] = - height / 2;
    }

    /**
     * 下降向右运动
     */
    private void animateDownRight(int fa, int fb, float dt) {
        // Each update moves x by 4.5 pixels whatever dt is, and y follows the line from the
        // top-left corner to the centre. For example, centre (200, 300) and x 100 give y 150,
        // progress 0.5, alpha 127, scale 0.75 and rotation 52.5.
        if (position[0] >= fa) {
            return;
        }
        position[0] = position[0] + 4.5f;
        position[1] = position[0] * fb / fa;

        float progress = position[0] / fa;
        if (progress >= 1) {
            progress = 1;
        }
        float reverseProgress = 1 - progress;

        alpha = (int) (255 * reverseProgress);

        scale[0] = 0.5f + reverseProgress / 2;
        scale[1] = scale[0];

        rotation = 45 + 15 * progress;


        // The clamp above makes progress exactly 1 at the end, so this exact float comparison can
        // succeed.
        if (progress == 1) {
            valid = false;
        }
    }

    /**
     * 下降向左运动
     */
    private void animateDownLeft(int fa, int fb, float dt) {
        int parentFa = container.getWidth();

        if (!initialized) {
            initialized = true;

            position[0] = parentFa;
            position[1] = -getHeight();
        }

        if (position[0] <= fa) {
            return;
        }
        position[0] = position[0] - 4.5f;
        // y grows from 0 as x falls from the right edge, so the particle moves from the top-right
        // corner toward the centre.
        position[1] = (parentFa - position[0]) * fb / fa;

        float progress = position[1] / fb;
        if (progress >= 1) {
            progress = 1;
        }
        float reverseProgress = 1 - progress;

        alpha = (int) (255 * reverseProgress);

        scale[0] = 0.5f + reverseProgress / 2;
        scale[1] = scale[0];

        rotation = -45 - 15 * progress;


        if (progress == 1) {
            valid = false;
        }
    }

    /**
     * 上升向右运动
     */
    private void animateUpRight(int fa, int fb, float dt) {
        if (position[0] >= fa) {
            return;
        }
        position[0] = position[0] + 4.5f;
        // Mirrors the down-right path from the bottom edge, so the particle climbs from the
        // bottom-left corner toward the centre.
        position[1] = container.getHeight() - position[0] * fb / fa;

        float progress = position[0] / fa;
        if (progress >= 1) {
            progress = 1;
        }
        float reverseProgress = 1 - progress;

        alpha = (int) (255 * reverseProgress);

        scale[0] = 0.5f + reverseProgress / 2;
        scale[1] = scale[0];

        rotation = -60 + 15 * progress;


        if (progress == 1) {
            valid = false;
        }
    }

    /**
     * 上升向左运动
     */
    private void animateUpLeft(int fa, int fb, float dt) {
        int parentFa = container.getWidth(), parentFb = container.getHeight();

        if (!initialized) {
            initialized = true;

            position[0] = parentFa;
            position[1] = parentFb;
        }

        if (position[0] <= fa) {
            return;
        }
        position[0] = position[0] - 4.5f;
        position[1] = parentFb - (parentFa - position[0]) * fb / fa;

        float progress = (parentFa - position[0]) / fa;
        if (progress >= 1) {
            progress = 1;
        }
        float reverseProgress = 1 - progress;

        alpha = (int) (255 * reverseProgress);

        scale[0] = 0.5f + reverseProgress / 2;
        scale[1] = scale[0];

        rotation = 60 - 15 * progress;


        if (progress == 1) {
            valid = false;
        }
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    /**
     * 先按延迟累积行程，之后按模式飞向容器中心
     */
    @Override
    public void caculate(float dt) {
        int centerX = (int) (container.getWidth() / 2f);
        int centerY = (int) (container.getHeight() / 2f);

        if (!limitSet) {
            limitSet = true;

            maxTravel = (int) (getWidth() * 0.6f);
        }

        float gapFactor = 4.5f;
        // Example: width 100 gives maxTravel 60, and speedFactor 3 gives a limit of 180. The first
        // 39 updates only add 4.5 each, and the fortieth update starts the path.
        if (travel + gapFactor < maxTravel * speedFactor) {
            travel = travel + gapFactor;
            return;
        }

        // A mode outside 0 to 3 never moves the particle and never marks it invalid.
        switch (mode) {
            case 0:
                animateDownRight(centerX, centerY, dt);
                break;
            case 1:
                animateDownLeft(centerX, centerY, dt);
                break;
            case 2:
                animateUpRight(centerX, centerY, dt);
                break;
            case 3:
                animateUpLeft(centerX, centerY, dt);
                break;
        }
    }

    @Override
    public void reset() {
        super.reset();

        travel = 0;
        initialized = false;

        scale[0] = 1;
        scale[1] = 1;

        alpha = 255;

        rotation = 0;

        // 中心点
        position[0] = -width / 2;
        position[1] = -height / 2;

        valid = true;
    }
}
