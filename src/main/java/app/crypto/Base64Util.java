package app.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 text without line breaks, and back. */
public class Base64Util {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** The UTF-8 bytes of the text, in Base64. */
    public static String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
