/*
 * Over-flip effect that lets content drag past a boundary with damped resistance and draws nothing
 * of its own. calculate accumulates the raw overshoot across calls, and overFlipEnded clears that
 * state for the next gesture.
 */
package flipview.overflip;

import android.graphics.Canvas;

public class ElasticOverFlipEffect implements OverFlipEffect {

    private float totalOverFlip;
    private float dragOffset;

    @Override
    public float calculate(float overFlip, float minBoundary, float maxBoundary) {
        float delta = (overFlip < minBoundary ? overFlip - minBoundary : overFlip - maxBoundary) - dragOffset;
        float weight = Math.signum((totalOverFlip += delta));
        // The offset grows as the total to the power 0.85, so it lags the finger. For example, a
        // total of 100 gives about 50, and any result is then clamped to ±70.
        dragOffset = weight * (float) Math.pow(Math.abs(totalOverFlip), 0.85f);
        if (dragOffset < 0)
            dragOffset = Math.max(-70, dragOffset);
        else
            dragOffset = Math.min(70, dragOffset);
        return dragOffset + (dragOffset < 0 ? minBoundary : maxBoundary);
    }

    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }

    @Override
    public float getTotalOverFlip() {
        return totalOverFlip;
    }

    @Override
    public void overFlipEnded() {
        totalOverFlip = dragOffset = 0;
    }
}
