/*
 * Base activity that hands the top bar, bottom bar, ad view and first-activity flag to a shared
 * controller and forwards each lifecycle and BaseViewHost call to it. Every setContentView path
 * ends in the three-argument overload, which gives the content to the controller, installs the
 * controller's container as the real content view, and then runs the bar setup hooks. Subclasses
 * customise the bars by overriding those hooks, which do nothing by default except the top-left
 * button, which goes back.
 */
package oms.mmc.fortunetelling.independent.base.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import base.BaseViewHost;
import base.BaseController;

import me.yokeyword.fragmentation.SupportActivity;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * MMCActivity 适配 普通的 Activity
 */
public class BaseMMCFragmentActivity extends SupportActivity implements BaseViewHost {

    /**
     * Owns the top bar, bottom bar, ad view and base container. Every BaseViewHost call on
     * this activity is passed to it.
     */
    BaseController mBaseMMCController = new BaseController();

    /**
     * Runs each time content is set, pulling the bars from the controller and passing them to the
     * overridable hooks in a fixed order: top bar, bottom bar, then the title, left and right
     * parts of the top bar.
     */
    private void setupView() {
        @SuppressWarnings("UnnecessaryLocalVariable")
        MMCTopBarView topView = mBaseMMCController.getTopBarView();
        @SuppressWarnings("UnnecessaryLocalVariable")
        MMCBottomBarView bottomView = mBaseMMCController.getBottomBarView();
        setupTopBarView(topView);

        setupBottomBarView(bottomView);

        setupTopTitle(topView.getTopTextView());
        setupTopLeftBottom(topView.getLeftButton());
        setupTopRightBottom(topView.getRightButton());
    }

    @Override
    public MMCAdView getAdView() {
        return mBaseMMCController.getAdView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return mBaseMMCController.getBottomBarView();
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Searches the activity's current view tree, so it finds the layout only after content has
        // been set, and findViewById returns null if the ID is not present.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    @Override
    public MMCTopBarView getTopBarView() {
        return mBaseMMCController.getTopBarView();
    }

    @Override
    public boolean isFirstActivity() {
        return mBaseMMCController.isFirstActivity();
    }

    @Override
    public boolean isShowAdsSizeView() {
        return mBaseMMCController.isShowAdsSizeView();
    }

    @Override
    public boolean isShowAdsView() {
        return mBaseMMCController.isShowAdsView();
    }

    @Override
    public boolean isShowBottomView() {
        return mBaseMMCController.isShowBottomView();
    }

    @Override
    public boolean isShowTopView() {
        return mBaseMMCController.isShowTopView();
    }

    /**
     * Returns the same value as isShowAdsView; neither reads the ad view's current state here.
     */
    public boolean isShowingAdsView() {
        return mBaseMMCController.isShowAdsView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework's onCreate runs before the controller's in this and the other lifecycle
        // overrides, and the activity itself is passed so the controller can work with it.
        super.onCreate(savedInstanceState);
        mBaseMMCController.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBaseMMCController.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBaseMMCController.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBaseMMCController.onResume();
    }

    @Override
    public void requestAds(boolean flag) {
        mBaseMMCController.requestAds(flag);
    }

    @Override
    public void requestAdsSize(boolean flag) {
        mBaseMMCController.requestAdsSize(flag);
    }

    @Override
    public void requestBottomView(boolean flag) {
        mBaseMMCController.requestBottomView(flag);
    }

    @Override
    public void requestFloatTopView(boolean flag) {
        mBaseMMCController.requestFloatTopView(flag);
    }

    @Override
    public void requestTopView(boolean flag) {
        mBaseMMCController.requestTopView(flag);
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflated with no parent, so the layout's root layout parameters are not applied; the
        // view then goes through the View overload.
        setContentView(getLayoutInflater().inflate(layoutResId, null));
    }

    @Override
    public void setContentView(View view) {
        // These MATCH_PARENT parameters end up on the controller's container, not on the view
        // passed in.
        setContentView(view, new android.view.ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams) {
        // The controller must receive the content before its container is installed and before
        // setupView reads the bars from it.
        mBaseMMCController.initContentView(view);
        super.setContentView(mBaseMMCController.getBaseContainerView(), layoutparams);
        setupView();
    }

    @Override
    public void setFirstActivity(boolean flag) {
        mBaseMMCController.setFirstActivity(flag);
    }

    @Override
    public void setTitle(CharSequence charsequence) {
        // Falls back to the framework title only when the controller reports it did not handle the
        // title.
        if (!mBaseMMCController.setTitle(charsequence)) {
            super.setTitle(charsequence);
        }
    }

    @Override
    public void setTitle(int i) {
        if (!mBaseMMCController.setTitle(i)) {
            super.setTitle(i);
        }
    }

    protected void setupBottomBarView(MMCBottomBarView mmcbottombarview) {
    }

    protected void setupTopBarView(MMCTopBarView mmctopbarview) {
    }

    protected void setupTopLeftBottom(Button bt) {
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pops the fragment back stack first; onBackPressed is called only when there was
                // no fragment entry to pop.
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    onBackPressed();
                }

            }
        });

    }

    protected void setupTopRightBottom(Button bt) {
    }

    protected void setupTopTitle(TextView tv) {
    }
}
