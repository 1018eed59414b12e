/*
 * Draws a page flip in FlipView as a fold about the centre line, horizontal when vertical is set
 * and vertical otherwise, with progress in degrees. The current page's top (left) half and the
 * next page's bottom (right) half are drawn flat under darkening shades. The folding half is then
 * drawn through a Camera rotation, from current below 90 and from next from 90 on, with a light or
 * dark overlay. Rects, paints, Camera and Matrix are reused across frames.
 */
package app.flip;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.velviria.almanac.almanac.home.flipview.FlipView;

import flipview.overflip.FlipViewHolder;

public class CubeFlipTransformer extends AbstractFlipTransformer {
    private Rect mTopRect = new Rect();
    private Rect mBottomRect = new Rect();
    private Rect mRightRect = new Rect();
    private Rect mLeftRect = new Rect();

    private Paint mBlackPaint = new Paint();
    private Paint mShadePaint = new Paint();
    private Paint mWhitePaint = new Paint();

    private Camera mCamera;
    private Matrix mMatrix;

    /**
     * Paint colours and styles are set only on the first onTransform call.
     */
    private boolean mInitialized = false;

    public CubeFlipTransformer() {
        setVertical(true);
        mCamera = new Camera();
        mMatrix = new Matrix();
    }

    /**
     * Below 90, white goes over the bottom (right) rect with alpha 100·progress/90, so 50 at 45.
     * From 90 up, black goes over the top (left) rect with alpha 130·|progress−180|/90, so 130 at
     * 90, 65 at 135 and 0 at 180.
     */
    private void drawFoldShadow(Canvas canvas, float progress) {
        if (progress < 90f) {
            int alpha = (int) (100 * (progress / 90f));
            mWhitePaint.setAlpha(alpha);
            canvas.drawRect(isVertical() ? mBottomRect : mRightRect, mWhitePaint);
        } else {
            int alpha = (int) (130 * (Math.abs(progress - 180f) / 90f));
            mShadePaint.setAlpha(alpha);
            canvas.drawRect(isVertical() ? mTopRect : mLeftRect, mShadePaint);
        }
    }

    /**
     * Fills the current clip, the next page's half, while progress is below 90: alpha 180 at 0, 90
     * at 45, 0 at 90.
     */
    private void drawFirstHalfShade(Canvas canvas, float progress) {
        if (progress < 90f) {
            int alpha = (int) (180 * (Math.abs(progress - 90f) / 90f));
            mBlackPaint.setAlpha(alpha);
            canvas.drawPaint(mBlackPaint);
        }
    }

    /**
     * Fills the current clip, the current page's half, once past 90: alpha 0 at 90, 90 at 135, 180
     * at 180.
     */
    private void drawSecondHalfShade(Canvas canvas, float progress) {
        if (progress > 90f) {
            int alpha = (int) (180 * ((progress - 90f) / 90f));
            mBlackPaint.setAlpha(alpha);
            canvas.drawPaint(mBlackPaint);
        }
    }

    /**
     * Must run after mCamera.getMatrix, which overwrites mMatrix. The pre/post translations move
     * the rotation pivot from the origin to (pivotX, pivotY), here the view centre.
     */
    private void applyPivotScale(int pivotX, int pivotY) {
        mMatrix.preScale(0.25f, 0.25f);
        mMatrix.postScale(4f, 4f);

        mMatrix.preTranslate(-pivotX, -pivotY);
        mMatrix.postTranslate(pivotX, pivotY);
    }

    @Override
    public void onTransform(Canvas canvas, FlipView parent, FlipViewHolder previous, FlipViewHolder current, FlipViewHolder next, int position, float progress) {
        final int height = parent.getHeight();
        final int width = parent.getWidth();
        // Rounded halves: for a height of 801, 801/2 + 0.5 truncates to 401, so the top rect gets
        // 401 rows and the bottom 400.
        int midHeight = (int) (height / 2f + 0.5f);
        int midWidth = (int) (width / 2f + 0.5f);

        if (!mInitialized) {
            mInitialized = true;

            mBlackPaint.setColor(Color.BLACK);
            mBlackPaint.setStyle(Paint.Style.FILL);

            mShadePaint.setColor(Color.BLACK);
            mShadePaint.setStyle(Paint.Style.FILL);

            mWhitePaint.setColor(Color.WHITE);
            mWhitePaint.setStyle(Paint.Style.FILL);
        }

        // Recomputed every frame, so a size change takes effect on the next draw.
        mTopRect.set(0, 0, width, midHeight);
        mBottomRect.set(0, midHeight, width, height);
        mLeftRect.set(0, 0, midWidth, height);
        mRightRect.set(midWidth, 0, width, height);

        boolean vertical = isVertical();
        if (current.valid) {
            // save/restore keeps each page's clip from affecting the draws after it.
            canvas.save();
            canvas.clipRect(vertical ? mTopRect : mLeftRect);
            if (current.valid) {
                parent.drawChildPublic(canvas, current.v, 0);
            }
            drawSecondHalfShade(canvas, progress);
            canvas.restore();
        }

        if (next.valid) {
            canvas.save();
            canvas.clipRect(vertical ? mBottomRect : mRightRect);
            if (next.valid) {
                parent.drawChildPublic(canvas, next.v, 0);
            }
            drawFirstHalfShade(canvas, progress);
            canvas.restore();
        }

        // The folding half shows current up to 90 and next from 90 on.
        final FlipViewHolder holder = progress >= 90f ? next : current;
        if (holder.valid) {
            canvas.save();
            // Camera save/restore brackets the rotation so the next frame starts unrotated.
            mCamera.save();

            // Past 90, next is clipped to the top (left) half and turns from about −90 back to 0
            // at 180. Before that, current's bottom (right) half turns from 0 toward 90.
            // Horizontal mode negates the vertical angle for rotateY.
            if (progress > 90f) {
                canvas.clipRect(vertical ? mTopRect : mLeftRect);
                if (vertical) {
                    mCamera.rotateX(progress - 180f);
                } else {
                    mCamera.rotateY(180f - progress);
                }
            } else {
                canvas.clipRect(vertical ? mBottomRect : mRightRect);
                if (vertical) {
                    mCamera.rotateX(progress);
                } else {
                    mCamera.rotateY(-progress);
                }
            }

            mCamera.getMatrix(mMatrix);
            applyPivotScale(midWidth, midHeight);
            canvas.concat(mMatrix);
            parent.drawChildPublic(canvas, holder.v, 0);

            drawFoldShadow(canvas, progress);
            mCamera.restore();
            canvas.restore();
        }
    }
}
