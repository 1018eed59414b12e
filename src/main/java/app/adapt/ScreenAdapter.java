/*
 * Chooses a design size in dp for each activity from its window shape and orientation. It writes
 * that size and the current screen size into the shared AutoSize configuration, then has AutoSize
 * rescale the display density. autoAdapt registers lifecycle callbacks, so each activity not
 * marked CancelAdapt is adapted before its onCreate, and FragmentActivity hosts are adapted again
 * before each fragment is created. Callers invoke the ad and landscape entry points directly. The
 * design sizes, the debug flag and the cached large-device result are static state shared by every
 * call.
 */
package app.adapt;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.WindowMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

public class ScreenAdapter {

    // 可折叠设备最小宽高比例
    public static final float MIN_ASPECT = 1.2f;

    /**
     * When true, each adapt step posts the building of a message to the UI thread that describes
     * the measured sizes and the chosen design values.
     */
    private static boolean debugLog;
    /**
     * Design sizes are in dp. designWidth is the short side for ordinary windows, designShortSide
     * is the short side for near-square windows, and designLongSide is the long side for both.
     * setDesignSize replaces all three.
     */
    private static float designWidth = 375;
    private static float designShortSide = 622.5F;
    private static float designLongSide = 667;

    /**
     * Guards the one-time large-device check; once it is set, largeDevice is returned unchanged
     * for the rest of the process.
     */
    private static boolean adaptInitialized;
    private static boolean largeDevice;

    /**
     * Activities implementing CancelAdapt keep their unscaled density, and all others get the
     * default design choice.
     */
    public static void adaptActivity(final Activity activity) {
        if (activity instanceof CancelAdapt) {
            return;
        }
        applyAdapt(activity, 0);
    }

    // 全面屏广告的屏幕适配
    public static void adaptAdActivity(final Activity activity) {
        // Unlike adaptActivity, this does not check for CancelAdapt, so the ad design is always
        // applied to a non-null activity.
        applyAdapt(activity, 1);
    }

    // 横屏Activity适配
    public static void adaptLandscapeActivity(final Activity activity) {
        applyAdapt(activity, 2);
    }

    /**
     * Registers the callbacks with font-scale exclusion turned off.
     */
    public static void autoAdapt(final Application application) {
        autoAdapt(application, false);
    }

    /**
     * type selects the design rule: 1 for ads, 2 for landscape, and any other value for the
     * default. The design size must be written before the two density conversions at the end, so
     * that they use this activity's design rather than the previously adapted one.
     */
    private static void applyAdapt(Activity activity, int type) {
        if (null == activity) {
            return;
        }

        resetFontScale(activity);

        if (1 == type) {
            adaptAd(activity);
        } else if (2 == type) {
            adaptLandscape(activity);
        } else {
            adaptDefault(activity);
        }

        AutoSize.autoConvertDensityOfGlobal(activity);
        AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
    }

    private static void resetFontScale(Activity activity) {
        if (null == activity) {
            return;
        }

        // This only acts when font scale is excluded. It then forces both the activity and the
        // application configurations, changed in place, to a fontScale of 1, so the system
        // font-size setting does not enlarge text.
        if (!AutoSizeConfig.getInstance().isExcludeFontScale()) {
            return;
        }

        Configuration activityConfiguration = activity.getResources().getConfiguration();
        activityConfiguration.fontScale = 1;
        Configuration appConfiguration = AutoSizeConfig.getInstance().getApplication().getResources().getConfiguration();
        appConfiguration.fontScale = 1;
        activity.createConfigurationContext(activityConfiguration);
        activity.createConfigurationContext(appConfiguration);
    }

    // 判断是否是平板、折叠屏
    public static boolean isLargeScreen(Activity activity) {
        if (null == activity) {
            return false;
        }

        // Reads the configured screen size bucket. Only large and xlarge count, so small and
        // normal screens return false whatever their orientation.
        int sizeLayout = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return sizeLayout == Configuration.SCREENLAYOUT_SIZE_LARGE
                || sizeLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    // 判断是否是折叠屏展开
    public static boolean isLargeWindow(Activity activity) {
        if (null == activity) {
            return false;
        }

        float maxSide;
        float minSide;
        // On API 30 and later the current window bounds are measured, which follow split screen
        // and folding; older versions fall back to the resource display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            Rect rect = windowMetrics.getBounds();
            maxSide = Math.max(rect.width(), rect.height());
            minSide = Math.min(rect.width(), rect.height());
        } else {
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            maxSide = Math.max(widthPixels, heightPixels);
            minSide = Math.min(widthPixels, heightPixels);
        }
        // Near-square windows count as large. A 1800x2000 window gives 2000/1800 ≈ 1.11, which is
        // below 1.2, so true; a 1080x2400 phone gives about 2.22, so false.
        return maxSide / minSide < MIN_ASPECT;
    }

