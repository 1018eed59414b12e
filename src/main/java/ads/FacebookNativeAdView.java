/*
 * A list item view that fetches a native ad view through GmAdServiceFacade when constructed and
 * moves it into the item's container on each bind. The proportion passed to the facade comes from
 * an online config key parsed with Gson, and reloadData fetches a fresh ad view with that value.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.velviria.almanac.base.R;
import com.velviria.almanac.base.bean.OnlineDataBean;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;

import almanac4.LoadingItemView;

import app.analytics.sdk.OnlineConfigManager;

import app.analytics2.EventReporter;

import app.gm.service.GmAdServiceFacade;

/**
 * fb原生广告
 */

public class FacebookNativeAdView extends LoadingItemView {
    private Activity activity;
    private View nativeAdView;
    private RelativeLayout nativeAdContainer;
    private int proportion;

    public FacebookNativeAdView(Activity activity) {
        this(activity, null, false);
    }


    /**
     * Returns the container found during the last onUpdateView, so it is null before the first
     * bind.
     */
    public View getNativeAdView() {
        return nativeAdContainer;
    }


    public FacebookNativeAdView(Activity activity, String str, boolean z) {
        super(activity);

        this.activity = activity;
        // When the key is unset, the default JSON yields proportion 80.
        String configJson = OnlineConfigManager.getInstance().getKey(activity, "ad_fb_proportion", "{\"proportion\":80}");
        OnlineDataBean bean = new Gson().fromJson(configJson, OnlineDataBean.class);
        proportion = bean.getProportion();
        nativeAdView = GmAdServiceFacade.getNativeAdView(activity, "YOUR_FB_NATIVE_PLACEMENT_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", proportion);
        EventReporter.eventFbNativeAdViewCreate(activity, "黄历卡片位原生广告");
    }

    @Override
    public void onUpdateView(ViewHolder viewHolder, Object obj, int variable) {
        super.onUpdateView(viewHolder, obj, variable);
        nativeAdContainer = (RelativeLayout) viewHolder.getView(R.id.native_ad_container);

        if (nativeAdView != null && nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
            // An Android view can have only one parent, so the ad view is detached from an earlier
            // container before being added here; addView would otherwise throw.
            if (nativeAdView.getParent() instanceof ViewGroup) {
                ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
            }
            nativeAdContainer.addView(nativeAdView);
        }
    }


    @Override
    public void reloadData() {
        // A zero proportion falls back to 80, the same value as the constructor's default config.
        if (proportion == 0) {
            proportion = 80;
        }
        nativeAdView = GmAdServiceFacade.getNativeAdView(activity, "YOUR_FB_NATIVE_PLACEMENT_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", proportion);
    }

}
