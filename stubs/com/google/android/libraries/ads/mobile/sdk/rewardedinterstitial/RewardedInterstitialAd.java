// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, a RewardedInterstitialAd never loads: load reports NO_FILL on the main thread.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;

public interface RewardedInterstitialAd {
    static void load(AdRequest request, AdLoadCallback<RewardedInterstitialAd> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ErrorCode.NO_FILL, "No fill.")));
    }

    void setAdEventCallback(RewardedInterstitialAdEventCallback callback);

    void show(Activity activity, OnUserEarnedRewardListener listener);
}
