/*
 * Builds and maintains the chrome around a screen's content. The request methods only store flags
 * and call applyState, which does nothing until initContentView has built the container;
 * initContentView then applies whatever flags were stored. applyState moves the top bar between
 * the vertical container and the content frame. It also sets the visibility of the bar, shadow, ad
 * view and bottom bar from the flags. onDestroy drops the activity reference.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import oms.mmc.R;
import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * Wraps a screen's content in a vertical container: top bar and its shadow, the content
 * (R.id.oms_mmc_base_layout), then the bottom layout (R.id.oms_mmc_bottom_layout) with the ad view
 * and the bottom bar. The request calls may come before or after initContentView.
 */
public class BaseController {
    private Activity activity;
    private LinearLayout baseContainer;
    private FrameLayout contentLayout;
    private LinearLayout bottomLayout;
    private View shadowView;
    private MMCTopBarView topBarView;
    private MMCBottomBarView bottomBarView;
    private MMCAdView adView;

    private boolean firstActivity;
    /**
     * Visible by default, while the bottom bar starts hidden and the ads start shown.
     */
    private boolean showTopView = true;
    private boolean floatTopView;
    private boolean showBottomView;
    private boolean showAds = true;
    private boolean showAdsSize = true;

    /**
     * Only stores the activity; the saved state is not used.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    /**
     * Builds a new container around content; the bars are new too, so call the setup hooks again.
     */
    public void initContentView(View content) {
        // Falls back to the content's own context when onCreate was not called first.
        Context context = activity != null ? activity : content.getContext();
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        baseContainer = new LinearLayout(context);
        baseContainer.setOrientation(LinearLayout.VERTICAL);

        // Not added here; applyState places it either above the shadow or inside the content
        // frame.
        topBarView = new MMCTopBarView(context);

        shadowView = new View(context);
        shadowView.setId(R.id.oms_mmc_top_shadowview);
        shadowView.setBackgroundColor(Color.LTGRAY);
        // A one-pixel gray line below the top bar.
        baseContainer.addView(shadowView, new LinearLayout.LayoutParams(match, 1));

        contentLayout = new FrameLayout(context);
        contentLayout.setId(R.id.oms_mmc_base_layout);
        contentLayout.addView(content, new FrameLayout.LayoutParams(match, match));
        // Height 0 with weight 1 makes the content take all the space the bars leave.
        baseContainer.addView(contentLayout, new LinearLayout.LayoutParams(match, 0, 1f));

        bottomLayout = new LinearLayout(context);
        bottomLayout.setId(R.id.oms_mmc_bottom_layout);
        bottomLayout.setOrientation(LinearLayout.VERTICAL);
        adView = new MMCAdView(context);
        bottomLayout.addView(adView, new LinearLayout.LayoutParams(match, wrap));
        bottomBarView = new MMCBottomBarView(context);
        bottomLayout.addView(bottomBarView, new LinearLayout.LayoutParams(match, wrap));
        baseContainer.addView(bottomLayout, new LinearLayout.LayoutParams(match, wrap));

        applyState();
    }

    private void applyState() {
        // Before initContentView there are no views yet; the stored flags are applied there later.
        if (baseContainer == null) {
            return;
        }
        // A floating top bar lies over the content instead of above it.
        ViewGroup parent = (ViewGroup) topBarView.getParent();
        // Example: requestFloatTopView(true) on a fresh container finds the bar without a parent,
        // so the bar is added to the content frame.
        ViewGroup target = floatTopView ? contentLayout : baseContainer;
        // Moves the bar only when it is not already in the target, so repeated calls keep its
        // position.
        if (parent != target) {
            if (parent != null) {
                parent.removeView(topBarView);
            }
            if (floatTopView) {
                // Added after the content, so the FrameLayout draws it on top.
                contentLayout.addView(topBarView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // Index 0 puts it back above the shadow line.
                baseContainer.addView(topBarView, 0, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        topBarView.setVisibility(showTopView ? View.VISIBLE : View.GONE);
        // The shadow sits in the container, so it is hidden while the bar floats over the content.
        shadowView.setVisibility(showTopView && !floatTopView ? View.VISIBLE : View.GONE);
        adView.setVisibility(showAds ? View.VISIBLE : View.GONE);
        bottomBarView.setVisibility(showBottomView ? View.VISIBLE : View.GONE);
    }

    public View getBaseContainerView() {
        return baseContainer;
    }

    public ViewGroup getBottomLayout() {
        return bottomLayout;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        // Searches the whole container, bars included; returns null before initContentView.
        return baseContainer == null ? null : (T) baseContainer.findViewById(id);
    }

    public MMCAdView getAdView() {
        return adView;
    }

    public MMCBottomBarView getBottomBarView() {
        return bottomBarView;
    }

    public MMCTopBarView getTopBarView() {
        return topBarView;
    }

    public boolean isFirstActivity() {
        return firstActivity;
    }

    public void setFirstActivity(boolean firstActivity) {
        this.firstActivity = firstActivity;
    }

    public boolean isShowAdsSizeView() {
        return showAdsSize;
    }

    public boolean isShowAdsView() {
        return showAds;
    }

    public boolean isShowBottomView() {
        return showBottomView;
    }

    public boolean isShowTopView() {
        return showTopView;
    }

    /**
     * Each request call takes effect at once if the views exist, otherwise at initContentView.
     */
    public void requestAds(boolean show) {
        showAds = show;
        applyState();
    }

    public void requestAdsSize(boolean show) {
        showAdsSize = show;
        applyState();
    }

    public void requestBottomView(boolean show) {
        showBottomView = show;
        applyState();
    }

    public void requestFloatTopView(boolean show) {
        floatTopView = show;
        applyState();
    }

    public void requestTopView(boolean show) {
        showTopView = show;
        applyState();
    }

    /**
     * Shows the title in the top bar. False when there is no visible top bar, so the caller sets
     * the window title instead.
     */
    public boolean setTitle(CharSequence title) {
        // Also false before initContentView, when there is no top bar yet.
        if (topBarView == null || !showTopView) {
            return false;
        }
        topBarView.getTopTextView().setText(title);
        return true;
    }

    public boolean setTitle(int titleId) {
        if (topBarView == null || !showTopView) {
            return false;
        }
        topBarView.getTopTextView().setText(titleId);
        return true;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Releases the activity; the built views stay referenced as long as the controller is.
        activity = null;
    }
}
