/*
 * Abstract fragment whose content is wrapped by a BaseController that supplies ad, top-bar and
 * bottom-bar views. The subclass only builds its own view in getFragmentView; onCreateView gives
 * it to the controller, runs the setup hooks for the bars, calls onInitView and returns the
 * controller's container as the fragment's root. Each BaseViewHost query and request is passed
 * straight to the controller, and lifecycle calls reach it after the superclass has run.
 */
package oms.mmc.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import base.ActivityHost;
import base.BaseController;
import base.BaseViewHost;

import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * 有广告栏，顶部栏，底部栏的Fragment
 */
public abstract class BaseMMCFragment extends BaseFragment implements ActivityHost, BaseViewHost {

    /**
     * Created with the fragment; onCreate must reach it before onCreateView, since initContentView
     * and the bar getters depend on it.
     */
    BaseController mBaseMMCController = new BaseController();

    /**
     * Bars are passed to the whole-bar hooks before their title and buttons; the top bar is
     * dereferenced, so the controller must provide one.
     */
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
    public <T extends View> T findViewById(int id) {
        // Looks up through the controller, not getView(), so it searches whatever root the
        // controller uses, including the bars.
        return mBaseMMCController.findViewById(id);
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
        return mBaseMMCController.getBottomLayout();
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
     * Gives the same answer as isShowAdsView().
     */
    public boolean isShowingAdsView() {
        return mBaseMMCController.isShowAdsView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after BaseFragment.onCreate so the activity helper is set up first; getActivity()
        // is the controller's context.
        mBaseMMCController.onCreate(this.getActivity(), savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = getFragmentView(inflater, container, savedInstanceState);

        // The controller wraps the subclass view; it must be given the view before setupView reads
        // the bars.
        mBaseMMCController.initContentView(fragmentView);

        setupView();

        // onInitView runs last, when the bar setup hooks have finished.
        onInitView();
        // The fragment's root is the controller container, so getView() returns the wrapper, not
        // the view from getFragmentView.
        return mBaseMMCController.getBaseContainerView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBaseMMCController.onDestroy();
    }

    protected void onInitView() {
    }

    @Override
    public void onPause() {
        super.onPause();
        mBaseMMCController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBaseMMCController.onResume();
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
    public void setFirstActivity(boolean isFirstActivity) {
        mBaseMMCController.setFirstActivity(isFirstActivity);
    }

    protected void setupBottomBarView(MMCBottomBarView view) {
    }

    protected void setupTopBarView(MMCTopBarView view) {
    }

    /**
     * 设置左上角的按钮：点击时回退
     */
    protected void setupTopLeftBottom(Button leftButton) {
        // Replaces any listener set earlier; subclasses overriding this drop the back behaviour
        // unless they call super.
        leftButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // popBackStackImmediate returns false when the fragment back stack is empty; only
                // then is the activity's own Back handling used.
                if (!getFragmentManager().popBackStackImmediate()) {
                    getActivity().onBackPressed();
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

    /**
     * Supplies the content view that the controller wraps; a fresh view is required on each
     * onCreateView.
     */
    public abstract View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

}
