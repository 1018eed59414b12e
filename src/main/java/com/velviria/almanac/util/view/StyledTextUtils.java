package com.velviria.almanac.util.view;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Builds styled multi-line texts: each call appends one line with the given spans over it. */
public final class StyledTextUtils {

    private StyledTextUtils() {
    }

    /** Appends {@code text} (null as empty) styled with {@code spans}, then a line break. */
    public static SpannableStringBuilder appendStyledLn(SpannableStringBuilder sb, CharSequence text, Object... spans) {
        int start = sb.length();
        if (text != null) {
            sb.append(text);
        }
        int end = sb.length();
        if (spans != null && end > start) {
            for (Object span : spans) {
                if (span != null) {
                    sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        sb.append('\n');
        return sb;
    }
}
