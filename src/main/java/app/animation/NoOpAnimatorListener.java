package app.animation;

import com.nineoldandroids.animation.Animator;

/**
 * Empty bodies for every callback, so subclasses override only the ones they need.
 */
public class NoOpAnimatorListener implements Animator.AnimatorListener {
	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {

	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
