/*
 * Detects and strips emoji-like characters from strings. containsEmoji turns away empty input and
 * then runs the regex check in isEmoji; filterEmoji uses that check as a quick exit, then rebuilds
 * the string char by char, keeping only chars that isValidXmlChar accepts.
 */
package oms.mmc.app.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {

    private static boolean isValidXmlChar(char c) {
        return (
                c == 0x0 ||
                        c == 0x9 ||
                        c == 0xA ||
                        c == 0xD ||
                        (c >= 0x20 && c <= 0xD7FF) ||
                        (c >= 0xE000 && c <= 0xFFFD) ||
                        (c >= 0x10000 && c <= 0x10FFFF)
        );
    }

    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        return isEmoji(source);
    }

    /**
     * Null or emoji-free input comes back unchanged. Otherwise each char is kept only if
     * isValidXmlChar accepts it, so surrogate halves (0xD800 to 0xDFFF), and with them every
     * character above U+FFFF, are removed.
     */
    public static String filterEmoji(String source) {
        if (!containsEmoji(source)) {
            return source;
        }
        int len = source.length();
        StringBuilder buf = null;

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);

            if (isValidXmlChar(codePoint))
                if (buf == null) {
                    buf = new StringBuilder(source.length());
                    buf.append(codePoint);
                } else {
                    buf.append(codePoint);
                }
        }
        if (buf == null) {
            return source;
        } else {
            // 没有字符被过滤时返回原字符串
            if (buf.length() == len) {
                return source;
            } else {
                return buf.toString();
            }
        }
    }

    public static boolean isEmoji(String content) {
        // The two surrogate-pair ranges match code points U+1F000 to U+1F7FF and the third matches
        // U+2600 to U+27FF; the pattern is compiled again on every call.
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher emoji = pattern.matcher(content);
        if (emoji.find()) return true;
        return false;
    }
}
