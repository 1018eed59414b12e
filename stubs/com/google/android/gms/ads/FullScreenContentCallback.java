// Stand-in for Google Mobile Ads (com.google.android.gms.ads), whose served versions lack these classes: a plain stand-in, the events of a shown full-screen ad (never called, since no ad loads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
