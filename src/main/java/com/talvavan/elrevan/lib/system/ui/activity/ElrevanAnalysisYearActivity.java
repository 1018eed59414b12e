package com.talvavan.elrevan.lib.system.ui.activity;

import android.os.Bundle;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;

/**
 * The liunian analysis page of one year, opened from the liunian chart. Its analysis pages
 * (ElrevanAnalysisYearFragment) read the ziwei chart data that is not in the build, so the page
 * shows the year it was opened for.
 */
public class ElrevanAnalysisYearActivity extends ElreVanBaseActionBarActivity {

    public static Bundle getArguments(int year, boolean showDialog) {
        Bundle args = new Bundle();
        args.putInt("key_to_liunina_year", year);
        args.putBoolean("showDialog", showDialog);
        return args;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int year = getIntent().getIntExtra("key_to_liunina_year", 0);
        setBarTitle(getString(R.string.elrevan_plug_liunian_year_yuncheng, year));
    }
}
