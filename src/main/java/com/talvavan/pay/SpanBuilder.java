/*
 * A SpannableStringBuilder with chained appends that attach spans to just-appended text, to found
 * text or to the whole string. The static spanText calls wrap a text in a SpannableString with
 * spans over its full length. The three-argument setSpan applies the flags in spanFlags, so
 * setFlag changes how later spans from this instance behave, while spanText always uses
 * exclusive-exclusive.
 */
package com.talvavan.pay;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * <p> SpannableString 构造类</p>
 */
public class SpanBuilder extends SpannableStringBuilder {
    /**
     * Exclusive-exclusive means text inserted at either edge of a span does not join it. setFlag
     * replaces this value for later setSpan calls only; spans already set keep their flags.
     */
    private int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public interface SpanProvider {
        Object getSpan();
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spanString = new SpannableString(text);
        for (Object span : spans) {
            spanString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    public SpanBuilder(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            // Each span covers the whole initial text.
            setSpan(span, 0, length());
        }
    }

    public SpanBuilder(CharSequence text, Object span) {
        super(text);
        setSpan(span, 0, text.length());
    }

    public SpanBuilder(CharSequence text) {
        super(text);
    }

    public SpanBuilder() {
        super("");
    }

    @Override
    public SpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    public SpanBuilder append(CharSequence text, Object span) {
        append(text);
        // The span covers just the appended text. With "ab" present, appending "cde" gives length
        // 5 and a span from 2 to 5.
        setSpan(span, length() - text.length(), length());
        return this;
    }

    public SpanBuilder append(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            setSpan(span, length() - text.length(), length());
        }
        return this;
    }

    // The leading "." is a placeholder character that the image span replaces
    public SpanBuilder append(CharSequence text, ImageSpan span) {
        String text1 = "." + text;
        append(text1);
        // Only the dot is spanned. With "ab" present and text "x", text1 is ".x", the length
        // becomes 4, and the image covers 2 to 3, leaving the text after it plain.
        setSpan(span, length() - text1.length(), length() - text1.length() + 1);
        return this;
    }

    @Deprecated
    public SpanBuilder appendText(CharSequence text) {
        append(text);
        return this;
    }

    public SpanBuilder findAndSpan(CharSequence key, SpanProvider spanProvider) {
        int point = 0;
        while (point != -1) {
            // Matches are found left to right without overlap. In "aaa" the key "aa" matches only
            // at 0, and the search then resumes at 2.
            point = this.toString().indexOf(key.toString(), point);
            if (point != -1) {
                // The provider is called once per match because setting one span object again
                // moves it rather than copying it, so each match needs its own instance.
                setSpan(spanProvider.getSpan(), point, point + key.length());
                point = point + key.length();
            }
        }
        return this;
    }

    public void setSpan(Object span, int start, int end) {
        setSpan(span, start, end, spanFlags);
    }

    public void setFlag(int flag) {
        spanFlags = flag;
    }

}
