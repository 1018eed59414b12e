// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the events of a shown InterstitialAd.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback;

public interface InterstitialAdEventCallback extends AdEventCallback {
    default void onAppEvent(String name, String data) {
    }
}
