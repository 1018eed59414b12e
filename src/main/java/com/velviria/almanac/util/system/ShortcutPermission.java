package com.velviria.almanac.util.system;

import android.content.Context;

import util.MiuiUtils;

/**
 * Whether the app may put widgets on the home screen.
 */
public final class ShortcutPermission {
    private ShortcutPermission() {
    }

    /**
     * 0 when allowed; any other value means the user must allow it in the system settings first.
     */
    public static int checkWidgetPermission(Context context) {
        return MiuiUtils.checkOnMIUI(context);
    }
}
