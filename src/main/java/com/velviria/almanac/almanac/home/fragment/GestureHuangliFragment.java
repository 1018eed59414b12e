/*
 * Shows one day of the almanac in a single scrolling container and lets vertical swipes step one
 * day forward or back. mCalendar holds the shown date: onCreate sets it from the ext_data
 * argument, onViewCreated draws it, and showDate overwrites it in place before loading that day's
 * data. A swipe ends in showPrevDate or showNextDate. These keep the date between
 * TIME_INMILLIS_1901 and TIME_INMILLIS_2049, reload the page, notify the base class through
 * onDateChanged and count the step toward the market guide.
 */
package com.velviria.almanac.almanac.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.fragment.app.FragmentActivity;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.almanac.almanac.home.fragment.base.BaseHuangliFragment;
import com.velviria.almanac.almanac.view.HuangliScrollLayout;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;

import app.analytics2.EventReporter;
import app.helper.AppPackageUtils;
import oms.mmc.util.LogUtil;
import ui.MarketGuideListener;

/**
 * 手势日历界面
 * - 处理手势滑动事件
 */
public class GestureHuangliFragment extends BaseHuangliFragment {
	
	public static GestureHuangliFragment newInstance(long timestamp) {
		GestureHuangliFragment fragment = new GestureHuangliFragment();
		fragment.setArguments(getArguments(timestamp));
		return fragment;
	}

