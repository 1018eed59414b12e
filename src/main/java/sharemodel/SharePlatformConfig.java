package sharemodel;

import com.velviria.core.share.constant.MMCShareConstant;

/**
 * One platform entry of the share configuration: which platform, its place in the share sheet,
 * whether it is enabled and whether it shares through the platform's own app (byClient).
 */
public class SharePlatformConfig {
    private MMCShareConstant.PlatformType platformType;
    private int sortId;
    private boolean enable;
    private boolean byClient;

    public MMCShareConstant.PlatformType getPlatformType() {
        return platformType;
    }

    public void setPlatformType(MMCShareConstant.PlatformType platformType) {
        this.platformType = platformType;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isByClient() {
        return byClient;
    }

    public void setByClient(boolean byClient) {
        this.byClient = byClient;
    }
}
