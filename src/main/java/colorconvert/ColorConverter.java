package colorconvert;

import android.graphics.Color;

/**
 * Colours as "#AARRGGBB" strings and back.
 */
public final class ColorConverter {
    private ColorConverter() {
    }

    /**
     * The colour's RGB with the given alpha (0 to 255), e.g. "#80FF0000".
     */
    public static String color2Hex(int color, int alpha) {
        int argb = (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0x00FFFFFF);
        return String.format("#%08X", argb);
    }

    /**
     * Null when hex is not a colour.
     */
    public static Integer hex2Color(String hex) {
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /**
     * "#AARRGGBB" with the given alpha when withAlpha is set, otherwise "#RRGGBB".
     */
    public static String color2Hex(int color, int alpha, boolean withAlpha) {
        return withAlpha ? color2Hex(color, alpha) : String.format("#%06X", color & 0x00FFFFFF);
    }

    /**
     * Whether hex is "#RRGGBB" or "#AARRGGBB", the forms Color.parseColor reads.
     */
    public static boolean isValidHex(String hex) {
        return hex != null && hex.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }
}
