/*
 * An eagerly created singleton whose year is read afresh from a default-zone Calendar on every
 * call and never cached.
 */
package calendar;

import java.util.Calendar;

/**
 * The current calendar year.
 */
public class YearHelper {

    private static final YearHelper INSTANCE = new YearHelper();

    public static YearHelper getInstance() {
        return INSTANCE;
    }

    public int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
