/*
 * Shows a progress dialog whose circle image spins while it is visible. The constructor inflates
 * the layout and builds the dialog and a rotation animator that repeats forever. show() starts the
 * animation and shows the dialog. dismiss(), or any other way the dialog closes, cancels the
 * animation. If the dialog is built from an Activity that is already finishing, the constructor
 * leaves both dialog and animator null and every method then does nothing.
 */
package app.loading;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.velviria.almanac.base.R;

/**
 * loading dialog
 */
public class LoadingDialog {
    /**
     * Null when construction stopped early; each method checks it before use.
     */
    Dialog dialog;
    private ObjectAnimator rotationAnimator; // 旋转转动轴的动画

    public LoadingDialog(Context context) {
        // Showing a dialog over a finishing activity fails, so construction stops here and the
        // object stays empty.
        if (context instanceof Activity
                && ((Activity) context).isFinishing()) {
            return;
        }

        // Inflated with a null parent because the Dialog supplies the container.
        View view = LayoutInflater.from(context).inflate(R.layout.alc_loading_layout, null);
        dialog = new Dialog(context, R.style.LingJiWaitDialog);
        dialog.setContentView(view);

        ImageView loadingCircleIv = view.findViewById(R.id.loading_circle_iv);
        createRotationAnimator(loadingCircleIv);
        // Stops the spin whenever the dialog closes, including back-key or outside-touch cancels
        // that never go through dismiss().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (rotationAnimator != null) {
                    rotationAnimator.cancel();
                }
            }
        });
    }

    private void createRotationAnimator(ImageView loadingCircleIv) {
        // Rotates the image from 0 to 360 degrees over 1500 ms; the property name resolves to
        // setRotation on the ImageView.
        rotationAnimator = ObjectAnimator.ofFloat(loadingCircleIv, "Rotation", 0, 360).setDuration(1500);
        // The identity interpolator keeps the speed constant, so there is no slow-down where each
        // cycle ends at 360 and the next starts at 0.
        rotationAnimator.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        // Spins until cancel() when the dialog closes; the view keeps turning while the animator runs.
        rotationAnimator.setRepeatCount(Animation.INFINITE);// 设置循环
    }

    public void dismiss() {
        try {
            if (rotationAnimator != null) {
                rotationAnimator.cancel();
            }

            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
        }
    }

    /**
     * 设置是否所有地方点击都可以关闭
     */
    public void setAnyCancelable(boolean cancelable) {
        // Passing true also lets an outside touch close the dialog; setCancelable alone leaves the
        // outside-touch setting as it was.
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    /**
     * 设置是否物理按键返回关闭
     */
    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        if (dialog != null) {
            dialog.setOnCancelListener(onCancelListener);
        }
    }

    public void show() {
        try {
            // 开始动画
            if (rotationAnimator != null) {
                rotationAnimator.start();
            }

            if (dialog != null) {
                // The isShowing guard keeps a second show() call from showing the dialog again.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
