/*
 * Fragment activity whose content is wrapped by a BaseController that adds ad, top-bar and
 * bottom-bar views around the layout. Each setContentView overload ends in the two-argument one:
 * the controller takes the view, its container becomes the real content, and the bar setup hooks
 * run. Titles go to the controller first and reach the system title only when the controller
 * refuses them. replaceFragment without a container targets the base layout inside the wrapper and
 * adds a back-stack entry.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import base.BaseController;
import base.BaseViewHost;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class BaseMMCFragmentActivity extends BaseFragmentActivity implements BaseViewHost {

    /**
     * Separate from the superclass helper; it must receive onCreate before setContentView is
     * called.
     */
    BaseController mBaseMMCController = new BaseController();

    private void setupView() {
        MMCTopBarView t = mBaseMMCController.getTopBarView();
        MMCBottomBarView b = mBaseMMCController.getBottomBarView();
        setupTopBarView(t);
        setupBottomBarView(b);
        setupTopTitle(t.getTopTextView());
        setupTopLeftBottom(t.getLeftButton());
        setupTopRightBottom(t.getRightButton());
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
        // Looked up by id in the activity views, so it is null until setContentView has installed
        // the controller's container.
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
        // Runs after the superclass has set up its helper and analytics call.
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

    public void replaceFragment(Fragment fragment) {
        // Open transition with an unnamed back-stack entry.
        replaceFragment(fragment, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, null);
    }

    @Override
    public void requestAds(boolean bShow) {
        mBaseMMCController.requestAds(bShow);
    }

    @Override
    public void requestAdsSize(boolean bShow) {
        mBaseMMCController.requestAdsSize(bShow);
    }

    @Override
    public void requestBottomView(boolean bShow) {
        mBaseMMCController.requestBottomView(bShow);
    }

    @Override
    public void requestFloatTopView(boolean bShow) {
        mBaseMMCController.requestFloatTopView(bShow);
    }

    @Override
    public void requestTopView(boolean bShow) {
        mBaseMMCController.requestTopView(bShow);
    }

    @Override
    public void setContentView(int resId) {
        // Inflating with a null root drops the layout's root layout params; MATCH_PARENT is
        // applied by the next overload.
        setContentView(getLayoutInflater().inflate(resId, null));
    }

    @Override
    public void setFirstActivity(boolean isFirstActivity) {
        mBaseMMCController.setFirstActivity(isFirstActivity);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        // The controller's boolean result decides the fallback: false means it did not take the
        // title, so the standard activity title is set.
        if (!mBaseMMCController.setTitle(charSequence)) {
            super.setTitle(charSequence);
        }
    }

    protected void setupBottomBarView(MMCBottomBarView view) {
    }

    protected void setupTopBarView(MMCTopBarView view) {
    }

    /**
     * 设置左上角的按钮：点击时回退
     */
    protected void setupTopLeftBottom(Button leftButton) {
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pops a fragment if there is one; with an empty back stack popBackStackImmediate
                // returns false and the activity handles Back.
                if (!getSupportFragmentManager().popBackStackImmediate()) {
                    BaseMMCFragmentActivity.this.onBackPressed();
                }
            }
        });
    }

    /**
     * 设置右上角的按钮
     */
    protected void setupTopRightBottom(Button rightButton) {
    }

    protected void setupTopTitle(TextView nameView) {
    }


    public void replaceFragment(Fragment fragment, int animation, String tag) {
        // Containers other than oms_mmc_base_layout need the superclass overload with an explicit
        // id.
        replaceFragment(R.id.oms_mmc_base_layout, fragment, animation, tag);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Order matters: the controller must wrap the view before its container is installed, and
        // setupView reads bars that exist only after this.
        mBaseMMCController.initContentView(view);
        super.setContentView(mBaseMMCController.getBaseContainerView(), params);

        // Calling setContentView again runs the setup hooks again on the new wrapper.
        setupView();
    }

    @Override
    public void setTitle(int titleId) {
        // Same fallback as the CharSequence overload, for a string resource id.
        if (!mBaseMMCController.setTitle(titleId)) {
            super.setTitle(titleId);
        }
    }
}
