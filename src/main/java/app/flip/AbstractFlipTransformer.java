/*
 * Base for FlipView transformers: subclasses implement onTransform, and the class holds a vertical
 * flag, false until setVertical changes it, which isVertical returns.
 */
package app.flip;

import android.graphics.Canvas;

import com.velviria.almanac.almanac.home.flipview.FlipView;

import flipview.overflip.FlipViewHolder;

public abstract class AbstractFlipTransformer implements FlipView.Transformer {
    private boolean vertical = false;

    @Override
    public abstract void onTransform(Canvas canvas, FlipView parent, FlipViewHolder previous, FlipViewHolder current, FlipViewHolder next, int position, float progress);

    @Override
    public boolean isVertical() {
        return vertical;
    }

    public void setVertical(boolean vertical) {
        this.vertical = vertical;
    }
}
