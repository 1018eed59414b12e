// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, called once MobileAds.initialize completes.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface OnAdapterInitializationCompleteListener {
    void onAdapterInitializationComplete(InitializationStatus status);
}
