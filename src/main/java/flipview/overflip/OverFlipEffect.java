/*
 * Over-flip contract: map an out-of-range position to a displayed one, draw, report the
 * accumulated total, and reset.
 */
package flipview.overflip;

import android.graphics.Canvas;

public interface OverFlipEffect {

    float calculate(float overFlip, float minBoundary, float maxBoundary);

    boolean draw(Canvas canvas);

    float getTotalOverFlip();

    void overFlipEnded();
}
