// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the result of an ad preload; here it always gets onAdFailedToPreload with NO_FILL.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface PreloadCallback {
    void onAdPreloaded(String preloadId, ResponseInfo responseInfo);

    void onAdFailedToPreload(String preloadId, LoadAdError adError);

    void onAdsExhausted(String preloadId);
}
