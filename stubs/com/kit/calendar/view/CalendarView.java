// Stand-in for the calendar widget's CalendarView (com.kit.calendar), which no registry serves: the
// frame that holds the month pages; its one caller only keeps a reference to it.
package com.kit.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarView extends LinearLayout {
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
