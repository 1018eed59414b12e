/*
 * Creates a 50-dp-high banner AdView, starts its load and returns it for the caller to place in a
 * layout; onDestroy releases it.
 */
package ads;

import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * @Note Fb横幅广告
 */
public class FacebookBannerAd {
    private AdView bannerView;

    public View onCreate(Context context) {
        bannerView = new AdView(context, "YOUR_FB_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bannerView.loadAd();
        // The listener callbacks are all empty, so load results, errors, clicks and impressions
        // are not acted on.
        bannerView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build();
        return bannerView;
    }

    public void onDestroy() {
        // Guarded because onDestroy may run before onCreate has created the view.
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
