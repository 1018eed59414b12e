// Stand-in for the Bangcle app-hardening helper (com.secneo.mmb), which no registry serves: a plain stand-in, install does nothing.
package com.secneo.mmb;

import android.app.Application;

public final class Helper {
    private Helper() {
    }

    public static void install(Application application) {
    }
}
