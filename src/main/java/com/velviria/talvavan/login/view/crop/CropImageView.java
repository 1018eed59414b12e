/*
 * The crop frame is computed in bitmap pixels from the ratio and frameScale. onDraw maps that same
 * rectangle through the image matrix onto the view, so the drawn frame and the cut area come from
 * one calculation. rotateImage swaps in a rotated copy through setImageBitmap, which keeps the
 * stored field and the shown image the same.
 */
package com.velviria.talvavan.login.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap fitted to the view with a centred crop frame of the chosen ratio; the frame
 * covers the given share of the largest frame that fits. getCroppedBitmap cuts the frame's part
 * out of the bitmap.
 */
public class CropImageView extends AppCompatImageView {

    public enum CropMode {RATIO_1_1, CUSTOM}

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /**
     * Kept between 0.1 and 1.0 by setInitialFrameScale.
     */
    private float frameScale = 1.0f;
    private int ratioX = 1;
    private int ratioY = 1;
    /**
     * customX and customY remember the custom ratio, so setCropMode can return to it after
     * RATIO_1_1.
     */
    private int customX = 1;
    private int customY = 1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setInitialFrameScale(float scale) {
        // Clamped, so 1.5 becomes 1.0 and 0.05 becomes 0.1.
        frameScale = Math.max(0.1f, Math.min(1.0f, scale));
        invalidate();
    }

    /**
     * Ratio used in CropMode.CUSTOM.
     */
    public void setCustomRatio(int x, int y) {
        customX = x;
        customY = y;
        // Applies the new ratio at once, even if the mode was RATIO_1_1.
        ratioX = x;
        ratioY = y;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        ratioX = mode == CropMode.RATIO_1_1 ? 1 : customX;
        ratioY = mode == CropMode.RATIO_1_1 ? 1 : customY;
        invalidate();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees.getValue());
        // Filtering smooths the rotated pixels; at 90 or 270 the width and height swap, and the
        // copy becomes the new source for cropping.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * The frame's rectangle in bitmap pixels.
     */
    private RectF frameInBitmap() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // The largest frame of ratioX:ratioY that fits, then scaled: a 1000x600 bitmap at 1:1
        // gives min(1000, 600) = 600, and a scale of 0.8 makes it 480.
        float frameW = Math.min(w, h * ratioX / ratioY) * frameScale;
        float frameH = frameW * ratioY / ratioX;
        // Centred: a 480 frame in 1000x600 spans x 260 to 740 and y 60 to 540.
        return new RectF((w - frameW) / 2, (h - frameH) / 2, (w + frameW) / 2, (h + frameH) / 2);
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        RectF r = frameInBitmap();
        // Edges are cut down to whole pixels, and width and height are kept at least 1 because
        // createBitmap rejects zero sizes.
        return Bitmap.createBitmap(bitmap, (int) r.left, (int) r.top,
                Math.max(1, (int) r.width()), Math.max(1, (int) r.height()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF r = frameInBitmap();
        // The image matrix holds the FIT_CENTER scale and shift from bitmap to content area, and
        // it leaves out the padding, which is added next.
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        canvas.drawRect(r, framePaint);
    }
}
