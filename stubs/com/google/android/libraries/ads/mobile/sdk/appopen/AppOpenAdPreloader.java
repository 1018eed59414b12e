// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the AppOpenAd preloader: it never has an ad, so start reports NO_FILL and pollAd gives null.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.common.PreloadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.PreloadConfiguration;

public final class AppOpenAdPreloader {
    private AppOpenAdPreloader() {
    }

    public static void start(String preloadId, PreloadConfiguration configuration, PreloadCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToPreload(preloadId, new LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill.")));
        }
    }

    public static AppOpenAd pollAd(String preloadId) {
        return null;
    }
}
