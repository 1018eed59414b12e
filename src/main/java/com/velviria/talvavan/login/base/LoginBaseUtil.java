/*
 * Shows short toasts for the login module through one shared instance; a null context or empty
 * text shows nothing.
 */
package com.velviria.talvavan.login.base;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 登录模块的提示
 */
public class LoginBaseUtil {

    private static final LoginBaseUtil TIP_UTIL = new LoginBaseUtil();

    public static LoginBaseUtil getTipUtil() {
        return TIP_UTIL;
    }

    public void showMsg(Context context, int resId) {
        if (context == null) {
            return;
        }
        showMsg(context, context.getString(resId));
    }

    public void showMsg(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Uses the application context so the toast does not hold on to an activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
