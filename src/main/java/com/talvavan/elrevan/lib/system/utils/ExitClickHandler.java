package com.talvavan.elrevan.lib.system.utils;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;

/**
 * Leaving by the back key takes two presses: the first shows a hint, a second within two seconds
 * runs the handler.
 */
public class ExitClickHandler {

    private static final long EXIT_INTERVAL = 2000;

    public interface OnClickExitHandler {
        void onClickExit(int keyCode, KeyEvent event);
    }

    private final Activity activity;
    private final OnClickExitHandler handler;
    private long lastClickTime;

    public ExitClickHandler(Activity activity, OnClickExitHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    /** Always consumes the key. */
    public boolean dClickExit(int keyCode, KeyEvent event) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > EXIT_INTERVAL) {
            lastClickTime = now;
            Toast.makeText(activity, R.string.elrevan_exit_click_again, Toast.LENGTH_SHORT).show();
        } else {
            handler.onClickExit(keyCode, event);
        }
        return true;
    }
}
