// Stand-in for the Google Mobile Ads next-gen SDK, which no registry serves: a plain stand-in, the request a preloader keeps loading.
package com.google.android.libraries.ads.mobile.sdk.common;

public final class PreloadConfiguration {
    private final AdRequest request;

    public PreloadConfiguration(AdRequest request) {
        this.request = request;
    }
}
