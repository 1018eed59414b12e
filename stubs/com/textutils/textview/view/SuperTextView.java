// Stand-in for SuperTextView (com.textutils.textview.view), which no registry serves: a text view
// that colours parts of its text and fills a rounded background.
package com.textutils.textview.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class SuperTextView extends AppCompatTextView {
    private final GradientDrawable fill = new GradientDrawable();

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Colours every place where str occurs in the current text. */
    public SuperTextView setSpanColorStr(int color, String str) {
        CharSequence text = getText();
        if (TextUtils.isEmpty(str) || text == null) {
            return this;
        }
        SpannableString spannable = new SpannableString(text);
        String plain = text.toString();
        for (int start = plain.indexOf(str); start >= 0; start = plain.indexOf(str, start + str.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
        return this;
    }

    /** The spans are applied as they are set; this only redraws. */
    public void refreshNow() {
        invalidate();
    }

    public void setSolidColor(int color) {
        fill.setColor(color);
        setBackground(fill);
    }

    /** Draws a 1dp border of this colour around the filled background. */
    public void setStrokeColor(int color) {
        fill.setStroke(Math.max(1, Math.round(getResources().getDisplayMetrics().density)), color);
        setBackground(fill);
    }

    public void setSuperCorner(int radius) {
        fill.setCornerRadius(radius);
        setBackground(fill);
    }
}
