/*
 * Holds a type code, an Android Context and a Calendar in public mutable fields, so they can be
 * passed around as one value.
 */
package app.calendar;

import android.content.Context;

import java.util.Calendar;

public class CalendarParams {
    public int type;
    public Context context;
    public Calendar calendar;

    public CalendarParams(int type, Context context, Calendar calendar) {
        this.type = type;
        this.context = context;
        this.calendar = calendar;
    }
}
