// Stand-in for the ShanYan one-tap login SDK (com.chuanglan.shanyan_sdk), which no registry serves: a plain stand-in, no auth page is ever opened here, so there is none to finish.
package com.chuanglan.shanyan_sdk;

public final class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void finishAuthActivity() {
    }
}
