// Stand-in for the HeyTap (OPPO) push SDK, which no registry serves: a plain stand-in, never registered, so there is no register id.
package com.heytap.msp.push;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static String getRegisterID() {
        return null;
    }
}
