/*
 * Shows short toasts through one cached Toast, so a new message replaces the current text instead
 * of queuing another toast.
 */
package com.talvavan.pay;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    /**
     * Created on the first call and kept for the process. It keeps the context given on that first
     * call, and later contexts are ignored.
     */
    private static Toast currentToast = null;

    public static void show(Context context, String msg) {
        if (currentToast != null) {
            currentToast.setText(msg);
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.show();
        } else {
            currentToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            currentToast.show();
        }
    }

    /**
     * Here text is a string resource id.
     */
    public static void show(Context context, int text) {
        if (currentToast != null) {
            currentToast.setText(text);
            currentToast.setDuration(Toast.LENGTH_SHORT);
            currentToast.show();
        } else {
            currentToast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            currentToast.show();
        }
    }
}
