/*
 * A plain mutable holder for one share-sheet entry, filled through setters with no checks; each
 * field stays null or 0 until it is set.
 */
package sharemodel;

import com.velviria.core.share.constant.MMCShareConstant;

/**
 * One entry of the share sheet: its shown name and icon, its platform and its configuration.
 */
public class SharePlatformItem {
    private String platformName;
    private MMCShareConstant.PlatformType platformType;
    /**
     * Kept as a String, separate from the int sortId of config; nothing here keeps the two in
     * step.
     */
    private String platformSortId;
    /**
     * An Android resource id; 0 until set.
     */
    private int platformIconResId;
    /**
     * May be null until set; the item reads nothing from it.
     */
    private SharePlatformConfig config;

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public MMCShareConstant.PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(MMCShareConstant.PlatformType platformType) {
        this.platformType = platformType;
    }

    public String getPlatformSortId() {
        return platformSortId;
    }

    public void setPlatformSortId(String platformSortId) {
        this.platformSortId = platformSortId;
    }

    public int getPlatformIconResId() {
        return platformIconResId;
    }

    public void setPlatformIconResId(int platformIconResId) {
        this.platformIconResId = platformIconResId;
    }

    public SharePlatformConfig getConfig() {
        return config;
    }

    public void setConfig(SharePlatformConfig config) {
        this.config = config;
    }
}
