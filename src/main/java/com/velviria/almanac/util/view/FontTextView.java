package com.velviria.almanac.util.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for the almanac's display texts (titles, scores). The app ships no custom font file, so
 * it shows the system serif face, the nearest to the traditional type of the original screens.
 */
public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context) {
        this(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface current = getTypeface();
        setTypeface(Typeface.create(Typeface.SERIF, current == null ? Typeface.NORMAL : current.getStyle()));
    }
}
