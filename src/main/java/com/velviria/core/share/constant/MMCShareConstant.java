package com.velviria.core.share.constant;

/**
 * The share platforms the share module knows, and whether its share sheet ends with a "more"
 * entry (the system share).
 */
public class MMCShareConstant {

    public enum PlatformType {
        wechat, wechatMoments, sina, qq, qzone, fackBook, line, twitter, email, more
    }

    private static boolean showMore = true;

    private MMCShareConstant() {
    }

    public static boolean isShowMore() {
        return showMore;
    }

    public static void setShowMore(boolean show) {
        showMore = show;
    }
}
