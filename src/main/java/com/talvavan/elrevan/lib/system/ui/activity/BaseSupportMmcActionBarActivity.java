/*
 * Base activity that wraps every content view in a container built by BaseController, so screens
 * get its top bar, bottom bar and ad area without laying them out. Setting content installs that
 * container and then calls protected hooks that subclasses override to configure the bars. The
 * default hooks do nothing except wire the left top button to finish the activity. Lifecycle
 * callbacks go to the controller for bar and ad state and to ActivityHelper for analytics, and
 * each host interface method delegates to one of the two.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportActivity;

import base.ActivityHelper;
import base.ActivityHost;
import base.BaseController;
import base.BaseViewHost;

import app.analytics.sdk.AnalyticsHelper;

import app.version.VersionManagerRegistry;

import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class BaseSupportMmcActionBarActivity extends SupportActivity implements ActivityHost, BaseViewHost {
    /**
     * Created with the activity and shared by setContentView, the lifecycle forwards and the host
     * methods. Its bar getters supply the views that setupView hands to the hooks.
     */
    BaseController mBaseMMCController = new BaseController();
    ActivityHelper mActivityHelper = new ActivityHelper();

    /** 在子类中使用 */
    protected void setupBottomBarView(MMCBottomBarView mMMCBottomBarView) {
    }

    protected void setupTopBarView(MMCTopBarView mMMCTopBarView) {
    }

    protected void setupTopLeftBottom(Button leftButton) {
        // Default back behaviour for the left bar button. An override that does not call super
        // leaves the button without this listener.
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

    /** 为 false 时在暂停和恢复时以本 Activity 类名调用 onFragmentPause / onFragmentResume */
    public boolean useFragment() {
        return false;
    }

    /**
     * Called only from setContentView(View, LayoutParams), after initContentView, so the hooks run
     * again on every content change. The bar hooks run before the title and button hooks.
     */
    private void setupView() {
        MMCTopBarView mTopBarView = mBaseMMCController.getTopBarView();
        MMCBottomBarView mBottomBarView = mBaseMMCController.getBottomBarView();

        setupTopBarView(mTopBarView);
        setupBottomBarView(mBottomBarView);

        // The buttons and title come from the same top bar that was just passed to
        // setupTopBarView.
        Button leftBottom = mTopBarView.getLeftButton();
        Button rightBottom = mTopBarView.getRightButton();
        TextView topTitle = mTopBarView.getTopTextView();

        setupTopTitle(topTitle);
        setupTopLeftBottom(leftBottom);
        setupTopRightBottom(rightBottom);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper and the controller are set up here, before any setContentView a subclass
        // makes after calling super.onCreate.
        mActivityHelper.onCreate(this);
        AnalyticsHelper.umengPushStatistics(this);
        mBaseMMCController.onCreate(this, savedInstanceState);
    }

    /** 以下是框架代码 */

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout_ attributes of the XML root, so the view
        // then gets MATCH_PARENT in both directions.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // The controller receives the subclass view first, and the container it returns is what
        // gets attached. The given params apply to that container, not to the inner view.
        // setupView follows so the hooks run once the container is attached.
        mBaseMMCController.initContentView(view);
        super.setContentView(mBaseMMCController.getBaseContainerView(), params);
        setupView();
    }

    @Override
    public void setTitle(CharSequence title) {
        // The controller reports whether it handled the title itself. Only when it returns false
        // is the normal window title set.
        boolean b = mBaseMMCController.setTitle(title);
        if (!b) {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        boolean b = mBaseMMCController.setTitle(titleId);
        if (!b) {
            super.setTitle(titleId);
        }
    }


    @Override
    protected void onDestroy() {
        // The controller is torn down after the framework's own onDestroy has run.
        super.onDestroy();
        mBaseMMCController.onDestroy();
    }

    // region 不做特殊处理

    @Override
    public void onEvent(Object event) {
        mActivityHelper.onEvent(event);
    }

    @Override
    public void onEvent(Object event, HashMap<String, String> map) {
        mActivityHelper.onEvent(event, map);
    }

    @Override
    public void onEvent(Object event, String value) {
        mActivityHelper.onEvent(event, value);
    }

    @Override
    protected void onPause() {
        // Controller state pauses before the helper. The helper's onPause runs in both branches,
        // and in non-fragment mode the class-name report comes just before it.
        super.onPause();
        mBaseMMCController.onPause();
        if (!useFragment()) {
            mActivityHelper.onFragmentPause(getLocalClassName());
            mActivityHelper.onPause();
        } else {
            mActivityHelper.onPause();
        }
    }

    @Override
    protected void onResume() {
        // Mirrors onPause: super first, then the controller, then the helper. When useFragment is
        // false, the per-class resume is reported before the helper's onResume.
        super.onResume();
        mBaseMMCController.onResume();
        if (!useFragment()) {
            mActivityHelper.onFragmentResume(getLocalClassName());
            mActivityHelper.onResume();
        } else {
            mActivityHelper.onResume();
        }
    }

    /**
     * Gives the same answer as isShowAdsView, since both read the controller.
     */
    public boolean isShowingAdsView() {
        return mBaseMMCController.isShowAdsView();
    }

    // MMCActivityHost
    @Override
    public boolean isFirstActivity() {
        return mBaseMMCController.isFirstActivity();
    }

    @Override
    public void setFirstActivity(boolean isFirstActivity) {
        mBaseMMCController.setFirstActivity(isFirstActivity);
    }

    @Override
    public ViewGroup getBottomLayout() {
        // Looks the layout up in the current view tree, so it returns null before setContentView
        // or when the container has no view with this id.
        return (ViewGroup) findViewById(R.id.oms_mmc_bottom_layout);
    }

    @Override
    public MMCAdView getAdView() {
        return mBaseMMCController.getAdView();
    }

    @Override
    public Activity getActivity() {
        // Host interface callers get this activity itself.
        return this;
    }

    @Override
    public MMCTopBarView getTopBarView() {
        return mBaseMMCController.getTopBarView();
    }

    @Override
    public MMCBottomBarView getBottomBarView() {
        return mBaseMMCController.getBottomBarView();
    }

    @Override
    public void requestTopView(boolean open) {
        mBaseMMCController.requestTopView(open);
    }

    @Override
    public void requestFloatTopView(boolean open) {
        mBaseMMCController.requestFloatTopView(open);
    }

    @Override
    public void requestBottomView(boolean open) {
        mBaseMMCController.requestBottomView(open);
    }

    @Override
    public void requestAdsSize(boolean show) {
        mBaseMMCController.requestAdsSize(show);
    }

    @Override
    public void requestAds(boolean show) {
        mBaseMMCController.requestAds(show);
    }

    @Override
    public boolean isShowTopView() {
        return mBaseMMCController.isShowTopView();
    }

    @Override
    public boolean isShowBottomView() {
        return mBaseMMCController.isShowBottomView();
    }

    @Override
    public boolean isShowAdsView() {
        return mBaseMMCController.isShowAdsView();
    }

    @Override
    public boolean isShowAdsSizeView() {
        return mBaseMMCController.isShowAdsSizeView();
    }
    // MMCActivityHost end

    @Override
    public MMCApplication getMMCApplication() {
        return mActivityHelper.getMMCApplication();
    }

    @Override
    public VersionManagerRegistry getVersionHelper() {
        return mActivityHelper.getVersionHelper();
    }

    // endregion
}
