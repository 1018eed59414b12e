// Stand-in for the vivo push SDK, which no registry serves: a plain stand-in, never registered, so there is no reg id.
package com.vivo.push;

import android.content.Context;

public final class PushClient {
    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public String getRegId() {
        return null;
    }
}
