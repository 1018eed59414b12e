/*
 * Base action-bar activity whose onCreate switches off the inherited top view, floating top view
 * and ads, caches the support ActionBar with the home/up button enabled, builds a wait-dialog
 * controller from an overridable factory, reads a GM flag from the application and finally hands
 * any intent extras to onGetBundle. The bar setters and wait-dialog methods just forward to the
 * two objects cached there, so subclasses must let super.onCreate run before calling any of them.
 */
package oms.mmc.fortunetelling.independent.elrevan;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import com.talvavan.elrevan.lib.system.ui.activity.BaseSupportMmcActionBarActivity;

import app.wait.DefaultWaitDialogFactory;
import app.wait.WaitDialogFactory;
import dialog.WaitDialogController;
import oms.mmc.android.fast.framwork.base.WaitDialogHandler;

public class ElreVanBaseActionBarActivity extends BaseSupportMmcActionBarActivity implements WaitDialogHandler {
    /**
     * Cached once in onCreate and dereferenced by every bar setter below without a null check.
     */
    private ActionBar mActionBar;
    private WaitDialogController mWaitDialogController;
    /**
     * Stays true unless the Application object implements GmFlagProvider, in which case its answer
     * replaces it.
     */
    public boolean isGm = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes false to the inherited request switches for the top view, floating top view and
        // ads, for every subclass.
        requestTopView(false);
        requestFloatTopView(false);
        requestAds(false);

        mActionBar = getSupportActionBar();
        setDisplayHomeAsUpEnabled(true);
        setDisplayShowHomeEnabled(true);
        setHomeButtonEnabled(true);
        // Runs inside super.onCreate, so a subclass override of onWaitDialogFactoryReady executes
        // before the subclass's own onCreate body has set anything up.
        mWaitDialogController = onWaitDialogFactoryReady().madeWaitDialogController(this);
        Context context = getActivity().getApplicationContext();
        if (context instanceof appconfig.GmFlagProvider) {
            isGm = ((appconfig.GmFlagProvider) context).isGm();
        }

        // Runs last, so an onGetBundle override already sees the configured bar and wait dialog;
        // it is skipped entirely when the intent carries no extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            onGetBundle(getIntent().getExtras());
        }
    }

    /**
     * Empty hook for subclasses that need the launch extras.
     */
    protected void onGetBundle(Bundle bundle) { }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home/up button just finishes this activity rather than navigating to a parent.
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Override to supply another wait-dialog implementation; it is consulted once per onCreate.
     */
    protected WaitDialogFactory onWaitDialogFactoryReady() {
        return new DefaultWaitDialogFactory();
    }

    //===========================================================
    // wait dialog 操作
    //===========================================================
    @Override
    public void hideWaitDialog() {
        mWaitDialogController.getWaitIml().hideWaitDialog();
    }

    @Override
    public void showWaitDialog() {
        // Default message, and a dialog the user cannot cancel.
        mWaitDialogController.getWaitIml().showWaitDialog(getActivity(), "请稍后...", false);
    }

    @Override
    public void showWaitDialog(String message) {
        mWaitDialogController.getWaitIml().showWaitDialog(getActivity(), message, false);
    }

    @Override
    public void showWaitDialog(String message, boolean cancelable) {
        mWaitDialogController.getWaitIml().showWaitDialog(getActivity(), message, cancelable);
    }

    public void setBarTitle(int resid) {
        String title = getString(resid);
        mActionBar.setTitle(title);
    }

    public void setBarTitle(CharSequence title) {
        mActionBar.setTitle(title);
    }

    public void setBarBackgroundDrawable(Drawable bg) {
        mActionBar.setBackgroundDrawable(bg);
    }

    public void setIcon(Drawable icon) {
        mActionBar.setIcon(icon);
    }

    public void setIcon(int resid) {
        setIcon(getResources().getDrawable(resid));
    }

    public void setDisplayUseLogoEnabled(boolean useLogo) {
        mActionBar.setDisplayUseLogoEnabled(useLogo);
    }

    public void setLogo(Drawable logo) {
        // The logo is always cleared; the argument is ignored.
        mActionBar.setLogo(null);
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        mActionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        mActionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayShowTitleEnabled(boolean show) {
        mActionBar.setDisplayShowTitleEnabled(show);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        mActionBar.setHomeAsUpIndicator(indicator);
    }

    public void setHomeButtonEnabled(boolean enable) {
        mActionBar.setHomeButtonEnabled(enable);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root layout params from the XML; the View
        // overload below then forces match_parent in both directions.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

}
