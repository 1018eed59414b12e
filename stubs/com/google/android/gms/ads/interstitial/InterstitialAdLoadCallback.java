// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose served versions lack these classes: a plain stand-in, the result of an interstitial load; here always onAdFailedToLoad with no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
