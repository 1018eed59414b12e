/*
 * Wraps one MonthView in a vertical layout and forwards the date, mode, display flags, decoration
 * and listeners to it. It also settles touch gestures with the parent: horizontal drags stop the
 * parent from intercepting, while vertical ones let it intercept. The mode is checked when the
 * date-picked listener is registered, so setMode(SINGLE) must be called first.
 */
package com.velviria.almanac.widget.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.calendar.draw.DayCellDecorator;

import com.velviria.almanac.widget.monthview.cons.DPMode;

public class DatePicker extends LinearLayout {
	private MonthView monthView;
	private float downX, downY;

	public DatePicker(Context context) {
		this(context, null);
	}

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		monthView = new MonthView(context);
		addView(monthView, params);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				//允许父View拦截事件
				getParent().requestDisallowInterceptTouchEvent(false);
			// ACTION_DOWN falls through here with no break; the current point equals the down
			// point, so both deltas are 0, the horizontal test fails and the parent may intercept.
			case MotionEvent.ACTION_MOVE:
				float currentX = ev.getX();
				float currentY = ev.getY();
				// Only a horizontal distance strictly larger than the vertical one counts as a
				// horizontal swipe; e.g. 30px right and 10px down blocks the parent, while 20px by
				// 20px does not.
				if (Math.abs(currentX - downX) > Math.abs(currentY - downY)) { //横向滑动判断
					//横向滑动时，禁止父View拦截事件
					getParent().requestDisallowInterceptTouchEvent(true);
				} else //否则，允许父View拦截事件
					getParent().requestDisallowInterceptTouchEvent(false);
				break;
			case MotionEvent.ACTION_UP:
				//结束时，拦截事件重置，让系统能够及时收到其它事件
				getParent().requestDisallowInterceptTouchEvent(false);
		}
		// This layout intercepts only as LinearLayout does by default; the code above only steers
		// the parent.
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void postInvalidate() {
		super.postInvalidate();
		// The redraw is passed on to the month view as well, so it repaints along with the
		// container.
		monthView.postInvalidate();
	}

	/**
	 * 日期装饰，可以给某一天添加装饰
	 */
	public void setDPDecor(DayCellDecorator decorDay) {
		monthView.setDPDecor(decorDay);
	}

	/**
	 * 日期设置，月份超出范围时会被限制在0到11之间
	 * @param year
	 * @param month
	 * @param day
	 */
	public void setDate(int year, int month, int day) {
		// Clamps the month to 0..11, e.g. 12 becomes 11 and -3 becomes 0; year and day pass
		// through unchecked.
		month = month < 0 ? 0 : month;
		month = month > 11 ? 11 : month;
		new StringBuilder().append("日期为：").append(day);
		monthView.setDate(year, month, day);
	}

	/**
	 * 设置模式，多选还是单选
	 * @param mode
	 */
	public void setMode(DPMode mode) {
		monthView.setDPMode(mode);
	}

	/**
	 * 日期变化监听器
	 * @param listener
	 */
	public void setOnDateChangeListener(MonthView.DateChangeListener listener) {
		monthView.setOnDateChangeListener(listener);
	}

	/**
	 * 选择日期监听器，仅在单选模式下可用
	 * @param listener
	 */
	public void setOnDatePickedListener(DatePickedListener listener) {
		if (monthView.getDPMode() != DPMode.SINGLE) {
			throw new RuntimeException("Current DPMode does not SINGLE! Please call setMode set DPMode to SINGLE!");
		}
		monthView.setOnDatePickedListener(listener);
	}

	/**
	 * 是否显示干支
	 * @param showGanzhi
	 */
	public void setShowGanzhi(boolean showGanzhi) {
		monthView.setShowGanzhi(showGanzhi);
	}

	/**
	 * 是否显示黄道
	 * @param showHuangDao
	 */
	public void setShowHuangDao(boolean showHuangDao) {
		monthView.setShowHuangDao(showHuangDao);
	}

	/**
	 * 是否显示建除
	 * @param showJianChu
	 */
	public void setShowJianChu(boolean showJianChu) {
		monthView.setShowJianChu(showJianChu);
	}

	/**
	 * 是否显示年把
	 * @param showNianBa
	 */
	public void setShowNianBa(boolean showNianBa) {
		monthView.setShowNianBa(showNianBa);
	}

	/**
	 * 设置是否显示今天
	 * @param todayDisplay
	 */
	public void setTodayDisplay(boolean todayDisplay) {
		monthView.setTodayDisplay(todayDisplay);
	}
}
