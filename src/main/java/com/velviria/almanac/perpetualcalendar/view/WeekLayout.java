/*
 * Shows one week as a horizontal row of square day cells inflated from a layout resource.
 * updateData binds DayCellLayout.DayInfo entries to the children by index. A tap reaches onClick
 * either directly or through onInterceptTouchEvent, which turns a release within the paging touch
 * slop into a click. onClick marks one entry selected, posts a DayFocusEvent on the default
 * EventBus and rebinds the list, so updateData must run before any click.
 */
package com.velviria.almanac.perpetualcalendar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.view.ViewConfigurationCompat;

import com.velviria.almanac.perpetualcalendar.R;

import java.util.List;

import event.DayFocusEvent;

import de.greenrobot.event.EventBus;

public class WeekLayout extends LinearLayout implements View.OnClickListener {

	/**
	 * List last passed to updateData; entry i describes child i, and onClick writes isSelected
	 * into it.
	 */
	private List<DayCellLayout.DayInfo> dayCells;
	private float touchDownX;
	private float touchDownY;
	private float touchSlop;

	public WeekLayout(Context context) {
		super(context);

		init(context);
	}


	/**
	 * Searches from the highest index down, so on overlap the later child wins; right and bottom
	 * edges are exclusive. Returns null when no child contains the point.
	 */
	private View findChildAt(float x, float y) {
		for (int i = getChildCount() - 1; i >= 0; i--) {
			final View child = getChildAt(i);
			if (x >= child.getLeft()
					&& x < child.getRight()
					&& y >= child.getTop()
					&& y < child.getBottom()) {
				return child;
			}
		}
		return null;
	}

	private String actionName(int action) {
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: return "ACTION_DOWN";
			case MotionEvent.ACTION_MOVE: return "ACTION_MOVE";
			case MotionEvent.ACTION_UP: return "ACTION_UP";
			case MotionEvent.ACTION_CANCEL: return "ACTION_CANCEL";
			default: return "UNKNOWN";
		}
	}

	private void init(Context context) {
		setOrientation(LinearLayout.HORIZONTAL);
		inflate(context, R.layout.alc_layout_week_items, this);

		final ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = ViewConfigurationCompat
			.getScaledPagingTouchSlop(configuration);
	}

	public WeekLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public WeekLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		init(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public WeekLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);

		init(context);
	}

	@Override
	public void onClick(View view) {
		// Only the clicked child gets isSelected true, so a previous selection is cleared in the
		// same pass; if the view is not one of the children, all are deselected and no event is
		// posted.
		final int childCount = getChildCount();
		View child = null;
		for (int i = 0; i < childCount; i++) {
			child = getChildAt(i);
			final boolean selected = (child == view);
			dayCells.get(i).isSelected = selected;
			if (selected) {
				DayFocusEvent event = new DayFocusEvent(dayCells.get(i).solar);
				EventBus.getDefault().post(event);
			}
		}
		updateData(dayCells);
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		final int childCount = getChildCount();
		// Width comes from the display, not this view's measured size, and rounds to nearest: 1080
		// px gives 154.29, plus 0.5, truncated to 154.
		final float screenWidth = getResources().getDisplayMetrics().widthPixels;
		final int cellWidth = (int) (screenWidth / 7.0f + 0.5f);
		DayCellLayout child = null;
		for (int i = 0; i < childCount; i++) {
			// Every inflated child must be a DayCellLayout or this cast throws.
			child = (DayCellLayout) getChildAt(i);
			child.setLayoutParams(new LinearLayout.LayoutParams(cellWidth, cellWidth));
			child.setOnClickListener(this);
		}
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		final int action = ev.getAction() & MotionEvent.ACTION_MASK;
		final float x = ev.getX();
		final float y = ev.getY();
		View view;
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				touchDownX = x;
				touchDownY = y;
				break;

			case MotionEvent.ACTION_UP:
				final float deltaX = x - touchDownX;
				final float deltaY = y - touchDownY;
				// Squared distance avoids a square root: with a slop of 16 px the limit is 256, so
				// a drift of 10 px each way (200) still counts as a tap.
				final float distance = deltaX * deltaX + deltaY * deltaY;
				// A release within the touch slop counts as a tap on the child under it
				if (distance < touchSlop * touchSlop) {
					view = findChildAt(x, y);
					if (view != null) {
						view.performClick();
						// Taking the release cancels it in the child, so the tap is handled once.
						return true;
					}
				}
				break;

		}
		// Otherwise the super result is returned, so the stream is not taken away from the children here.
		return super.onInterceptTouchEvent(ev);
	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}


	/**
	 * The list must not be longer than the number of children, since entry i is bound to child i.
	 */
	public void updateData(List<DayCellLayout.DayInfo> dayCells) {
		this.dayCells = dayCells;

		int i = 0;
		for (DayCellLayout.DayInfo info : dayCells) {
			((DayCellLayout) getChildAt(i)).updateData(info);
			i++;
		}
	}
}
