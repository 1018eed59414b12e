/*
 * Wraps an Android Dialog that shows a loading layout whose circle image spins endlessly, giving
 * callers a busy indicator they can show and hide. The constructor inflates the layout, builds the
 * dialog and prepares the rotation animator. show starts the animator and then the dialog, and
 * dismiss or a user cancel stops it. A finishing Activity leaves both fields null, so every public
 * method then does nothing.
 */
package mmc.fortunetelling.pray.elraro.util;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.velviria.almanac.qifu.R;

/**
 * 加载动画
 * 
 */
public class LoadingDialog {
	Dialog dialog;
	private ObjectAnimator rotationAnimator;

	public LoadingDialog(final Context context) {
		if (context instanceof Activity) {
			if (((Activity) context).isFinishing()) {
				// Leaving here keeps dialog and rotationAnimator null, which is why each method
				// below checks them before use.
				return;
			}
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.lingji_loading_layout, null);
		this.dialog = new Dialog(context, R.style.LingJiWaitDialog);
		this.dialog.setContentView(view);
		
		ImageView ivCircle = (ImageView) view.findViewById(R.id.loading_circle_iv);
		initAnimator(ivCircle);
		// A cancel by back key or outside touch stops the endless animator, which would otherwise
		// keep running after the dialog closes.
		this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface d) {
				rotationAnimator.cancel();
			}
		});
	}

	private void initAnimator(ImageView ivCircle) {
		// Turns the view from 0 to 360 degrees in 1500 ms per lap.
		rotationAnimator = ObjectAnimator.ofFloat(ivCircle, "Rotation", 0, 360).setDuration(1500);
		// The identity interpolator gives constant speed, so laps join without slowing at each 360
		// to 0 restart.
		rotationAnimator.setInterpolator(new Interpolator() {
			@Override
			public float getInterpolation(float input) {
				return input;
			}
		});
		rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
	}

	/**
	 * The animator is cancelled first, then the dialog is closed; any exception from either call
	 * is swallowed.
	 */
	public void dismiss() {
		try {
			if (rotationAnimator != null) {
				rotationAnimator.cancel();
			}
			if (this.dialog != null) {
				this.dialog.dismiss();
			}
		} catch (Exception e) {
			e.getLocalizedMessage();
		}
	}

	/**
	 * Applies one flag to both the back key and touches outside the dialog, unlike setCancelable,
	 * which sets only the first.
	 */
	public void setAnyCancelable(boolean cancelable) {
		if (this.dialog != null) {
			this.dialog.setCancelable(cancelable);
			this.dialog.setCanceledOnTouchOutside(cancelable);
		}
	}

	public void setCancelable(boolean cancelable) {
		if (this.dialog != null) {
			this.dialog.setCancelable(cancelable);
		}
	}

	public void setOnDismissListener(DialogInterface.OnDismissListener callback) {
		// A null callback is ignored, so a listener already set cannot be cleared through this
		// method.
		if ((this.dialog != null) && (callback != null)) {
			this.dialog.setOnDismissListener(callback);
		}
	}

	public void show() {
		try {
			if (rotationAnimator != null) {
				rotationAnimator.start();
			}
			// The showing check lets show be called again without error while the dialog is open;
			// the animator is still restarted.
			if ((this.dialog != null) && (!this.dialog.isShowing())) {
				this.dialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
