// Stand-in for the legacy Umeng online-config jar (com.umeng.onlineconfig), which no registry serves: a plain stand-in, there is no remote config, so an update does nothing.
package com.umeng.onlineconfig;

import android.content.Context;

public final class OnlineConfigAgent {
    private static final OnlineConfigAgent INSTANCE = new OnlineConfigAgent();

    private OnlineConfigAgent() {
    }

    public static OnlineConfigAgent getInstance() {
        return INSTANCE;
    }

    public void updateOnlineConfig(Context context, String appKey, String channel) {
    }
}
