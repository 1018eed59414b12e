/*
 * Plain-Activity version of the framed screen: BaseController wraps the content view in its own
 * container of top bar, bottom bar and ad view. All setContentView overloads funnel into the
 * view-plus-params form. That form hands the view to the controller, installs the returned
 * container, and then runs setupView so subclasses can adjust the bars through the protected
 * hooks. Display toggles, getters and titles forward to the controller, whose lifecycle calls
 * follow the superclass ones.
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

/**
 * 统一的Activity类。
 */
public class BaseMMCActivity extends BaseActivity implements BaseViewHost {
    /**
     * The single controller for this activity's frame. It is created at construction, so it exists
     * before onCreate.
     */
    BaseController baseController = new BaseController();

    @Override
    public MMCAdView getAdView() {
        return baseController.getAdView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return baseController.getBottomBarView();
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Found by id in the current hierarchy; it is null until setContentView has run, or when
        // the layout has no such view.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    @Override
    public MMCTopBarView getTopBarView() {
        return baseController.getTopBarView();
    }

    @Override
    public boolean isFirstActivity() {
        return baseController.isFirstActivity();
    }

    @Override
    public boolean isShowAdsSizeView() {
        return baseController.isShowAdsSizeView();
    }

    @Override
    public boolean isShowAdsView() {
        return baseController.isShowAdsView();
    }

    @Override
    public boolean isShowBottomView() {
        return baseController.isShowBottomView();
    }

    @Override
    public boolean isShowTopView() {
        return baseController.isShowTopView();
    }

    /**
     * Gives the same result as isShowAdsView.
     */
    public boolean isShowingAdsView() {
        return baseController.isShowAdsView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseActivity.onCreate, so the ActivityHelper setup and the analytics call
        // have already happened.
        baseController.onCreate(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        baseController.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        baseController.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        baseController.onResume();
    }

    @Override
    public void requestAds(boolean show) {
        baseController.requestAds(show);
    }

    @Override
    public void requestAdsSize(boolean show) {
        baseController.requestAdsSize(show);
    }

    @Override
    public void requestBottomView(boolean show) {
        baseController.requestBottomView(show);
    }


    @Override
    public void requestFloatTopView(boolean show) {
        baseController.requestFloatTopView(show);
    }


    @Override
    public void requestTopView(boolean show) {
        baseController.requestTopView(show);
    }

    @Override
    public void setContentView(int layoutResID) {
        // A null parent at inflation means the XML root's layout params are ignored; the View
        // overload supplies MATCH_PARENT params instead.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setFirstActivity(boolean isFristActivity) {
        baseController.setFirstActivity(isFristActivity);
    }

    @Override
    public void setTitle(CharSequence title) {
        // The platform title is the fallback when the controller returns false.
        if (!baseController.setTitle(title)) {
            super.setTitle(title);
        }
    }

    protected void setupBottomBarView(MMCBottomBarView bottomBarView) {

    }

    protected void setupTopBarView(MMCTopBarView topBarView) {

    }

    /**
     * The left top-bar button finishes the activity unless a subclass replaces this.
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
     * Calls the hooks with the top bar, bottom bar, title text view, left button and right button,
     * in that order. Reading these from barView assumes the controller supplied a non-null top
     * bar.
     */
    private void setupView() {
        MMCTopBarView barView = baseController.getTopBarView();
        MMCBottomBarView bottomBarView = baseController.getBottomBarView();
        setupTopBarView(barView);
        setupBottomBarView(bottomBarView);
        setupTopTitle(barView.getTopTextView());
        setupTopLeftBottom(barView.getLeftButton());
        setupTopRightBottom(barView.getRightButton());
    }

    @Override
    public void setContentView(View view, LayoutParams params) {
        // The view goes to the controller first, and the controller's container becomes the window
        // content. The hooks run last, once the bars are in place.
        baseController.initContentView(view);
        super.setContentView(baseController.getBaseContainerView(), params);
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
        // The same fallback for a string resource id.
        if (!baseController.setTitle(titleId)) {
            super.setTitle(titleId);
        }
    }

}
