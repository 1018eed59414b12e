/*
 * Animates one dot that drifts upward over a parent view and wraps from top to bottom. The
 * constructor only measures the bitmap. The first caculate call picks a random position inside the
 * parent and a random uniform scale, and every later call subtracts speed times elapsed time from
 * the vertical offset.
 */
package galmerio.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.velviria.almanac.qifu.R;

public class DotParticle extends Particle {

    /**
     * Decoded by the first constructor and reused by all later instances, so every dot shares one
     * bitmap.
     */
    private static Bitmap dotBitmap = null;
    private double fallSpeed;
    private View parentView;
    private float maxScale;
    
    /**
     * The parent's size is read on the first caculate call, not in the constructor.
     */
    private boolean needsInit = true;

    public DotParticle(double speed, float maxScale, View parentView) {
        super();

        this.fallSpeed = speed;
        this.parentView = parentView;
        this.maxScale = maxScale;
        
        if (dotBitmap == null) {
            dotBitmap = BitmapFactory.decodeResource(parentView.getResources(), R.drawable.qifu_fy_dot);
        }

        this.width = dotBitmap.getWidth();
        this.height = dotBitmap.getHeight();
        this.translate[0] = (int)(-(this.width) / 2.0f);
        this.translate[1] = (int)(-(this.height) / 2.0f);
    }

    @Override
    public Bitmap getBitmap() {
        return dotBitmap;
    }

    @Override
    public void caculate(float elapsedTime) {

        if (needsInit) {
            needsInit = false;
            this.translate[0] = (int)(Math.random() * parentView.getWidth());
            this.translate[1] = (int)(Math.random() * parentView.getHeight());

            // Scale falls in [0.1, maxScale + 0.1). With a 20-pixel bitmap and a scale of 0.5, the
            // width becomes 10.
            this.scale[0] = (float)((Math.random() * maxScale) + 0.1f);
            this.scale[1] = this.scale[0];
            this.width = (int)(this.width * this.scale[0]);
            this.height = (int)(this.height * this.scale[0]);
        }
        
        // 向上移动，移出顶部后回到底部
        this.translate[1] -= (fallSpeed * elapsedTime);
        // The dot wraps only when its scaled bottom edge is at or above zero, so it is fully off
        // the top before it reappears at the parent's bottom.
        if (this.translate[1] + getHeight() <= 0) {
            this.translate[1] = parentView.getHeight();
        }

    }

}
