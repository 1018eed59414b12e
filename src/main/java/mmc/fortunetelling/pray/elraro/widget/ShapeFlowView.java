/*
 * Animates a list of Particle objects, each drawn as a bitmap with its own rotation, scale,
 * position and alpha. A ValueAnimator serves only as a frame clock. On each frame,
 * FlowUpdateListener measures the seconds since the last frame, advances every valid particle by
 * that time and invalidates the view. It cancels the animator once no particle is valid. The
 * listener and the view share one shapeEntities list, so setShapeEntity refills that list rather
 * than replacing it. The start overloads set loop, duration, delay and listener before starting;
 * pause, resume and reset act on the same animator.
 */
package mmc.fortunetelling.pray.elraro.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import galmerio.view.Particle;
import oms.mmc.util.DateFormatUtils;

public class ShapeFlowView extends View {

	public static class FlowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		/**
		 * The animator holds this listener, so weak references let the view, list and animator
		 * still be collected. Each callback returns early once any of them is gone.
		 */
		private WeakReference<ValueAnimator> animatorRef;
		private WeakReference<List<Particle>> entitiesRef;
		private WeakReference<ShapeFlowView> viewRef;

		/**
		 * Starts at zero, so the first callback's gap spans the whole epoch and is skipped; that
		 * callback only records the time.
		 */
		private long lastFrameTime;

		public FlowUpdateListener(List<Particle> entities, ValueAnimator anim, ShapeFlowView view) {
			animatorRef = new WeakReference<>(anim);
			entitiesRef = new WeakReference<>(entities);
			viewRef = new WeakReference<>(view);
		}

		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			ShapeFlowView view = viewRef.get();
			List<Particle> entities = entitiesRef.get();
			ValueAnimator anim = animatorRef.get();
			if (view == null || entities == null || anim == null) {
				return;
			}
			long frameTime = System.currentTimeMillis();
			float elapsed = (float) (frameTime - lastFrameTime) / 1000.0f; // 以秒为单位的帧间隔
			lastFrameTime = frameTime;
			// For example, 16 ms gives 0.016 s. A gap of one second or more, such as after pause
			// and resume, skips the step.
			if (elapsed < 1.0f) { // 间隔达到一秒及以上时跳过本帧
				int removeCount = 0;
				for (Particle entity : entities) {
					if (!entity.isValid()) {
						removeCount++;
					} else {
						entity.caculate(elapsed);
					}
				}
				// An empty list also has removeCount equal to size, so it cancels the animator.
				if (removeCount != entities.size()) { // 仍有有效元素时重绘
					view.invalidate();
				} else {  // 全部失效时停止动画
					anim.cancel();
				}
			}
		}
	}

	private Matrix matrix = new Matrix();

	private Paint paint = new Paint();

	private ValueAnimator animator = ValueAnimator.ofFloat(0f, 1.0f);

	private List<Particle> shapeEntities = new ArrayList<>();

	private long frameTime = 0;

	public ShapeFlowView(Context context) {
		this(context, null);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public ShapeFlowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (DateFormatUtils.hasHoneycomb()) {
			setLayerType(View.LAYER_TYPE_NONE, null);
		}

		// Passes the same list that setShapeEntity fills, so the listener sees entities added
		// later.
		animator.addUpdateListener(new FlowUpdateListener(shapeEntities, animator, this));
	}

	/**
	 * Returns the live list, so changes to it affect drawing and the animation.
	 */
	public List<Particle> getShapeEntity() {
		return shapeEntities;
	}

	public boolean hasEntity() {
		return shapeEntities != null && shapeEntities.size() != 0;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Particle entity : shapeEntities) {
			// Reset for each particle so one particle's alpha does not carry into the next.
			paint.reset();
			matrix.reset();
			// The bitmap centre is moved to the origin, rotated and scaled about it, then moved,
			// so getTranslate gives where the centre lands.
			float[] scales = entity.getScale();
			float[] xy = entity.getTranslate();
			// 首先移动到图片中心
			matrix.setTranslate(-entity.getWidth() / 2f, -entity.getHeight() / 2f);
			matrix.postRotate(entity.getRotation());
			// 然后进行缩放
			matrix.postScale(scales[0], scales[1]);
			// 最后移动到真正的位置
			matrix.postTranslate(xy[0], xy[1]);
			paint.setAlpha(entity.getAlpha());
			canvas.drawBitmap(entity.getBitmap(), matrix, paint);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}

	public void pause() {
		animator.cancel();
	}

	public void reset() {
		// removeAllListeners drops the AnimatorListeners added by start but not update listeners,
		// so FlowUpdateListener stays attached.
		animator.removeAllListeners();
		animator.cancel();
		for (Particle transform : shapeEntities) {
			transform.reset();
		}
	}

	public void resume() {
		// Reuses the repeat count, duration and delay from the last start call.
		animator.start();
	}

	public void setShapeEntity(List<Particle> entities) {
		// Refills the existing list instead of assigning a new one, keeping the listener's weak
		// reference pointing at it.
		shapeEntities.clear();
		shapeEntities.addAll(entities);
	}

	/**
	 * 开始循环动画
	 */
	public void start() {
		start(true, 3000, 0, null);
	}

	/**
	 * @param delay 延迟开始
	 */
	public void start(long delay) {
		start(true, 3000, delay, null);
	}

	public void start(Animator.AnimatorListener listener) {
		start(true, 3000, 0, listener);
	}

	public void start(long delay, Animator.AnimatorListener listener) {
		start(true, 3000, delay, listener);
	}

	public void start(boolean isLoop, long duration, long delay, Animator.AnimatorListener listener) {
		// The repeat count is set on every start, so a one-shot start after a looping one runs once.
		if (isLoop) {
			animator.setRepeatCount(ValueAnimator.INFINITE);
		} else {
			animator.setRepeatCount(0);
		}
		// A listener added here stays until reset, so repeated starts accumulate listeners.
		if (listener != null) {
			animator.addListener(listener);
		}
		animator.setStartDelay(delay);
		animator.setDuration(duration);
		animator.start();
	}

}
