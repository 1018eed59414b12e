// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the result of an ad load; here it always gets onAdFailedToLoad with NO_FILL.
package com.google.android.libraries.ads.mobile.sdk.common;

public interface AdLoadCallback<T> {
    default void onAdLoaded(T ad) {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}
