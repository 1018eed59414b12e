/*
 * Wraps a Typeface in a TypefaceSpan so text ranges can be drawn in that font.
 */
package app.text;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class TypefaceSpans {

    /** 字体设置*/
    public static TypefaceSpan createTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
