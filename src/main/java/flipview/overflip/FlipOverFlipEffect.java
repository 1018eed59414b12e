/*
 * Over-flip effect that pins the position at the crossed boundary and shows the platform edge glow
 * instead of moving the content. calculate feeds the overshoot into a start or end
 * EdgeEffectCompat as a fraction of the view's size along the flip axis. draw paints whichever
 * glows are still animating and returns true while a glow wants further frames. overFlipEnded
 * releases both glows so they fade, and clears the accumulated total.
 */
package flipview.overflip;

import android.graphics.Canvas;

import androidx.core.widget.EdgeEffectCompat;

import com.velviria.almanac.almanac.home.flipview.FlipView;

public class FlipOverFlipEffect implements OverFlipEffect {

    private EdgeEffectCompat startEdge;
    private EdgeEffectCompat endEdge;
    private float totalOverFlip;
    private FlipView flipView;

    public FlipOverFlipEffect(FlipView flipView) {
        this.flipView = flipView;
        startEdge = new EdgeEffectCompat(flipView.getContext());
        endEdge = new EdgeEffectCompat(flipView.getContext());
    }

    @Override
    public float calculate(float overFlip, float start, float end) {
        // A negative overFlip is treated as past the start; zero or positive is treated as past
        // the end.
        float boundary = overFlip < 0 ? start : end;
        float delta = overFlip - boundary;

        totalOverFlip += delta;

        // The pull is normalised by height when flipping vertically, else by width. For example, a
        // 50 px overshoot on a 1000 px tall vertical view pulls by 0.05.
        if (delta > 0) {
            endEdge.onPull(delta / (flipView.isFlippingVertically() ? flipView.getHeight() : flipView.getWidth()));
        } else if (delta < 0) {
            startEdge.onPull(-delta / (flipView.isFlippingVertically() ? flipView.getHeight() : flipView.getWidth()));
        }

        return overFlip < 0 ? start : end;
    }

    @Override
    public boolean draw(Canvas canvas) {
        // The non-short-circuit | makes both edges draw even when the first one already reports
        // that it needs more frames.
        return drawStartEdge(canvas) | drawEndEdge(canvas);
    }

    @Override
    public float getTotalOverFlip() {
        return totalOverFlip;
    }

    @Override
    public void overFlipEnded() {
        startEdge.onRelease();
        endEdge.onRelease();
        totalOverFlip = 0;
    }

    private boolean drawStartEdge(Canvas canvas) {
        if (!startEdge.isFinished()) {
            canvas.save();
            if (flipView.isFlippingVertically()) {
                startEdge.setSize(flipView.getWidth(), flipView.getHeight());
                canvas.rotate(0);
            } else {
                // For horizontal flipping, the glow is sized with width and height swapped, then
                // rotated 270 degrees and shifted by the height so it lies along the left edge.
                startEdge.setSize(flipView.getHeight(), flipView.getWidth());
                canvas.rotate(270);
                canvas.translate(-flipView.getHeight(), 0);
            }
            boolean isDrawn = startEdge.draw(canvas);
            canvas.restore();
            return isDrawn;
        }
        return false;
    }

    private boolean drawEndEdge(Canvas canvas) {
        if (!endEdge.isFinished()) {
            canvas.save();
            if (flipView.isFlippingVertically()) {
                endEdge.setSize(flipView.getWidth(), flipView.getHeight());
                // Rotating 180 degrees and shifting by the full size puts the glow on the bottom
                // edge; the 90-degree branch below puts it on the right edge.
                canvas.rotate(180);
                canvas.translate(-flipView.getWidth(), -flipView.getHeight());
            } else {
                endEdge.setSize(flipView.getHeight(), flipView.getWidth());
                canvas.rotate(90);
                canvas.translate(0, -flipView.getWidth());
            }
            boolean isDrawn = endEdge.draw(canvas);
            canvas.restore();
            return isDrawn;
        }
        return false;
    }
}
