/*
 * AppCompat activity that wraps each content view in a container built by BaseController; the
 * controller's getters expose a top bar, a bottom bar and an ad view. Every setContentView
 * overload ends in the two-argument form. That form hands the view to the controller, installs the
 * controller's container in its place, and then runs setupView to call the overridable hooks on
 * the bars. Show and request toggles, getters and title setters forward to the controller, whose
 * onCreate, onPause, onResume and onDestroy run after the superclass versions.
 */
package oms.mmc.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import base.BaseController;
import base.BaseViewHost;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class BaseMMCActionBarActivity extends BaseActionBarActivity implements BaseViewHost {
    /**
     * One controller per activity; every frame, bar and ad call below goes through it.
     */
    BaseController mBaseMMCController = new BaseController();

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
        // Looked up by id in the installed hierarchy, so it is null before setContentView runs or
        // if the layout lacks that id.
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

    public boolean isShowingAdsView() {
        return mBaseMMCController.isShowAdsView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the superclass onCreate, which has already done the ActivityHelper setup and
        // the analytics call.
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
    public void requestAds(boolean show) {
        mBaseMMCController.requestAds(show);
    }

    @Override
    public void requestAdsSize(boolean show) {
        mBaseMMCController.requestAdsSize(show);
    }

    @Override
    public void requestBottomView(boolean show) {
        mBaseMMCController.requestBottomView(show);
    }


    @Override
    public void requestFloatTopView(boolean show) {
        mBaseMMCController.requestFloatTopView(show);
    }


    @Override
    public void requestTopView(boolean show) {
        mBaseMMCController.requestTopView(show);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root's XML layout params; the View overload then
        // gives it MATCH_PARENT in both directions.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setFirstActivity(boolean isFristActivity) {
        mBaseMMCController.setFirstActivity(isFristActivity);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The controller reports whether it handled the title; the platform title changes only
        // when it returns false.
        if (!mBaseMMCController.setTitle(title)) {
            super.setTitle(title);
        }
    }

    protected void setupBottomBarView(MMCBottomBarView bottomBarView) {

    }

    protected void setupTopBarView(MMCTopBarView topBarView) {

    }

    /**
     * The default left button closes the activity; an override that skips super removes that
     * behaviour.
     */
    protected void setupTopLeftBottom(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    protected void setupTopRightBottom(Button rightButton) {

    }

    protected void setupTopTitle(TextView topTextView) {

    }

    /**
     * Hooks run in a fixed order: the whole top bar, the whole bottom bar, then the title text,
     * the left button and the right button. The top bar is dereferenced without a null check, so
     * the controller must have a top bar by this point.
     */
    private void setupView() {
        MMCTopBarView barView = mBaseMMCController.getTopBarView();
        MMCBottomBarView bottomBarView = mBaseMMCController.getBottomBarView();
        setupTopBarView(barView);
        setupBottomBarView(bottomBarView);
        setupTopTitle(barView.getTopTextView());
        setupTopLeftBottom(barView.getLeftButton());
        setupTopRightBottom(barView.getRightButton());
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        // The controller takes the caller's view first, and the container it returns is what the
        // window shows. setupView comes last so the hooks run after that container is installed.
        mBaseMMCController.initContentView(view);
        super.setContentView(mBaseMMCController.getBaseContainerView(), params);
        setupView();
    }

    @Override
    public void setContentView(View view) {
        setContentView(view,
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setTitle(int titleId) {
        // Resource-id form of the same fallback: the platform title is set only if the controller
        // declines.
        if (!mBaseMMCController.setTitle(titleId)) {
            super.setTitle(titleId);
        }
    }
}
