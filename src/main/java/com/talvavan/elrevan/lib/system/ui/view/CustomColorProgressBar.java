/*
 * Progress bar forced into the horizontal, determinate style with a maximum of 100, whether it is
 * built in code or from a layout.
 */
package com.talvavan.elrevan.lib.system.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal score bar (0 to 100) of the fortune cards.
 */
public class CustomColorProgressBar extends ProgressBar {

    public CustomColorProgressBar(Context context) {
        this(context, null);
    }

    public CustomColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
    }
}
