// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, an InterstitialAd never loads: load reports NO_FILL on the main thread.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface InterstitialAd {
    static void load(AdRequest request, AdLoadCallback<InterstitialAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill.")));
    }

    ResponseInfo getResponseInfo();

    InterstitialAdEventCallback getAdEventCallback();

    void setAdEventCallback(InterstitialAdEventCallback callback);

    void show(Activity activity);
}
