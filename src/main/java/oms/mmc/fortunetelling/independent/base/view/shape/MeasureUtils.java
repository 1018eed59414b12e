/*
 * Derives one side of a view from the other with an aspect ratio, rewriting a pair of measure
 * specs in place.
 */
package oms.mmc.fortunetelling.independent.base.view.shape;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class MeasureUtils {

    public static class MeasuredSize {
        public int width;
        public int height;

        public MeasuredSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }


    private static boolean isUnspecifiedSize(int size) {
        // 0 is a zero size and -2 is ViewGroup.LayoutParams.WRAP_CONTENT; either lets the ratio
        // set that side.
        return size == 0 || size == -2;
    }

    public static void updateMeasureSpec(MeasuredSize spec, float aspectRatio, @Nullable ViewGroup.LayoutParams params, int paddingH, int paddingV) {
        if (aspectRatio <= 0 || null == params) {
            return;
        }
        // The height branch is tried first, so when both sides are free, the width drives the
        // height.
        if (isUnspecifiedSize(params.height)) {
            int width = View.MeasureSpec.getSize(spec.width);
            // Padding stays outside the ratio. Width 300, paddingH 20, paddingV 10 and ratio 2
            // give 280 / 2 + 10 = 150. resolveSize then keeps 150 under UNSPECIFIED, caps it under
            // AT_MOST, or takes an EXACTLY size.
            int height = (int) ((width - paddingH) / aspectRatio + paddingV);
            height = View.resolveSize(height, spec.height);
            spec.height = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else if (isUnspecifiedSize(params.width)) {
            int height = View.MeasureSpec.getSize(spec.height);
            int width = (int) ((height - paddingV) * aspectRatio + paddingH);
            width = View.resolveSize(width, spec.width);
            spec.width = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        }
    }
}
