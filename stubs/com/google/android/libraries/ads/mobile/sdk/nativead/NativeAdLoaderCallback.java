// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the result of a native ad load; here it always gets onAdFailedToLoad with NO_FILL.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface NativeAdLoaderCallback {
    default void onNativeAdLoaded(NativeAd nativeAd) {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}
