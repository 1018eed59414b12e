// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: rescales a Resources'
// density so the design width in dp spans the screen width.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        if (designWidth <= 0) {
            return;
        }
        // e.g. a 1080 px wide screen and a 375 dp design give a density of 2.88.
        float density = (float) config.getScreenWidth() / designWidth;
        float fontScale = config.isExcludeFontScale() ? 1 : config.getInitScaledDensity() / config.getInitDensity();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
    }
}
