/*
 * Extends SpannableStringBuilder with chainable appends that attach style spans only to the
 * appended text, constructors that span the whole initial text, and a search that spans each
 * match. Instance methods apply spans with mFlags through spanRange, so setFlag affects only spans
 * added afterwards. The static spanText helpers always use exclusive-exclusive flags.
 */
package almanac.ui;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class SpanBuilder extends SpannableStringBuilder {

    private int mFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    @Deprecated
    public SpanBuilder appendText(CharSequence text) {
        append(text);
        return this;
    }

    public static SpannableString spanText(CharSequence text, Object target) {
        SpannableString ss = new SpannableString(text);
        ss.setSpan(target, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public static SpannableString spanText(CharSequence text, Object... targets) {
        SpannableString ss = new SpannableString(text);
        for (Object target : targets) {
            ss.setSpan(target, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public interface SpanProvider {
        Object getSpan();
    }

    public SpanBuilder() {
        super("");
    }

    public SpanBuilder(CharSequence text) {
        super(text);
    }

    public SpanBuilder(CharSequence text, Object... targets) {
        super(text);
        for (Object target : targets) {
            spanRange(target, 0, length());
        }
    }

    public SpanBuilder(CharSequence text, Object target) {
        super(text);
        spanRange(target, 0, text.length());
    }

    @Override
    public SpanBuilder append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * The new text occupies the last text.length() characters, so every target covers exactly that
     * range.
     */
    public SpanBuilder append(CharSequence text, Object... targets) {
        append(text);
        for (Object target : targets) {
            spanRange(target, length() - text.length(), length());
        }
        return this;
    }

    public SpanBuilder append(CharSequence text, Object target) {
        append(text);
        spanRange(target, length() - text.length(), length());
        return this;
    }

    /**
     * Java picks this overload over the Object one when the argument's static type is ImageSpan. A
     * dot is prepended, and only that one character carries the image: appending "cd" to "ab"
     * yields "ab.cd" with the span on 2..3.
     */
    public SpanBuilder append(CharSequence text, ImageSpan target) {
        text = "." + text;
        append(text);
        spanRange(target, length() - text.length(), length() - text.length() + 1);
        return this;
    }

    /**
     * Scans for non-overlapping matches and resumes after each one, so "aa" in "aaaa" is spanned
     * at 0..2 and 2..4. A fresh span is taken from the provider for each match because one span
     * object can be attached at only one range.
     */
    public SpanBuilder findAndSpan(CharSequence text, SpanProvider spanProvider) {
        int from = 0;
        while (from != -1) {
            from = toString().indexOf(text.toString(), from);
            if (from != -1) {
                spanRange(spanProvider.getSpan(), from, text.length() + from);
                from += text.length();
            }
        }
        return this;
    }

    public void setFlag(int flag) {
        mFlags = flag;
    }

    private void spanRange(Object target, int from, int to) {
        setSpan(target, from, to, mFlags);
    }
}
