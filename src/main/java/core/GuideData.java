package core;

import java.io.Serializable;

/**
 * One guide (launch) image from the server: shown as a full-screen page (guideType 1) or a dialog
 * (guideType 2) for showTime seconds between startTime and endTime (epoch seconds, 0 for no
 * limit); a click runs action with actionContent (see action.ActionDispatcher).
 */
public class GuideData implements Serializable {
    public int guideType;
    public String imgUrl;
    public int action;
    public String actionContent;
    public int showTime;
    public long startTime;
    public long endTime;

    /**
     * Whether the guide may be shown at the given time (epoch seconds).
     */
    public boolean isValid(long nowSeconds) {
        if (imgUrl == null || imgUrl.isEmpty()) {
            return false;
        }
        return (startTime <= 0 || nowSeconds >= startTime) && (endTime <= 0 || nowSeconds <= endTime);
    }
}
