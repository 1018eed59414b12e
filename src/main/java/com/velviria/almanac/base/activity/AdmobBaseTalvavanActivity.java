/*
 * Activity base that sets up the status bar and an up arrow in the support action bar, closes
 * itself when that arrow is tapped, forces the soft keyboard shut on pause, and swaps fragments
 * into a container. The title setters write straight to the action bar and do nothing when there
 * is none. The parent class is written fully qualified because this package has its own class
 * named BaseActionBarActivity.
 */
package com.velviria.almanac.base.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velviria.almanac.base.util.InputMethodUtil;
import com.velviria.almanac.base.util.StatusBarUtils;

public class AdmobBaseTalvavanActivity extends oms.mmc.app.BaseActionBarActivity {


    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).init();
        // If getSupportActionBar() is still null at this point, setEnableBackArrow does nothing
        // and no up arrow is shown.
        setEnableBackArrow(true);
    }

    public void setTitleNoElevation() {
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar){
            actionBar.setElevation(0);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // There is no break, so the home case finishes the activity and the item is still
            // passed on to the parent handler.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != getActivity()) {
            InputMethodUtil.hideInputForce(getActivity());
        }
    }

    public void setupFragment(int id, Fragment fragment){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in container id; commit is asynchronous, so the new
        // fragment is not yet attached when this method returns.
        ft.replace(id, fragment);
        ft.commit();
    }

    public void setEnableBackArrow(boolean anable) {
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar){
            actionBar.setHomeButtonEnabled(anable);
            actionBar.setDisplayShowHomeEnabled(anable);
            actionBar.setDisplayHomeAsUpEnabled(anable);
        }
    }

    @Override
    public void setTitle(int titleId) {
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar) {
            actionBar.setTitle(titleId);
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar) {
            actionBar.setTitle(title);
        }
    }
}
