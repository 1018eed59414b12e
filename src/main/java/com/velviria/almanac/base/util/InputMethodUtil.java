package com.velviria.almanac.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public final class InputMethodUtil {
    private InputMethodUtil() {
    }

    /**
     * Hides the keyboard that view is typing into.
     */
    public static void closeKeybord(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the activity, whichever view has the focus.
     */
    public static void hideInputForce(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        closeKeybord(activity, view);
    }
}
