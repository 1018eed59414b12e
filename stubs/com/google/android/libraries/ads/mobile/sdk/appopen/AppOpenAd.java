// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, an AppOpenAd never loads: load reports NO_FILL on the main thread.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public interface AppOpenAd {
    static void load(AdRequest request, AdLoadCallback<AppOpenAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill.")));
    }

    ResponseInfo getResponseInfo();

    AppOpenAdEventCallback getAdEventCallback();

    void setAdEventCallback(AppOpenAdEventCallback callback);

    void show(Activity activity);
}
