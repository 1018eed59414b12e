/*
 * Wraps a dialog in the waiting style around a layout whose circle image spins while the dialog is
 * up. The constructor builds both the dialog and a rotation animator that repeats without end.
 * show starts the spin and then shows the dialog; dismiss cancels the spin and closes the dialog.
 */
package galmerio.view;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.velviria.almanac.qifu.R;

public class LoadingDialog{
	
	Dialog dialog;
	
	/** 旋转动画 */
	private ObjectAnimator AnimationLeft;
	
	public LoadingDialog(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.lingji_loading_layout, null);
		dialog = new Dialog(context, R.style.LingJiWaitDialog);
		dialog.setContentView(view);
		ImageView loadingIv = (ImageView) view.findViewById(R.id.loading_circle_iv);
		initAnimation(loadingIv);
	}
	
	private void initAnimation(ImageView v){
		// The image makes one full turn every 1500 ms, and the identity interpolator keeps the
		// speed constant instead of easing at the ends.
		AnimationLeft = ObjectAnimator.ofFloat(v, "Rotation", 0, 360);
		AnimationLeft.setDuration(1500);
		AnimationLeft.setInterpolator(new Interpolator() {
			@Override
			public float getInterpolation(float input) {
				return input;
			}
		});
		AnimationLeft.setRepeatCount(ObjectAnimator.INFINITE);
	}
	
	public void setCancelable(boolean cancelable) {
		if (dialog != null) {
			dialog.setCancelable(cancelable);
		}
	}
	
	/**
	 * Unlike setCancelable, this also controls whether a tap outside the dialog closes it.
	 */
	public void setAnyCancelable(boolean cancelable) {
	    if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
	}
	
	public void show() {
		if (AnimationLeft != null) {
			AnimationLeft.start();
		}
		if (dialog != null) {
			dialog.show();
		}
	}
	
	public void dismiss() {
		if (AnimationLeft != null) {
			AnimationLeft.cancel();
		}
		dialog.dismiss();
	}
}
