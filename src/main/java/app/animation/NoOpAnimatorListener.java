package app.animation;

import animation.AnimationBase;

/**
 * Empty bodies for every callback, so subclasses override only the ones they need.
 */
public class NoOpAnimatorListener implements AnimationBase.Listener {
	@Override
	public void onAnimationStart(AnimationBase animation) {

	}

	@Override
	public void onAnimationEnd(AnimationBase animation) {

	}

	@Override
	public void onAnimationCancel(AnimationBase animation) {

	}

	@Override
	public void onAnimationRepeat(AnimationBase animation) {

	}
}
