/*
 * Lays out five equal wheels (type, year, month, day, hour) and keeps the month and day lists
 * right for the chosen year and calendar. updateDate sets every wheel and rebuilds the month list
 * and then the day list, in that order, because each list depends on the wheels before it. The
 * picker listens to its own type, year and month wheels: a finished scroll refills the lists below
 * it, and a type change reloads the same numbers in the other mode. The getters read the selection
 * back from the wheel positions.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Calendar;

import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.NumerologyDateUtils;

/**
 * Wheels for a solar (type 0) or lunar (type 1) date and hour. The month is 1-based; in lunar mode
 * the months run in order with the leap month after its month, so with leap month 4 the 5th item
 * is the leap 4th month and the 6th item the 5th month.
 */
public class LunarDatePicker extends LinearLayout implements WheelView.ScrollingListener {

    /**
     * The year wheel spans 1901 to 2099, so item i is year 1901 + i across 199 items.
     */
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final WheelView typeWheel;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final WheelView hourWheel;
    private int type;

    public LunarDatePicker(Context context) {
        this(context, null);
    }

    public LunarDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        typeWheel = addWheel(new String[]{"公历", "农历"});
        String[] years = new String[MAX_YEAR - MIN_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (MIN_YEAR + i) + "年";
        }
        yearWheel = addWheel(years);
        monthWheel = addWheel(new String[0]);
        dayWheel = addWheel(new String[0]);
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            hours[i] = i + "时";
        }
        hourWheel = addWheel(hours);
        // Only these three wheels change other wheels' lists; day and hour scrolls need no
        // handling here.
        yearWheel.addScrollingListener(this);
        monthWheel.addScrollingListener(this);
        typeWheel.addScrollingListener(this);
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence + 1; the picker starts in solar mode at the current
        // date and hour, which also fills the empty month and day wheels.
        updateDate(0, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY));
    }

    private WheelView addWheel(String[] items) {
        WheelView wheel = new WheelView(getContext());
        wheel.setViewAdapter(new TextAdapter(getContext(), items));
        wheel.setVisibleItems(5);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /**
     * Shows the fields, as given, in the given mode. A lunar month above 12 is the leap month
     * (month + 12), as NumerologyDateUtils gives it.
     */
    public void updateDate(int type, int year, int month, int day, int hour) {
        if (type == 1) {
            int leap = NumerologyDateUtils.getLunarLeapMonth(year);
            // Turns a lunar month number into the 1-based wheel position. With leap month 4, 16
            // (the leap 4th) becomes 5, 5 becomes 6, and 1 to 4 stay as they are.
            month = month > 12 ? month - 12 + 1 : (leap > 0 && month > leap ? month + 1 : month);
        }
        // type and the year wheel must be set before fillMonths, which reads both, and the month
        // must be set before fillDays.
        this.type = type;
        typeWheel.setCurrentItem(type);
        // Years past 2099 clamp to the last item and years before 1901 to the first: 2150 gives
        // item 198, and 1850 gives 0.
        yearWheel.setCurrentItem(Math.max(0, Math.min(year, MAX_YEAR) - MIN_YEAR));
        fillMonths();
        monthWheel.setCurrentItem(Math.max(0, month - 1));
        fillDays();
        dayWheel.setCurrentItem(Math.max(0, day - 1));
        hourWheel.setCurrentItem(hour);
    }

    private void fillMonths() {
        int year = getYear();
        String[] months;
        if (type == 1) {
            int leap = NumerologyDateUtils.getLunarLeapMonth(year);
            months = new String[leap > 0 ? 13 : 12];
            // m counts month numbers and skips the leap slot: with leap 4, the items read 1月 to
            // 4月, then 闰4月, then 5月 to 12月.
            for (int i = 0, m = 1; i < months.length; i++) {
                boolean isLeap = leap > 0 && i == leap;
                months[i] = (isLeap ? "闰" + leap : String.valueOf(m)) + "月";
                if (!isLeap) {
                    m++;
                }
            }
        } else {
            months = new String[12];
            for (int i = 0; i < 12; i++) {
                months[i] = (i + 1) + "月";
            }
        }
        // The old position is kept but clamped, so item 12 (the last month of a leap year) becomes
        // item 11 when the new year has 12 months.
        int current = monthWheel.getCurrentItem();
        monthWheel.setViewAdapter(new TextAdapter(getContext(), months));
        monthWheel.setCurrentItem(Math.min(current, months.length - 1));
    }

    private void fillDays() {
        int year = getYear();
        int month = getMonthOfYear();
        int days;
        if (type == 1) {
            int leap = NumerologyDateUtils.getLunarLeapMonth(year);
            // Maps the wheel position back to NumerologyDateUtils' month code: with leap 4,
            // position 5 asks for 16 (the leap month) and position 6 asks for 5.
            int m = leap > 0 && month == leap + 1 ? leap + 12 : (leap > 0 && month > leap ? month - 1 : month);
            days = NumerologyDateUtils.getLunarMonthDays(year, m);
        } else {
            Calendar c = Calendar.getInstance();
            // clear() drops the current time fields, so only the year and month decide the length
            // of 28 to 31 days.
            c.clear();
            c.set(year, month - 1, 1);
            days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        String[] items = new String[days];
        for (int i = 0; i < days; i++) {
            items[i] = (i + 1) + "日";
        }
        int current = dayWheel.getCurrentItem();
        dayWheel.setViewAdapter(new TextAdapter(getContext(), items));
        // Keeps the chosen day unless the new month is shorter: day 31 becomes day 30 in a 30-day
        // month.
        dayWheel.setCurrentItem(Math.min(current, days - 1));
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return yearWheel == null ? 0 : MIN_YEAR + yearWheel.getCurrentItem();
    }

    public int getMonthOfYear() {
        // In lunar mode this is the wheel position, not the month number; after the leap month the
        // two differ by one.
        return monthWheel.getCurrentItem() + 1;
    }

    public int getDayOfMonth() {
        return dayWheel.getCurrentItem() + 1;
    }

    public int getHourOfDay() {
        return hourWheel.getCurrentItem();
    }

    public WheelView getTypeWheelView() {
        return typeWheel;
    }

    public void addScrollingListener(WheelView.ScrollingListener listener) {
        typeWheel.addScrollingListener(listener);
        yearWheel.addScrollingListener(listener);
        monthWheel.addScrollingListener(listener);
        dayWheel.addScrollingListener(listener);
        hourWheel.addScrollingListener(listener);
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Acts only when the type wheel stopped on a mode other than the current one.
        if (wheel == typeWheel && typeWheel.getCurrentItem() != type) {
            int month = getMonthOfYear();
            if (type == 1) {
                int leap = NumerologyDateUtils.getLunarLeapMonth(getYear());
                // Leaving lunar mode, the wheel position becomes a month number first: with leap
                // 4, position 6 gives 5 and the leap month's position 5 gives 4. The numbers then
                // go to updateDate unchanged, not converted between calendars.
                month = leap > 0 && month > leap ? month - 1 : month;
            }
            updateDate(typeWheel.getCurrentItem(), getYear(), month, getDayOfMonth(), getHourOfDay());
        } else if (wheel == yearWheel) {
            // A new year can change the leap month and the month lengths, so months are refilled
            // before days.
            fillMonths();
            fillDays();
        } else if (wheel == monthWheel) {
            fillDays();
        }
    }

    private static class TextAdapter extends AbstractWheelTextAdapter {

        private final String[] items;

        TextAdapter(Context context, String[] items) {
            super(context);
            this.items = items;
        }

        @Override
        protected CharSequence getItemText(int index) {
            return items[index];
        }

        @Override
        public int getItemsCount() {
            return items.length;
        }
    }
}
