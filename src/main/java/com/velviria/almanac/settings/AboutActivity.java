/*
 * Shows the About screen without an XML layout. onCreate builds a centred vertical column in code,
 * containing the app icon, the app name and a formatted version line, all read from
 * AppVersionUtils. Sizes are derived from one 24 dp padding unit.
 */
package com.velviria.almanac.settings;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import oms.mmc.util.AppVersionUtils;

/**
 * "About us": the app's icon, name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.setting_about_title);
        // Converts 24 dp to pixels. At density 2.0, pad is 48 px, so the top padding is 96 px and
        // the icon below is 144 by 144 px (72 dp). The int cast drops any fraction.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad * 2, pad, pad);
        ImageView icon = new ImageView(this);
        icon.setImageDrawable(AppVersionUtils.getApplicationIcon(this));
        root.addView(icon, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        TextView name = new TextView(this);
        name.setText(AppVersionUtils.getAppName(this));
        // setTextSize with only a number uses sp, so the name is 18 sp and scales with the user's
        // font setting.
        name.setTextSize(18);
        name.setPadding(0, pad / 2, 0, 0);
        root.addView(name);
        TextView version = new TextView(this);
        // setting_about_version is used as a format string, with the version name filled in as its
        // argument.
        version.setText(getString(R.string.setting_about_version, AppVersionUtils.getVersionName(this)));
        root.addView(version);
        setContentView(root);
    }
}
