/*
 * An immutable value whose fields are set only in the constructor. The constructor checks nothing,
 * so the value ranges are whatever the caller passes.
 */
package calendar.model;

/**
 * 日历格子中的一天（公历年、月、日）
 */
public class DateItem {

    private int year;
    private int month;
    private int day;

    public DateItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
