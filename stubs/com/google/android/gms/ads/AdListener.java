// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose served versions lack these classes: a plain stand-in, the events of an AdView; here a load always ends in onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }
}
