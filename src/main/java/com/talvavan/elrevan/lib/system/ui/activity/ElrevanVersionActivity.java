/*
 * Shows the installed app's version name, read from the package manager, and a fixed what's-new
 * text joined from three string resources. The Up button closes the screen.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;

public class ElrevanVersionActivity extends ElreVanBaseActionBarActivity {

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.elrevan_activity_setting_version);
        setBarTitle(getString(R.string.elrevan_setting_version_introduction_1));

        TextView tvVName = findViewById(R.id.tv_version_name);
        TextView tvWhatsNew = findViewById(R.id.tv_update_content);

        // If the package lookup fails, the stack trace is printed and the version line keeps
        // whatever text the layout gives it.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionName = info.versionName;
            tvVName.setText(getString(R.string.elrevan_setting_version_introduction_2, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each of the three parts is followed by two newlines, so the parts are separated by a
        // blank line and the text ends with one.
        String sb = getString(R.string.elrevan_setting_version_introduction_3) + "\n" + "\n" +
                getString(R.string.elrevan_setting_version_introduction_4) + "\n" + "\n" +
                getString(R.string.elrevan_setting_version_introduction_5) + "\n" + "\n";
        tvWhatsNew.setText(sb);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (Up) item closes the screen, and every other item is passed to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
