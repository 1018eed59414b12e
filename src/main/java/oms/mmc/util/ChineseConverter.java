package oms.mmc.util;

import android.icu.text.Transliterator;

/** Converts Chinese text between simplified and traditional characters, with the platform's ICU. */
public class ChineseConverter {

    private static Transliterator toTraditional;

    private static Transliterator toSimplified;

    /** Simplified to traditional ("complex") characters; null stays null. */
    public static synchronized String simpleToCompl(String text) {
        if (text == null) return null;
        if (toTraditional == null) toTraditional = Transliterator.getInstance("Simplified-Traditional");
        return toTraditional.transliterate(text);
    }

    /** Traditional to simplified characters; null stays null. */
    public static synchronized String complToSimple(String text) {
        if (text == null) return null;
        if (toSimplified == null) toSimplified = Transliterator.getInstance("Traditional-Simplified");
        return toSimplified.transliterate(text);
    }
}