    // 判断是否处于分屏状态
    public static boolean isSplitScreen(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    private static boolean checkLargeDevice(Activity activity) {
        // The result is computed once from the initial screen width recorded by AutoSize, so later
        // rotation, folding or window changes never alter it.
        if (adaptInitialized) {
            return largeDevice;
        }

        adaptInitialized = true;
        int designWidthInDp = AutoSizeConfig.getInstance().getInitScreenWidthDp();
        int widthInPx = dpToPx(designWidthInDp);
        float density = AutoSizeConfig.getInstance().getInitDensity();
        if (debugLog) {
            activity.runOnUiThread(() -> logDensity(widthInPx, density));
        }

        // 初始屏幕宽度大于1080px或者大于等于480dp
        largeDevice = widthInPx > 1080 || widthInPx / density >= 480;
        return largeDevice;
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. It uses the system display
     * metrics rather than any activity's adapted density.
     */
    private static int dpToPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    private static void adaptDefault(Activity activity) {
        // The screen size is written into AutoSizeConfig before the design is chosen. The status
        // bar height is added when the config measures the full device size.
        int[] size = ScreenUtils.getScreenSize(activity);
        int screenWidth = size[0];
        int screenHeight = size[1];
        if (AutoSizeConfig.getInstance().isUseDeviceSize()) {
            screenHeight += StatusBarHelper.getStatusBarHeight(activity);
        }

        AutoSizeConfig.getInstance().setScreenWidth(screenWidth);
        AutoSizeConfig.getInstance().setScreenHeight(screenHeight);

        if (debugLog) {
            int finalScreenHeight = screenHeight;
            activity.runOnUiThread(() -> logScreenSize(screenWidth, finalScreenHeight));
        }

        boolean largeScreen = isLargeScreen(activity);
        boolean checkLargeDevice = checkLargeDevice(activity);
        boolean largeWindow = isLargeWindow(activity);
        float designWidthCache, designHeightCache;
        // Near-square windows use designShortSide for the short edge and other windows use
        // designWidth; in landscape the long side becomes the width. With the defaults, a portrait
        // phone gets 375x667 and an unfolded landscape window gets 667x622.5.
        if (largeWindow) {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                designWidthCache = designLongSide;
                designHeightCache = designShortSide;
            } else {
                designWidthCache = designShortSide;
                designHeightCache = designLongSide;
            }
        } else {
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                designWidthCache = designLongSide;
                designHeightCache = designWidth;
            } else {
                designWidthCache = designWidth;
                designHeightCache = designLongSide;
            }
        }
        applyDesignSize(designWidthCache, designHeightCache);

        // The logged values are the ones captured before applyDesignSize, which is why effectively
        // final copies are used in the lambda.
        if (debugLog) {
            activity.runOnUiThread(() -> logAdaptParams(largeScreen, checkLargeDevice, largeWindow, designWidthCache, designHeightCache));
        }
    }

    private static void adaptAd(Activity activity) {
        int[] size = ScreenUtils.getScreenSize(activity);
        int screenWidth = size[0];
        int screenHeight = size[1];
        if (AutoSizeConfig.getInstance().isUseDeviceSize()) {
            screenHeight += StatusBarHelper.getStatusBarHeight(activity);
        }

        AutoSizeConfig.getInstance().setScreenWidth(screenWidth);
        AutoSizeConfig.getInstance().setScreenHeight(screenHeight);

        if (debugLog) {
            int finalScreenHeight = screenHeight;
            activity.runOnUiThread(() -> logAdScreenSize(screenWidth, finalScreenHeight));
        }

        // Ads always get the portrait phone design, whatever the window shape or orientation.
        float designWidthCache = designWidth;
        float designHeightCache = designLongSide;
        applyDesignSize(designWidthCache, designHeightCache);

        if (debugLog) {
            activity.runOnUiThread(() -> logAdDesignSize(designWidthCache, designHeightCache));
        }
    }

    private static void adaptLandscape(Activity activity) {
        int[] size = ScreenUtils.getScreenSize(activity);
        int screenWidth = size[0];
        int screenHeight = size[1];
        if (AutoSizeConfig.getInstance().isUseDeviceSize()) {
            screenHeight += StatusBarHelper.getStatusBarHeight(activity);
        }

        AutoSizeConfig.getInstance().setScreenWidth(screenWidth);
        AutoSizeConfig.getInstance().setScreenHeight(screenHeight);

        if (debugLog) {
            int finalScreenHeight = screenHeight;
            activity.runOnUiThread(() -> logLandscapeScreenSize(screenWidth, finalScreenHeight));
        }

        // Swaps the initial width and height recorded by AutoSize, so the design width becomes the
        // initial screen height in dp. For example, an initial 411x891dp screen yields an 891x411
        // design.
        float designWidthCache = AutoSizeConfig.getInstance().getInitScreenHeightDp();
        float designHeightCache = AutoSizeConfig.getInstance().getInitScreenWidthDp();
        applyDesignSize(designWidthCache, designHeightCache);

        if (debugLog) {
            activity.runOnUiThread(() -> logLandscapeDesignSize(designWidthCache, designHeightCache));
        }
    }

