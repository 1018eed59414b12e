/*
 * Makes mirrored or rotated copies of a Bitmap through a Matrix. Also sets fixed sizes on an
 * ImageView, picking one of three heights by type, for an image held in either a FrameLayout or a
 * LinearLayout.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velviria.almanac.base.ext.BasePowerExtKt;

public class ImageLayoutUtils {

    /**
     * 把bitmap水平或垂直翻转
     *
     * @param type 反转类型
     */
    public static Bitmap reverseBitmap(Bitmap srcBitmap, int type) {
        float[] mirrorY = null;
        // Matrix values go row by row, so the first entry scales x and the fifth scales y. Type 0
        // mirrors left-right, type 1 mirrors top-bottom, and any other type leaves the array null,
        // so the method returns null.
        switch (type) {
            case 0:
                mirrorY = new float[]{-1, 0, 0, 0, 1, 0, 0, 0, 1};
                break;
            case 1:
                mirrorY = new float[]{1, 0, 0, 0, -1, 0, 0, 0, 1};
                break;
        }
        if (mirrorY != null) {
            Matrix matrix = new Matrix();
            matrix.setValues(mirrorY);
            return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                    srcBitmap.getHeight(), matrix, true);
        } else {
            return null;
        }
    }

    /**
     * 旋转图片
     *
     * @param rotate 旋转角度
     */
    public static Bitmap rotateBitmap(Bitmap srcBitmap, float rotate) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // createBitmap sizes the result to the rotated bounds, e.g. a 100x50 bitmap turned 90
        // degrees comes back 50x100, and the source bitmap is left as is.
        return Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(),
                srcBitmap.getHeight(), matrix, true);
    }

    /**
     * 动态设置LaZhu高度
     */
    public static void setLaZhuChooseSize(int type, ImageView imageView) {
        // The cast requires the ImageView to sit in a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        // Types 1 and 2 pick the shorter heights; every other value, including 0, gets
        // dp2pxExt(152).
        switch (type) {
            case 1:
                params.height = BasePowerExtKt.dp2pxExt(122);
                break;
            case 2:
                params.height = BasePowerExtKt.dp2pxExt(132);
                break;
            default:
                params.height = BasePowerExtKt.dp2pxExt(152);
                break;
        }
        params.width = BasePowerExtKt.dp2pxExt(46);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        imageView.setLayoutParams(params);
    }

    /**
     * 动态设置LaZhu高度
     */
    public static void setLaZhuSize(int type, ImageView imageView) {
        // Needs a LinearLayout parent; every branch also pulls the view up with a negative top
        // margin of dp2pxExt(4).
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        switch (type) {
            case 1:
                params.height = BasePowerExtKt.dp2pxExt(122);
                params.setMargins(0, -BasePowerExtKt.dp2pxExt(4), 0, 0);
                break;
            case 2:
                params.height = BasePowerExtKt.dp2pxExt(132);
                params.setMargins(0, -BasePowerExtKt.dp2pxExt(4), 0, 0);
                break;
            default:
                params.height = BasePowerExtKt.dp2pxExt(152);
                params.setMargins(0, -BasePowerExtKt.dp2pxExt(4), 0, 0);
                break;
        }
        params.width = BasePowerExtKt.dp2pxExt(46);
        imageView.setLayoutParams(params);
    }
}
