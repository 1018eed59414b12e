/*
 * Shows the order description screen. onCreate inflates the layout first, then setupTopBar calls
 * requestAds(false) and sets the bar title from a string resource, once the content view exists.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.os.Bundle;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;

public class ElrevanOrderDescriptionActivity extends ElreVanBaseActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elrevan_order_description);
        setupTopBar();
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    private void setupTopBar() {
        // TopBar代碼
        requestAds(false);
        setBarTitle(getString(R.string.elrevan_description));
    }
}
