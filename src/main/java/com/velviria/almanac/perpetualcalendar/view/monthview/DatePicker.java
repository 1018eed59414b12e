/*
 * Vertical container holding a single MonthView, to which every setter forwards. Its intercept
 * logic never takes events for itself; it only decides, on each move, whether the parent may
 * intercept. That way horizontal drags stay with the month view while mostly vertical drags can
 * scroll the parent.
 */
package com.velviria.almanac.perpetualcalendar.view.monthview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.velviria.almanac.perpetualcalendar.view.monthview.cons.DPMode;

import app.calendar.draw.DayCellDecorator;

public class DatePicker extends LinearLayout {

    private MonthView monthView;

    private float touchDownX;
    private float touchDownY;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        monthView = new MonthView(context);
        addView(monthView, layoutParams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The action is compared unmasked, so a second finger's pointer down and up events fall to
        // the default branch.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // Allowing the parent at the start of each gesture resets any block left over from
                // the previous drag.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                return super.onInterceptTouchEvent(ev);
        }

        /**
         * 在竖直方向滚动距离大于水平方向
         * 则允许竖直即父容器上下滚动
         */
        if (Math.abs(ev.getX() - touchDownX) > Math.abs(ev.getY() - touchDownY)) {
            // A move of 30 px right and 10 px down reaches here and blocks the parent; 10 px right
            // and 30 px down takes the else branch and lets it intercept.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        } else {
            this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onInterceptTouchEvent(ev);
    }

    /*
     *以下方法均来自于MonthView类说明请在查阅MonthView
     * */
    public void setDate(int year, int month, int day) {
        // Only the month is clamped to 0..11, so 12 becomes 11 and -1 becomes 0; year and day pass
        // through unchanged.
        month = (month < 0) ? 0 : month;
        month = (month > 11) ? 11 : month;
        monthView.setDate(year, month, day);
    }

    public void setOnDateChangeListener(MonthView.OnDateChangeListener onDateChangeListener) {
        monthView.setOnDateChangeListener(onDateChangeListener);
    }

    public void setMode(DPMode mode) {
        monthView.setDPMode(mode);
    }

    public void setOnDatePickedListener(DatePickedListener listener) {
        // setMode(DPMode.SINGLE) has to be called first, otherwise a RuntimeException is thrown
        // and no listener is set.
        if (monthView.getDPMode() != DPMode.SINGLE) {
            throw new RuntimeException("Current DPMode does not SINGLE!" +
                    " Please call setMode set DPMode to SINGLE!");
        }
        monthView.setOnDatePickedListener(listener);
    }

    public void setDPDecor(DayCellDecorator decor) {
        monthView.setDPDecor(decor);
    }

    public void setTodayDisplay(boolean todayDisplay) {
        monthView.setTodayDisplay(todayDisplay);
    }

    public void setLunarDayDisplay(boolean lunarDayDisplay) {
        monthView.setLunarDayDisplay(lunarDayDisplay);
    }

    public void setShowGanzhi(boolean isCNCalendar) {
        monthView.setShowGanzhi(isCNCalendar);
    }
}
