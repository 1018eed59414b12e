/*
 * Lays four NumberPickers side by side and keeps the day picker's maximum in step with the chosen
 * year, month and date type. Minute and dateOpts are plain fields shown by no picker, and the
 * constructor starts every value at the current time.
 */
package com.velviria.almanac.base.view.dailog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * 年、月、日、时的滚轮选择。dateType 1 为公历，2 为农历（农历月、日按 1~12、1~30 选取）。
 * 月份从 1 起。
 */
public class DatePickerView extends LinearLayout {

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private final NumberPicker hourPicker;
    private int dateType = 1;
    private long dateOpts;
    private int minute;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = picker(1901, 2048);
        monthPicker = picker(1, 12);
        dayPicker = picker(1, 31);
        hourPicker = picker(0, 23);
        // Only year and month changes can alter the month length, so the day and hour pickers get
        // no listener.
        NumberPicker.OnValueChangeListener fixDays = (picker, oldVal, newVal) -> updateDayRange();
        yearPicker.setOnValueChangedListener(fixDays);
        monthPicker.setOnValueChangedListener(fixDays);
        Calendar now = Calendar.getInstance();
        updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
    }

    private NumberPicker picker(int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void updateDayRange() {
        int max;
        if (dateType == 2) {
            // Lunar months are taken as 30 days in every year and month.
            max = 30;
        } else {
            Calendar c = Calendar.getInstance();
            // Clearing drops the time fields; day 1 keeps set from rolling over, as day 31 would
            // in a 30-day month.
            c.clear();
            // Picker months are 1-based and Calendar months 0-based; month 2 of 2024 gives 29, of
            // 2023 gives 28.
            c.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
            max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        // NumberPicker lowers a day above the new maximum to it, so day 31 becomes 28 when
        // February 2023 is picked.
        dayPicker.setMaxValue(max);
    }

    public void setDateOpts(long dateOpts) {
        this.dateOpts = dateOpts;
    }

    public long getDateOpts() {
        return dateOpts;
    }

    public void setDateType(int dateType) {
        this.dateType = dateType;
        // Recomputes the bound at once, since a type change fires no picker event.
        updateDayRange();
    }

    public int getDateType() {
        return dateType;
    }

    public void updateDate(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
        yearPicker.setValue(year);
        monthPicker.setValue(monthOfYear);
        // The bound is set for the new month before the day, so a 31 is not cut to the previous
        // month's length.
        updateDayRange();
        dayPicker.setValue(dayOfMonth);
        hourPicker.setValue(hourOfDay);
        this.minute = minute;
    }

    public int getYear() {
        return yearPicker.getValue();
    }

    public int getMonthOfYear() {
        return monthPicker.getValue();
    }

    public int getDayOfMonth() {
        return dayPicker.getValue();
    }

    public int getHourOfDay() {
        return hourPicker.getValue();
    }

    public int getMinute() {
        return minute;
    }
}