	private Calendar mCalendar;
	private HuangliScrollLayout mAlmanacViewsContainer;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCalendar = Calendar.getInstance();
		mCalendar.clear();
		// A missing ext_data reads as 0. The date is set here, before any view exists, because
		// onViewCreated draws from mCalendar.
		mCalendar.setTimeInMillis(getArguments().getLong("ext_data"));
		onDateChanged();
	}

	@Override
	public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Touch handling lives in the wrapping GestureLayout; the almanac container is its only
		// child and is the view that showDate fills.
		GestureLayout layout = new GestureLayout(getActivity());
		mAlmanacViewsContainer = new HuangliScrollLayout(getActivity(), null);
		layout.addView(mAlmanacViewsContainer);
		return layout;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		showDate(mCalendar);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		showGuide(mAlmanacViewsContainer);
	}

	@Override
	public void onResume() {
		super.onResume();
		animatorLeadon();
	}

	@Override
	public void animatorLeadon() {
		if (!isLeadoned()) {
			animatorLeadon(mAlmanacViewsContainer);
		}
	}

	/**
	 * Works on a copy, so mCalendar stays unchanged when the step is refused. The result is
	 * midnight of the next day: a date shown at 15:30 moves to 00:00 of the following day. Past
	 * TIME_INMILLIS_2049 nothing happens, and the look count is not advanced either.
	 */
	public void showNextDate() {
		// 下一天
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(mCalendar.getTimeInMillis());
		c.add(Calendar.DATE, 1);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		if (c.getTimeInMillis() > HuangLiFactory.TIME_INMILLIS_2049) {
			return;
		}
		showDate(c);
		onDateChanged();
		handleBackMarket();
	}

	/**
	 * Mirrors showNextDate but stops before TIME_INMILLIS_1901; a date at 00:00 moves to 00:00 of
	 * the day before.
	 */
	public void showPrevDate() {
		// 前一天
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(mCalendar.getTimeInMillis());
		c.add(Calendar.DATE, -1);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		if (c.getTimeInMillis() < HuangLiFactory.TIME_INMILLIS_1901) {
			return;
		}
		showDate(c);
		onDateChanged();
		handleBackMarket();
	}

	private int mLookCount = 0;
	/**
	 * Counts successful day steps and asks the host activity to guide the user to the market only
	 * on the fifth, when the package check passes and the activity implements MarketGuideListener.
	 */
	private void handleBackMarket() {
		mLookCount++;
		if (mLookCount == 5) {
			if(AppPackageUtils.isGM(getActivity())){
				FragmentActivity activity = getActivity();
				if(activity instanceof MarketGuideListener){
					((MarketGuideListener)activity).guideToMarket();
				}
			}
		}
	}

	/**
	 * Decides whether a touch sequence is a vertical swipe. onInterceptTouchEvent watches events
	 * bound for the children and takes over the stream once a drag is recognised. onTouchEvent
	 * then tracks the active finger and, on release, turns the vertical velocity into one day
	 * step. Both methods share the down and last coordinates, the active pointer id and one
	 * VelocityTracker.
	 */
	private class GestureLayout extends LinearLayout {
		private int touchSlop;
		private int dragThreshold;
		private int maxDragHeight;
		private int flingDistance;
		private int maxFlingVelocity;
		private int minFlingVelocity;
		private boolean isBeingDragged;
		private boolean isGestureRejected;

		private float downY;
		private float downX;
		private float lastX;
		private float lastY;

		private static final int INVALID_POINTER = -1;
		private int activePointerId = INVALID_POINTER;
		private VelocityTracker velocityTracker;

		/**
		 * Simple constructor to use when creating a view from code.
		 *
		 * @param context The Context the view is running in, through which it can
		 *                access the current theme, resources, etc.
		 */
		public GestureLayout(Context context) {
			super(context);
			init();
		}

		private void init() {
			final Context context = getContext();
			setWillNotDraw(false);
			setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
			setFocusable(true);
			final ViewConfiguration configuration = ViewConfiguration.get(context);
			final float density = context.getResources().getDisplayMetrics().density;

			touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
			// Thresholds scale with screen density: at density 2 the minimum fling velocity is 800
			// px/s, dragThreshold is 32 px and flingDistance is 50 px.
			minFlingVelocity = (int) (400 * density);
			maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
			dragThreshold = (int) (16 * density);
			flingDistance = (int) (25 * density);
		}

		/**
		 * Clears the drag state and returns the VelocityTracker to its pool; it leaves
		 * activePointerId alone, so callers reset that themselves.
		 */
		private void resetTouch() {
			isBeingDragged = false;
			isGestureRejected = false;
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
		}

		/**
		 * The result depends only on dy: a vertical step of more than 6 px between two move
		 * events, in either direction, counts as steep.
		 */
		private boolean isSteepEnough(float lastY, float dy) {
			return dy > 6 || dy < -6;
		}

		/**
		 * When the lifted finger was the active one, tracking moves to the other of the first two
		 * pointer indices. The velocity samples are dropped so a later fling is measured from the
		 * remaining finger only.
		 */
		private void onSecondaryPointerUp(MotionEvent ev) {
			final int pointerIndex = MotionEventCompat.getActionIndex(ev);
			final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);

			if (pointerId == activePointerId) {
				final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
				lastY = MotionEventCompat.getY(ev, newPointerIndex);
				activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
				if (velocityTracker != null) {
					velocityTracker.clear();
				}

			}
		}

		private void requestDisallowIntercept(boolean disallowIntercept) {
			final ViewParent parent = getParent();
			if (parent != null) {
				parent.requestDisallowInterceptTouchEvent(disallowIntercept);
			}
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			final int action = ev.getAction() & MotionEvent.ACTION_MASK;

			// Release or cancel ends the gesture: all state is reset and the event goes on to the
			// children.
			if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
				isBeingDragged = false;
				isGestureRejected = false;
				activePointerId = INVALID_POINTER;
				if (velocityTracker != null) {
					velocityTracker.recycle();
					velocityTracker = null;
				}
				return false;
			}

			// After the first decision in a gesture the answer stays fixed until the next down: a
			// drag keeps intercepting, and a rejected gesture never does.
			if (action != MotionEvent.ACTION_DOWN) {
				if (isBeingDragged) {
					return true;
				} else if (isGestureRejected) {
					return false;
				}
			}

			switch (action) {
				case MotionEvent.ACTION_MOVE: {
					final int activePointerId = this.activePointerId;
					if (activePointerId == INVALID_POINTER) {
						break;
					}

					final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
					final float x = MotionEventCompat.getX(ev, pointerIndex);
					final float dx = x - lastX;
					final float xDiff = Math.abs(dx);

					final float y = MotionEventCompat.getY(ev, pointerIndex);
					float dy = y - lastY;
					final float yDiff = Math.abs(y - downY);
					if (LogUtil.Debug) {
						new StringBuilder().append("Moved x to ").append(x).append(",").append(y).append(" diff=")
								.append(xDiff).append(",").append(yDiff);
					}

					// Any move with a small nonzero vertical step rejects the whole gesture. A dy
					// of 4 px is not steep, so the children keep the events until the next down.
					if (dy != 0 && !isSteepEnough(lastY, dy)) {
						this.lastX = x;
						this.lastY = y;
						isGestureRejected = true;
						return false;
					}

					// yDiff is the total vertical travel since the down, while xDiff is only the
					// horizontal step since the last move. A drag starts when the travel passes
					// touchSlop and is more than twice that step; for example, 40 px of travel, a
					// 10 px step and a slop of 16 px start a drag. A horizontal step above the
					// slop rejects the gesture instead.
					if (yDiff > touchSlop && yDiff * 0.5f > xDiff) {
						isBeingDragged = true;
						requestDisallowIntercept(true);
						this.lastX = x;
						this.lastY = dy > 0 ? downY + touchSlop : downY - touchSlop;
					} else if (xDiff > touchSlop) {
						isGestureRejected = true;
					}

					if (isBeingDragged) {
						lastY = y;
					}

					// 有 break：不执行下面 ACTION_DOWN 的记录逻辑
					break;
				}

				case MotionEvent.ACTION_DOWN: {
					/*
					 * Remember location of down touch. ACTION_DOWN always refers to pointer index 0.
					 */
					lastX = downX = ev.getX();
					// A new gesture starts at pointer index 0 and clears any earlier rejection.
					lastY = downY = ev.getY();
					activePointerId = MotionEventCompat.getPointerId(ev, 0);
					isGestureRejected = false;
					break;

				}

				case MotionEvent.ACTION_POINTER_UP:
					break;
			}

			// Every event that gets this far feeds the VelocityTracker, so samples from before the
			// drag are there when onTouchEvent computes the fling.
			if (velocityTracker == null) {
				velocityTracker = VelocityTracker.obtain();
			}
			velocityTracker.addMovement(ev);

			// Returning true takes the stream away from the children, and onTouchEvent receives
			// the rest.
			return isBeingDragged;
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			// The drag limit is a tenth of the height capped by dragThreshold: a height of 1600 px
			// at density 2 gives min(160, 32) = 32.
			maxDragHeight = Math.min(getMeasuredHeight() / 10, dragThreshold);
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {

			// A down that touches a screen edge is declined, so this view gets none of the rest of
			// that gesture.
			if ((ev.getAction() == MotionEvent.ACTION_DOWN) && (ev.getEdgeFlags() != 0)) {
				return false;
			}

			if (velocityTracker == null) {
				velocityTracker = VelocityTracker.obtain();
			}
			velocityTracker.addMovement(ev);

			final int action = ev.getAction();

			switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: {
					// Remember where the motion event started
					lastX = downX = ev.getX();
					lastY = downY = ev.getY();
					activePointerId = MotionEventCompat.getPointerId(ev, 0);
					break;
				}
				case MotionEvent.ACTION_MOVE:
					if (!isBeingDragged) {
						final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
						final float x = MotionEventCompat.getX(ev, pointerIndex);
						final float xDiff = Math.abs(x - lastX);
						final float y = MotionEventCompat.getY(ev, pointerIndex);
						final float yDiff = Math.abs(y - lastY);
						if (LogUtil.Debug) {
							new StringBuilder().append("Moved x to ").append(x).append(",").append(y)
									.append(" diff=").append(xDiff).append(",").append(yDiff);
						}
						// Here both distances are measured from the last recorded point, and a
						// drag needs the vertical one to pass touchSlop and exceed the horizontal
						// one.
						if (yDiff > touchSlop && yDiff > xDiff) {
							isBeingDragged = true;
							requestDisallowIntercept(true);
							lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
							ViewParent parent = getParent();
							if (parent != null) {
								parent.requestDisallowInterceptTouchEvent(true);
							}
						}
					}
					// Not else! Note that isBeingDragged can be set above.
					if (isBeingDragged) {
						final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
						final float y = MotionEventCompat.getY(ev, pointerIndex);
						lastY = y;
					}
					break;
				case MotionEvent.ACTION_UP:
					if (isBeingDragged) {
						final VelocityTracker velocityTracker = this.velocityTracker;
						// Velocity is in pixels per second, capped at maxFlingVelocity. A positive
						// value means the finger moved down the screen and shows the previous day;
						// zero or negative shows the next day. A release that never became a drag
						// changes nothing.
						velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

						int initialVelocity = (int) VelocityTrackerCompat.getYVelocity(velocityTracker, activePointerId);  //获取手指在y轴上的速度
						new StringBuilder().append("initialVelocity --- >").append(initialVelocity);
						activePointerId = INVALID_POINTER;
						resetTouch();
						if (initialVelocity > 0) {
							showPrevDate();//上一页
						} else {
							showNextDate();//下一页
						}
					}
					break;
				case MotionEvent.ACTION_CANCEL:
					if (isBeingDragged) {
						activePointerId = INVALID_POINTER;
						resetTouch();
					}
					break;
				// A new finger becomes the active pointer, and its Y replaces lastY so the drag
				// continues from it.
				case MotionEvent.ACTION_POINTER_DOWN: {
					final int index = MotionEventCompat.getActionIndex(ev);
					MotionEventCompat.getX(ev, index);
					lastY = MotionEventCompat.getY(ev, index);
					activePointerId = MotionEventCompat.getPointerId(ev, index);
					break;
				}
				case MotionEvent.ACTION_POINTER_UP:
					onSecondaryPointerUp(ev);
					// Re-reads lastY from whichever pointer is active after the handover.
					lastY = MotionEventCompat.getY(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
					break;
			}
			// Always claims the event so this layout keeps receiving the whole gesture.
			return true;
		}
	}

	private AlmanacData getAlmanacData() {
		// Reads mCalendar, so it returns data for the new date only after showDate has updated it.
		return AlmanacDataProvider.getFullData(getActivity(), mCalendar);
	}

	@Override
	public void showDate(Calendar date) {
		// Flips are reported only while isUmengFirst is not set; the flag is cleared on the first
		// call, which comes from onViewCreated.
		if (!isUmengFirst) {
			EventReporter.flipPagper(getActivity(), ++mUmengConut);
		}
		isUmengFirst = false;
		// mCalendar is updated in place before the data is loaded because getAlmanacData reads it;
		// getCurrentDate and getCurrentCalendar return this same object.
		mCalendar.setTimeInMillis(date.getTimeInMillis());
		mAlmanacViewsContainer.setData(getAlmanacData());
	}

	@Override
	protected View onGetCurrentView() {
		return mAlmanacViewsContainer;
	}

	@Override
	public Calendar getCurrentDate() {
		return mCalendar;
	}

	@Override
	protected Calendar getCurrentCalendar() {
		return mCalendar;
	}
}
