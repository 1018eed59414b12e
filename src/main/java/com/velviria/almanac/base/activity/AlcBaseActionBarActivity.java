/*
 * Activity base that hands every BaseViewHost call to one BaseController, which supplies the top
 * bar, bottom bar and ad view. Any layout given to setContentView goes to the controller, and the
 * controller's container view becomes the real content. Only after that are the top and bottom
 * bars passed to the overridable setup hooks. Title changes go to the controller first and reach
 * the platform title only when the controller returns false.
 */
package com.velviria.almanac.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import base.BaseController;
import base.BaseViewHost;

import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.R;

import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

public class AlcBaseActionBarActivity extends oms.mmc.app.BaseActionBarActivity implements BaseViewHost {

    /**
     * Created with the activity and shared by all delegating methods; its onCreate, onPause,
     * onResume and onDestroy are driven from the matching lifecycle callbacks here.
     */
    BaseController mBaseMMCController = new BaseController();

    /**
     * Must run after initContentView, since the bars it reads come from the controller; it is
     * called at the end of every setContentView(View, LayoutParams).
     */
    private void setupView() {

        MMCTopBarView topBarView = mBaseMMCController.getTopBarView();
        MMCBottomBarView bottomBarView = mBaseMMCController.getBottomBarView();

        setupTopBarView(topBarView);
        setupBottomBarView(bottomBarView);

        setupTopTitle(topBarView.getTopTextView());
        // By default only the left button gets behaviour (finishing the activity); the title,
        // right button and bar hooks are empty for subclasses to fill.
        setupTopLeftBottom(topBarView.getLeftButton() );
        setupTopRightBottom(topBarView.getRightButton());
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
        // Looks the view up in the current hierarchy, so it returns null before setContentView or
        // when the container has no view with that id.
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

        ((AlmanacApplication) (getApplicationContext())).statisticsAppStart();
        mBaseMMCController.onCreate(this ,savedInstanceState);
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
        LayoutInflater inflater = getLayoutInflater();
        // Inflating with a null parent drops the root's XML layout params; the View overload then
        // applies MATCH_PARENT on both axes instead.
        View content = inflater.inflate(layoutResID, null);
        setContentView(content);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view , new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mBaseMMCController.initContentView(view);
        // The window shows the controller's container rather than the given view, so the view
        // appears only as part of that container.
        super.setContentView(mBaseMMCController.getBaseContainerView(), params);
        setupView();
    }

    @Override
    public void setFirstActivity(boolean isFirst) {
        mBaseMMCController.setFirstActivity(isFirst);
    }

    /**
     * Falls back to the action bar title only when the controller does not take the title.
     */
    @Override
    public void setTitle(CharSequence title) {
        if(!mBaseMMCController.setTitle(title)){
            super.setTitle(title);
        }
    }

    protected void setupBottomBarView(MMCBottomBarView  barView){

    }

    protected void setupTopBarView(MMCTopBarView topBar){
    }
    protected void setupTopTitle(TextView textView){
    }
    protected void setupTopLeftBottom(Button leftButton){
        // Clicking the top-left button finishes the activity directly, without going through
        // onBackPressed, so overrides of that method do not run.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    protected void setupTopRightBottom(Button rightButton){

    }

    @Override
    public void setTitle(int titleId) {
        if(!mBaseMMCController.setTitle(titleId)){
            super.setTitle(titleId);
        }
    }
}
