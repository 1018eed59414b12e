package base;

import android.view.ViewGroup;

import oms.mmc.widget.MMCAdView;
import oms.mmc.widget.MMCBottomBarView;
import oms.mmc.widget.MMCTopBarView;

/**
 * A screen whose content BaseController wraps with a top bar, an ad view and a bottom bar.
 */
public interface BaseViewHost {
    MMCAdView getAdView();

    MMCBottomBarView getBottomBarView();

    ViewGroup getBottomLayout();

    MMCTopBarView getTopBarView();

    boolean isFirstActivity();

    void setFirstActivity(boolean isFirstActivity);

    boolean isShowAdsSizeView();

    boolean isShowAdsView();

    boolean isShowBottomView();

    boolean isShowTopView();

    void requestAds(boolean show);

    void requestAdsSize(boolean show);

    void requestBottomView(boolean show);

    void requestFloatTopView(boolean show);

    void requestTopView(boolean show);
}
