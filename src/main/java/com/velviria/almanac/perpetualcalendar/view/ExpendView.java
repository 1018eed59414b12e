/*
 * Stacks three children: a back view, a header strip and a panel that the user drags vertically
 * between a collapsed and an expanded position. One fraction from 0 to 1 drives the layout. The
 * drag callback recomputes it as the panel moves and stores it in the panel's layout params.
 * onLayout reads it back to place the header and panel and to set the back view's alpha. On
 * release the panel settles fully open or closed, and the listener receives the running offset
 * while dragging and an open or close status at the end.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.velviria.almanac.perpetualcalendar.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import viewcompat.ViewAlphaHelper;

import oms.mmc.util.LogUtil;

public class ExpendView extends FrameLayout {

	private static final boolean debug = LogUtil.Debug;

	/**
	 * Recorded from a child's disallow request while collapsed. It makes both touch handlers fall
	 * back to plain FrameLayout behaviour until the next ACTION_DOWN.
	 */
	private boolean disallowIntercept = false;
	private boolean initialized = true;// 表示正在初始化
	/**
	 * 0 puts the dragged panel right under the header and 1 puts it at the bottom of the back
	 * view. The starting value comes from the default_offset attribute.
	 */
	private float offset = 1.0f;
	/**
	 * Updated on each drag release. While it is true, child disallow-intercept requests are passed
	 * up but not recorded.
	 */
	private boolean expanded = true;// 扩展的时候，使用内容的大小
	private Paint paint = new Paint();
	private ViewDragHelper dragHelper;
	private ViewDragHelper.Callback dragCallback;
	private View contentView;
	private View backView;
	private View headerView;
	private float lastX;
	private float lastY;
	private boolean intercepting;
	private OnExpendListener listener;

	public ExpendView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ExpendView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
		setFocusableInTouchMode(true);

		// ViewDragHelper reports release velocities below 400 dp per second as zero. In that case
		// onViewReleased decides by position instead of by fling direction.
		float minVelocity = getResources().getDisplayMetrics().density * 400;
		dragCallback = new DragCallback();
		dragHelper = ViewDragHelper.create(this, 1f, dragCallback);
		dragHelper.setMinVelocity(minVelocity);

		// The offset is read before children are inflated, so each ExpendLayoutParams built for an
		// XML child starts with it.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExpendView);
		offset = array.getFloat(R.styleable.ExpendView_default_offset, 1.0f);
		array.recycle();
	}

	public interface OnExpendListener {

		@Retention(RetentionPolicy.SOURCE) @interface State {}

		public static final int EXPEND_SETTING = 0;
		public static final int EXPEND_OPEN = 1;
		public static final int EXPEND_CLOSE = 2;

		/**
		 * 扩展状态改变的时候发生的回调
		 * 
		 * @param status
		 */
		void onExpendStatusChanged(@State int status);

		/**
		 * 正在扩展的过程中发生的回调
		 * 
		 * @param offset
		 */
		void onExpending(float offset);
	}

	public void setExpendListener(OnExpendListener listener) {
		this.listener = listener;
	}

	/** 显示在backview上 **/
	private void setBackAlpha(float offset) {
		ViewAlphaHelper.setAlpha(backView, offset);
	}

	/**
	 * Calls setLayerType only when the current type differs from the wanted one.
	 */
	private void setHardwareLayer(View view, boolean layerOn) {
		if (view.getLayerType() != LAYER_TYPE_HARDWARE && layerOn) {
			view.setLayerType(LAYER_TYPE_HARDWARE, null);
		} else if (view.getLayerType() != LAYER_TYPE_NONE && !layerOn) {
			view.setLayerType(LAYER_TYPE_NONE, null);
		}
	}

	@Override protected LayoutParams generateDefaultLayoutParams() {
		return new ExpendLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT);
	}

	@Override protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		// Converts foreign params while keeping margins when the source has them. The converted
		// params take the view's current offset.
		return p instanceof ExpendLayoutParams ? new ExpendLayoutParams((ExpendLayoutParams) p) : p instanceof MarginLayoutParams ? new ExpendLayoutParams((MarginLayoutParams) p)
				: new ExpendLayoutParams(p);
	}

	@Override public ExpendLayoutParams generateLayoutParams(AttributeSet attrs) {
		return new ExpendLayoutParams(getContext(), attrs);
	}

	/**
	 * Rejecting other param types makes the framework convert them through generateLayoutParams,
	 * so each child's params have an offset field.
	 */
	@Override protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof ExpendLayoutParams && super.checkLayoutParams(p);
	}

	@Override public void addView(View child, ViewGroup.LayoutParams params) {
		setHardwareLayer(child, true);
		super.addView(child, params);
	}

	/**
	 * Drives the settle started in onViewReleased. Each step moves the panel, which fires
	 * onViewPositionChanged, and schedules the next frame until settling ends.
	 */
	@Override public void computeScroll() {
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	@Override protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
		final boolean drawing = super.drawChild(canvas, child, drawingTime);
		return drawing;
	}

	@Override protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		initialized = true;
	}

	@Override protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		initialized = true;
	}

	@Override protected void onFinishInflate() {
		super.onFinishInflate();
		// Children are taken by position: 0 is the back view, 1 the header and 2 the dragged
		// panel. A layout with fewer than three children throws.
		backView = getChildAt(0);
		headerView = getChildAt(1);
		contentView = getChildAt(2);

		if (headerView == null || backView == null || contentView == null) throw new RuntimeException("You must special three child in your layout.xml file.");
	}

	/**
	 * ACTION_DOWN clears a stale disallow flag first, so a request from the previous gesture does
	 * not block a new drag.
	 */
	@Override public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = MotionEventCompat.getActionMasked(ev);
		if (action == MotionEvent.ACTION_DOWN) disallowIntercept = false;
		if (disallowIntercept) return super.onInterceptTouchEvent(ev);

		boolean interceptTap = false;
		try {
			interceptTap = dragHelper.shouldInterceptTouchEvent(ev);
		} catch (Exception e) {
			// errors from the drag helper are ignored
		}

		switch (action) {
		case MotionEvent.ACTION_DOWN: {
			final float x = ev.getX();
			final float y = ev.getY();
			lastX = x;
			lastY = y;
			disallowIntercept = false;
			intercepting = false;
			break;
		}
		}
		return interceptTap || intercepting;
	}

	/**
	 * Example with back height 600, header 100 and offset 0.5: the header goes to top -50, the
	 * panel to 100 + 250 = 350, and the back alpha is 0.5.
	 */
	@Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
		ExpendLayoutParams pp = (ExpendLayoutParams) contentView.getLayoutParams();
		float offset = pp.offset;
		if (debug) new StringBuilder().append("[expendview] onLayout, changed=").append(changed).append(", left=").append(l).append(", top=").append(t).append(", right=").append(r)
				.append(", bottom=").append(b).append(", offset=").append(offset);
		// Travel of the panel below the header, so the panel's top runs from the header height at
		// offset 0 to the back height at offset 1.
		final int space = backView.getMeasuredHeight() - headerView.getMeasuredHeight();
		int cnum = getChildCount();
		for (int i = 0; i < cnum; i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) continue;
			if (child == headerView) {
				// The header slides up by its own height as the offset grows, and is fully above
				// the top edge at 1.
				int toY = (int) (-offset * headerView.getMeasuredHeight());
				headerView.layout(0, toY, headerView.getMeasuredWidth(), toY + headerView.getMeasuredHeight());
			} else if (child == backView) {
				backView.layout(0, 0, backView.getMeasuredWidth(), backView.getMeasuredHeight());
			} else if (child == contentView) {
				int toY = (int) (space * offset);
				contentView.layout(0, headerView.getMeasuredHeight() + toY, contentView.getMeasuredWidth(), toY + headerView.getMeasuredHeight() + contentView.getMeasuredHeight());
			}
		}
		setBackAlpha(offset);
		initialized = false;
	}

	/**
	 * Takes the spec sizes as its own size whatever the spec mode is.
	 */
	@Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		final int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
		final int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(parentWidth, parentHeight);

		ExpendLayoutParams headParams = (ExpendLayoutParams) headerView.getLayoutParams();
		int w = getChildMeasureSpec(widthMeasureSpec, headParams.leftMargin + headParams.rightMargin, headParams.width);
		// Caps the header at one seventh of the width, rounded. For a width of 1080, 154.29 + 0.5
		// truncates to 154.
		int h = MeasureSpec.makeMeasureSpec((int) ((float) parentWidth / 7 + 0.5f), MeasureSpec.AT_MOST);
		int l = getChildMeasureSpec(h, headParams.topMargin + headParams.bottomMargin, headParams.height);
		headerView.measure(w, l);
		if (debug) {
			new StringBuilder().append("[expendview] onMeasure, top width=").append(MeasureSpec.getSize(w)).append(", height=").append(MeasureSpec.getSize(l));
		}

		ExpendLayoutParams backParams = (ExpendLayoutParams) backView.getLayoutParams();
		w = getChildMeasureSpec(widthMeasureSpec, backParams.leftMargin + backParams.rightMargin, backParams.width);
		l = getChildMeasureSpec(heightMeasureSpec, backParams.topMargin + backParams.bottomMargin, backParams.height);
		backView.measure(w, l);

		ExpendLayoutParams contentParams = (ExpendLayoutParams) contentView.getLayoutParams();
		w = getChildMeasureSpec(widthMeasureSpec, contentParams.leftMargin + contentParams.rightMargin, contentParams.width);
		// The header height is counted as used space, so the panel cannot be taller than the view
		// minus the header.
		l = getChildMeasureSpec(heightMeasureSpec, contentParams.topMargin + contentParams.bottomMargin + headerView.getMeasuredHeight(), contentParams.height);
		contentView.measure(w, l);
		if (debug) new StringBuilder().append("[expendview] onMeasure, width=").append(parentWidth).append(", height=").append(parentHeight);
	}

	/**
	 * Returns true so this view keeps receiving the rest of the gesture that the drag helper
	 * tracks.
	 */
	@Override public boolean onTouchEvent(MotionEvent ev) {
		if (disallowIntercept) return super.onTouchEvent(ev);
		try {
			dragHelper.processTouchEvent(ev);
		} catch (Exception e) {
			// errors from the drag helper are ignored
		}
		final int action = ev.getAction();
		final float x = ev.getX();
		final float y = ev.getY();

		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			lastX = x;
			lastY = y;
			disallowIntercept = false;
			intercepting = false;
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			disallowIntercept = false;
			intercepting = false;
			break;
		}
		return true;
	}

	/**
	 * Child requests are honoured for this view's own drag handling only while collapsed.
	 */
	@Override public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
		super.requestDisallowInterceptTouchEvent(disallowIntercept);
		if (expanded) return;
		this.disallowIntercept = disallowIntercept;
	}

	/**
	 * Posted so that it runs after the current message. The offset is written both to the field
	 * and to the panel's params, which onLayout reads.
	 */
	public void setDefaultOffset(final float offset) {
		post(new Runnable() {
			@Override
			public void run() {
				ExpendLayoutParams pp = (ExpendLayoutParams) getBackView().getLayoutParams();
				setOffset(offset);
				pp.offset = offset;
				getBackView().setLayoutParams(pp);
				requestLayout();
			}
		});
	}

	/**
	 * Only the third child can be dragged. Its top is kept between the header height and the back
	 * view's height.
	 */
	private class DragCallback extends ViewDragHelper.Callback {

		@Override public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
			super.onViewPositionChanged(changedView, left, top, dx, dy);
			int headH = getHeaderView().getMeasuredHeight();
			int space = getContentView().getMeasuredHeight() - headH;
			int clampedTop = Math.max(headH, top);
			// With header 100, back 600 and top 350: (350 - 100) / 500 gives an offset of 0.5.
			setOffset((clampedTop - headH) / (float) space);
			// Storing the offset in the dragged view's params is what makes the following
			// requestLayout place the views at the new position.
			ExpendLayoutParams pp = (ExpendLayoutParams) changedView.getLayoutParams();
			pp.offset = getOffset();

			if (getListener() != null) {
				getListener().onExpending(getOffset());
			}

			if (isDebug()) new StringBuilder().append("[expendview] positon changed, left=").append(left).append(", top=").append(top).append(", dx=").append(dx).append(", dy=").append(dy)
					.append(", offset=").append(getOffset());
			requestLayout();
			invalidate();
		}

		@Override public void onViewCaptured(View capturedChild, int activePointerId) {
			super.onViewCaptured(capturedChild, activePointerId);
		}

		@Override public void onViewDragStateChanged(int state) {
			super.onViewDragStateChanged(state);
			if (isDebug()) LogUtil.w("[expendview] statechanged, state=" + state);
		}

		@Override public void onViewReleased(View releasedChild, float xvel, float yvel) {
			super.onViewReleased(releasedChild, xvel, yvel);
			// A downward fling opens the panel and an upward fling closes it. With no fling, an
			// offset above 0.5 opens it, so a release at 0.4 closes.
			setExpanded(yvel > 0 || (yvel == 0 && getOffset() > 0.5f));
			// The open target equals the back view's height, which matches offset 1 in onLayout.
			// The closed target equals the header height, which matches offset 0.
			int finalTop = (isExpanded() ? getContentView().getMeasuredHeight(): getHeaderView().getMeasuredHeight());
			if (getListener() != null) {
				getListener().onExpendStatusChanged(isExpanded() ? OnExpendListener.EXPEND_OPEN : OnExpendListener.EXPEND_CLOSE);
			}
			getDragHelper().settleCapturedViewAt(0, finalTop);
			requestLayout();
			invalidate();
		}

		/**
		 * Keeps the top within the header height and the back view's height, so the offset stays
		 * within 0 to 1.
		 */
		@Override public int clampViewPositionVertical(View child, int top, int dy) {
			int minHeight = getHeaderView().getMeasuredHeight();
			int maxHeight = getContentView().getMeasuredHeight();
			int y = Math.min(maxHeight, Math.max(top, minHeight));
			if (isDebug()) new StringBuilder().append("[expendview] clamp, top=").append(top).append(", dy=").append(dy).append(", y=").append(y);
			return y;
		}

		@Override public int getViewVerticalDragRange(View child) {
			return getContentView().getMeasuredHeight() - getHeaderView().getMeasuredHeight();
		}

		@Override public boolean tryCaptureView(View child, int pointerId) {
			return getBackView() == child;
		}

	}

	/**
	 * Non-static, so each instance copies the enclosing view's offset at the moment it is created.
	 */
	public class ExpendLayoutParams extends FrameLayout.LayoutParams {
		public float offset;

		public ExpendLayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
			offset = getOffset();
		}

		public ExpendLayoutParams(android.view.ViewGroup.LayoutParams source) {
			super(source);
			offset = getOffset();
		}

		public ExpendLayoutParams(MarginLayoutParams source) {
			super(source);
			offset = getOffset();

		}

		public ExpendLayoutParams(int width, int height) {
			super(width, height);
			offset = getOffset();
		}

		public ExpendLayoutParams(int width, int height, int gravity) {
			super(width, height, gravity);
			offset = getOffset();
		}
	}

	private boolean isExpanded() {
		return expanded;
	}

	/**
	 * Returns contentView. The drag callback and setDefaultOffset rely on this result.
	 */
	private View getBackView() {
		return contentView;
	}

	/**
	 * Returns backView, whose height the drag callback uses as the panel's lowest top.
	 */
	private View getContentView() {
		return backView;
	}

	private void setOffset(float offset) {
		this.offset = offset;
	}

	private float getOffset() {
		return offset;
	}

	private void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}

	private ViewDragHelper getDragHelper() {
		return dragHelper;
	}

	private View getHeaderView() {
		return headerView;
	}

	private OnExpendListener getListener() {
		return listener;
	}

	private static boolean isDebug() {
		return debug;
	}
}
