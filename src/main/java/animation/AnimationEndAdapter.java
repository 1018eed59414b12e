package animation;

import anim.SimpleAnimationListener;

/**
 * The treasure module's name for an Animation.AnimationListener whose callbacks do nothing;
 * subclasses override the ones they need (usually onAnimationEnd).
 */
public class AnimationEndAdapter extends SimpleAnimationListener {
}