    /**
     * The value labelled dpi is the width in pixels divided by density, which is the width in dp
     * rather than a dots-per-inch figure.
     */
    private static void logDensity(int widthInPx, float density) {
        String msg = "widthPixels=" + widthInPx + ";density=" + density + ";dpi=" + (int) (widthInPx / density);
    }

    private static void logScreenSize(int screenWidth, int screenHeight) {
        String msg = "screenWidth=" + screenWidth + ";screenHeight=" + screenHeight;
    }

    private static void logAdaptParams(boolean largeScreen, boolean checkLargeDevice, boolean largeWindow, float designWidth, float designHeight) {
        String msg = "Adapt params:\n" +
                "largeScreen=" + largeScreen + "\n" +
                "checkLargeScreen=" + checkLargeDevice + "\n" +
                "largeWindow=" + largeWindow + "\n" +
                "designWidth=" + designWidth + ";" +
                "designHeight=" + designHeight + "\n\n";
    }

    private static void logAdScreenSize(int screenWidth, int screenHeight) {
        String msg = "ad adapt screenWidth=" + screenWidth + ";screenHeight=" + screenHeight;
    }

    private static void logAdDesignSize(float designWidth, float designHeight) {
        String msg = "ad adapt designWidth=" + designWidth + ";designHeight=" + designHeight;
    }

    /**
     * Only affects adapt calls made after this one.
     */
    public static void setDebugLog(boolean debugLog) {
        ScreenAdapter.debugLog = debugLog;
    }

    /**
     * New values apply to later adapt calls. Call this before autoAdapt so the application-level
     * design size uses them as well.
     */
    public static void setDesignSize(float width, float shortSide, float longSide) {
        designWidth = width;
        designShortSide = shortSide;
        designLongSide = longSide;
    }

    private static void logLandscapeScreenSize(int screenWidth, int screenHeight) {
        String msg = "landscape adapt screenWidth=" + screenWidth + ";screenHeight=" + screenHeight;
    }

    private static void logLandscapeDesignSize(float designWidth, float designHeight) {
        String msg = "landscape adapt designWidth=" + designWidth + ";designHeight=" + designHeight;
    }

    /**
     * Gives the units manager twice the dp size and gives AutoSize the dp size truncated to an
     * int. For example, 622.5 becomes 1245 for the units manager and 622dp for the width or
     * height.
     */
    private static void applyDesignSize(float designWidth, float designHeight) {
        AutoSizeConfig.getInstance().getUnitsManager()
                .setDesignSize(designWidth * 2, designHeight * 2);
        AutoSizeConfig.getInstance().setDesignWidthInDp((int) designWidth);
        AutoSizeConfig.getInstance().setDesignHeightInDp((int) designHeight);
    }

    /**
     * The font-scale flag is set first so resetFontScale sees it, then the callbacks are
     * registered. Then a portrait default design is applied and the application resources are
     * converted, so they are scaled before any activity is adapted.
     */
    public static void autoAdapt(Application application, boolean excludeFontScale) {
        AutoSizeConfig.getInstance().setExcludeFontScale(excludeFontScale);
        application.registerActivityLifecycleCallbacks(new ActivityAdaptCallbacks());
        applyDesignSize(designWidth, designLongSide);
        AutoSizeCompat.autoConvertDensityOfGlobal(application.getApplicationContext().getResources());
    }

    private static class ActivityAdaptCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * A single instance is shared by every FragmentActivity it is registered with.
         */
        private final FragmentAdaptCallbacks fragmentCallbacks = new FragmentAdaptCallbacks();

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            if (activity instanceof FragmentActivity) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                // Registered recursively, so fragments nested inside other fragments also trigger
                // adaptation.
                fm.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
            }
        }

        @Override
        public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // This runs before the activity's own onCreate, so the density is converted before the
            // activity builds its views.
            Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, savedInstanceState);
            ScreenAdapter.adaptActivity(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }

    private static class FragmentAdaptCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

        @Override
        public void onFragmentPreCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
            super.onFragmentPreCreated(fm, f, savedInstanceState);
            // Re-adapts the host activity before each fragment is created. A fragment without an
            // activity passes null, which adaptActivity passes on and applyAdapt ignores.
            ScreenAdapter.adaptActivity(f.getActivity());
        }
    }
}
