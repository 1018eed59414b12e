/*
 * Horizontal row of two equally wide text tabs. A tap on either tab recolors both, black for the
 * chosen one and gray for the other, and then passes true for the quick tab or false for the
 * account tab to the listener, if one is set. The quick tab starts selected.
 */
package com.velviria.talvavan.login.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.talvavan.login.R;

/**
 * The sign-in screen's two tabs: quick sign-in with a verify code, and account sign-in with a
 * password. A tap tells the listener which one is chosen.
 */
public class LogintabLayout extends LinearLayout {

    public interface WayChangeListener {
        void loginDirect(boolean directLogin);
    }

    private final TextView quickTab;
    private final TextView accountTab;
    private WayChangeListener wayChange;

    public LogintabLayout(Context context) {
        this(context, null);
    }

    public LogintabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        quickTab = addTab(context, R.string.talvavan_login_tab_quick, true);
        accountTab = addTab(context, R.string.talvavan_login_tab_account, false);
        setDirectLogin(true);
    }

    private TextView addTab(Context context, int textRes, boolean direct) {
        TextView tab = new TextView(context);
        tab.setText(textRes);
        tab.setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(0, pad, 0, pad);
        // The lambda captures direct for its own tab, so each tab reports the same value on every
        // tap.
        tab.setOnClickListener(v -> {
            setDirectLogin(direct);
            if (wayChange != null) {
                wayChange.loginDirect(direct);
            }
        });
        // Width 0 with weight 1 splits the row evenly, and once setHideAccoutLogin runs the quick
        // tab takes the whole width.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tab;
    }

    public void setWayChange(WayChangeListener listener) {
        wayChange = listener;
    }

    /**
     * Only changes colors and never calls the listener, so callers can match the tabs to a state
     * without a callback.
     */
    public void setDirectLogin(boolean directLogin) {
        quickTab.setTextColor(directLogin ? Color.BLACK : Color.GRAY);
        accountTab.setTextColor(directLogin ? Color.GRAY : Color.BLACK);
    }

    public void setHideAccoutLogin() {
        // Hides the tab but keeps the current colors; if account was chosen, the quick tab stays
        // gray until setDirectLogin(true).
        accountTab.setVisibility(GONE);
    }
}
