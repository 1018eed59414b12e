package density;

import android.content.Context;

/**
 * dp and pixel conversions in float, for sizes that are read and passed on as floats (the chart
 * views send their text sizes to the chart pages in dp).
 */
public class DensityUtils {

    private DensityUtils() {
    }

    public static float dip2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float px2dip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
