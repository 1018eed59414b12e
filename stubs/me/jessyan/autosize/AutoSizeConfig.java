// Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: the design size and
// screen size that the density is worked out from.
package me.jessyan.autosize;

import android.app.Application;
import android.content.res.Resources;

import me.jessyan.autosize.unit.UnitsManager;

/**
 * Unlike AndroidAutoSize, whose init also reads the design size from the manifest's meta-data and
 * registers activity callbacks, init here only stores the application, so the design width stays
 * 0, and AutoSizeCompat does nothing, until setDesignWidthInDp is called.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private Application application;
    private boolean excludeFontScale;
    private boolean customFragment;
    private boolean useDeviceSize = true;
    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig init(Application application) {
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    // The system resources keep the device's own metrics; only the app's are rescaled.
    public float getInitDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public float getInitScaledDensity() {
        return Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public int getInitScreenWidthDp() {
        return Resources.getSystem().getConfiguration().screenWidthDp;
    }

    public int getInitScreenHeightDp() {
        return Resources.getSystem().getConfiguration().screenHeightDp;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public boolean isExcludeFontScale() {
        return excludeFontScale;
    }

    /** With true, text ignores the system font scale. */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    /** Kept only: fragments here take their activity's density. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        this.customFragment = customFragment;
        return this;
    }

    public boolean isUseDeviceSize() {
        return useDeviceSize;
    }

    public int getDesignWidthInDp() {
        return designWidthInDp;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth > 0 ? screenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }
}
